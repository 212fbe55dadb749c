/*
 * Shows the finished-orders tab as a vertical list. Once the activity exists, the fragment gets a
 * doneOrderViewModel scoped to itself, applies the saved language, starts the fetch and observes
 * the LiveData. Each OrdersModel that arrives replaces the contents of the order list the adapter
 * was built on. The layout manager and adapter are then attached and a fresh scroll listener is
 * installed, which only advances user_page.
 */
package com.quanelia.brashout.activities.fragments.fragments_tab.done_orders;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.orders_adapter;
import com.quanelia.brashout.activities.models.order_response_last.Datum;
import com.quanelia.brashout.activities.models.order_response_last.OrdersModel;
import com.quanelia.brashout.activities.utils.EndlessRecyclerViewScrollListener;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentDoneOrdersTabBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class done_orders_tabFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Page counter that starts at 1 and goes up by one each time the scroll listener asks for
     * more.
     */
    int user_page = 1;
    GlobalPrefrencies globalPrefrencies;
    private doneOrderViewModel mViewModel;
    private FragmentDoneOrdersTabBinding binding;
    private String mParam1;
    /**
     * The adapter is built with this list, and the observer clears and refills this same instance
     * rather than assigning a new one.
     */
    private ArrayList<Datum> order;
    private orders_adapter myadapter;
    private String mParam2;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by pages() on every data update, and the old one is removed first.
     */
    private EndlessRecyclerViewScrollListener scrollListener;


    public done_orders_tabFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment done_orders_tabFragment.
     */
    public static done_orders_tabFragment newInstance(String param1, String param2) {
        done_orders_tabFragment fragment = new done_orders_tabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Fragment arguments are kept by the framework when the fragment is recreated, unlike
        // constructor fields.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_done_orders_tab, container, false);
        return binding.getRoot();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // and keep the last result.
        mViewModel = ViewModelProviders.of(this).get(doneOrderViewModel.class);
        binding.setLifecycleOwner(this);

        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());


        // A fresh empty list and adapter are made each time the activity is created, and the
        // observer below fills them.
        order = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        myadapter = new orders_adapter(getContext(), order);


        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The request goes out before the observer is registered. Its reply arrives later on the
        // main thread, and LiveData also hands the latest value to a new observer.
        mViewModel.onGetOrderData(getContext());


        // The view lifecycle owner stops delivery once the view is destroyed, so a stale binding
        // is never touched.
        mViewModel.orderDataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<OrdersModel>() {
            @Override
            public void onChanged(OrdersModel ordersModel) {
                Log.e("oror", new Gson().toJson(ordersModel));

                List<Datum> data = ordersModel.getData();
                // Clear then addAll replaces the contents, so two replies show the latest list
                // once rather than both appended.
                order.clear();
                order.addAll(data);
                // Layout manager and adapter are attached only once data exists, and are set again
                // on every update.
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                myadapter.notifyDataSetChanged();
                pages();

            }
        });
    }
    public void pages() {
        // Removing the previous listener keeps exactly one counting scrolls. On the first call the
        // field is still null.
        binding.recyclerView.removeOnScrollListener(scrollListener);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The library's page argument is ignored and the fragment keeps its own counter.
                user_page++;
                Log.e("XXPAGE", user_page + " ");
            }
        };
        // Adds the scroll listener to RecyclerView
        binding.recyclerView.addOnScrollListener(scrollListener);
    }


}
