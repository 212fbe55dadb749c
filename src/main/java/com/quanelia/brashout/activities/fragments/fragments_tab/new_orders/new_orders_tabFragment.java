/*
 * Shows the new-orders tab, with an online/offline switch above a list of the user's orders. On
 * activity creation it reads the clock, may reset the work-time calculator, and restores the label
 * and switch from saved preferences. It then fetches orders for the stored user id and refills the
 * shared list on each update, showing a toast when the list is empty. Toggling the switch saves
 * the status and the "1"/"0" availability flag, starts or stops the calculator, updates the label
 * and sends the new status through change_state.
 */
package com.quanelia.brashout.activities.fragments.fragments_tab.new_orders;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.orders_adapter;
import com.quanelia.brashout.activities.models.StatusModel;
import com.quanelia.brashout.activities.models.order_response_last.Datum;
import com.quanelia.brashout.activities.models.order_response_last.OrdersModel;
import com.quanelia.brashout.activities.utils.EndlessRecyclerViewScrollListener;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.activities.work_time.Calculate_workTime_spead;
import com.quanelia.brashout.databinding.FragmentNewOrdersTabBinding;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class new_orders_tabFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Page counter that starts at 1 and goes up by one each time the scroll listener asks for
     * more.
     */
    int user_page = 1;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Time of day captured once per onActivityCreated, and read only by check_time.
     */
    private String currentTime;
    private newOrderViewModel mViewModel;
    private FragmentNewOrdersTabBinding binding;
    private String mParam1;
    /**
     * The adapter is built with this list, and the observer clears and refills this same instance.
     */
    private ArrayList<Datum> order;
    private orders_adapter myadapter;
    private String mParam2;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Started, stopped or reset by text, the switch listener and check_time to follow online time.
     */
    Calculate_workTime_spead calculate_workTime_spead;
    public new_orders_tabFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment new_orders_tabFragment.
     */
    public static new_orders_tabFragment newInstance(String param1, String param2) {
        new_orders_tabFragment fragment = new new_orders_tabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        // The framework keeps these arguments across fragment recreation.
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created with the empty constructor instead of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_orders_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so both LiveData fields keep their last values across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(newOrderViewModel.class);
        binding.setLifecycleOwner(this);

        globalPrefrencies = new GlobalPrefrencies(getContext());
        calculate_workTime_spead = new Calculate_workTime_spead(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());
        // Locale.ENGLISH keeps ASCII digits whatever the device language. Two in the afternoon
        // plus five minutes nine seconds gives "14:05:09".
        currentTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
        Log.e("current time", "" + currentTime);
        // check_time runs before text, so a midnight reset happens before the calculator is
        // started or stopped from the saved status.
        check_time();
        text();
        click_switch_location();

        order = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        myadapter = new orders_adapter(getContext(), order);


        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Orders are requested for the user id from preferences, and this call sends no token.
        mViewModel.onGetOrderData(globalPrefrencies.getUserId(),getContext());


        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        mViewModel.orderDataMutableNewLiveData.observe(getViewLifecycleOwner(), new Observer<OrdersModel>() {
            @Override
            public void onChanged(OrdersModel ordersModel) {
                Log.e("oror", new Gson().toJson(ordersModel));

                    List<Datum> data=ordersModel.getData();
                    // Clear then addAll replaces the old orders rather than appending to them.
                    order.clear();
                    order.addAll(data);
                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                    binding.recyclerView.setAdapter(myadapter);
                    myadapter.notifyDataSetChanged();
                    // Installs a new scroll listener after each update, removing the one before
                    // it.
                    pages();
                    // An empty data list still clears the view, and the toast tells the user why
                    // it is blank.
                    if (data.isEmpty())
                        Toast.makeText(getActivity(),"No orders for you in this day",Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void pages() {
        // Keeps a single listener attached. On the first call the field is still null.
        binding.recyclerView.removeOnScrollListener(scrollListener);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                user_page++;
                Log.e("XXPAGE", user_page + " ");
            }
        };
        // Adds the scroll listener to RecyclerView
        binding.recyclerView.addOnScrollListener(scrollListener);
    }
    public void check_time(){
        // The reset happens only when the formatted time is exactly "00:00:00". At "00:00:01" the
        // else branch runs and only logs.
        if (currentTime.equals("00:00:00")){
            calculate_workTime_spead.rest();
        }
        else{
            Log.e("check_time","not equal 12:00:00");
        }
    }

    /**
     * Sends the availability flag that the switch listener stored just before calling, so the
     * server gets the new state.
     */
    public void change_state() {
        mViewModel.onstatus(globalPrefrencies.getUseravailable(),getContext());


        // Old observers are removed so repeated toggles don't stack them. A new observer first
        // receives the previous reply if one exists, then the new one.
        mViewModel.statusMutableLiveData.removeObservers(getViewLifecycleOwner());
        mViewModel.statusMutableLiveData.observe(getViewLifecycleOwner(), new Observer<StatusModel>() {
            @Override
            public void onChanged(StatusModel statusModel) {
                Log.e("oror", new Gson().toJson(statusModel));


            }
        });
    }

    public void click_switch_location() {
        // The saved status is applied before the listener is attached, so restoring it does not
        // start the calculator or send a request.
        binding.switchbtn.setChecked(globalPrefrencies.getUserStatus());
        binding.switchbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is true if the switch is in the On position
                if (isChecked) {
                    // Both preferences are written before change_state, which reads the
                    // availability flag back from GlobalPrefrencies.
                    globalPrefrencies.storeUserStatus(true);
                    globalPrefrencies.storeUseravailable("1");
                    calculate_workTime_spead.start();
                    Log.e("work_time", "start");

                    binding.state.setText(R.string.Online);
                    binding.state.setTextColor(Color.parseColor("#2153e0"));
                    change_state();
                    Toast.makeText(getActivity(), R.string.You_are_Online, Toast.LENGTH_SHORT).show();

                } else {
                    // The offline branch mirrors the online one: it stores false and "0", stops
                    // the calculator, then reports the change.
                    globalPrefrencies.storeUserStatus(false);
                    globalPrefrencies.storeUseravailable("0");
                    calculate_workTime_spead.stop();
                    Log.e("work_time", "stop");
                    binding.state.setText(R.string.Offline);
                    binding.state.setTextColor(Color.parseColor("#c71f23"));
                    change_state();
                    Toast.makeText(getActivity(), R.string.You_are_Offline, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Matches the label and calculator to the saved status at startup without contacting the
     * server. Only the switch listener sends status changes.
     */
    public void text() {
        if (globalPrefrencies.getUserStatus()) {
            calculate_workTime_spead.start();

            Log.e("work_time", "start");


            binding.state.setText(R.string.Online);
            binding.state.setTextColor(Color.parseColor("#2153e0"));

        } else {
            calculate_workTime_spead.stop();

            Log.e("work_time", "stop");

            binding.state.setText(R.string.Offline);
            binding.state.setTextColor(Color.parseColor("#c71f23"));

        }
    }

}
