/*
 * Lists the delegate's finished orders in a vertical RecyclerView. onActivityCreated gets the view
 * model, builds an empty ArrayList that it shares with the adapter, and starts the fetch. The
 * observer then refills that same list from each OrdersDelgate emission and attaches the layout
 * manager and adapter. It then calls pages() to install a fresh endless-scroll listener. Because
 * the adapter holds the same list instance, clearing and refilling order followed by
 * notifyDataSetChanged is how rows change on screen. user_page starts at 1 and is advanced only by
 * that scroll listener.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.finish_order_delegate;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.new_orders_delegate_adapter;
import com.quanelia.brashout.activities.models.orders_delgate.Datum;
import com.quanelia.brashout.activities.models.orders_delgate.OrdersDelgate;
import com.quanelia.brashout.activities.utils.EndlessRecyclerViewScrollListener;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentFinishOrderDelgateBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class finish_order_delgateFragment extends Fragment {

    /**
     * Bundle keys used by newInstance to store its arguments and by onCreate to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentFinishOrderDelgateBinding binding;
    private finishOrderDelegateViewModel mViewModel;
    GlobalPrefrencies globalPrefrencies;
    private ArrayList<Datum> order;
    private new_orders_delegate_adapter myadapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    int user_page=1;


    public finish_order_delgateFragment() {
        // Required empty public constructor
    }

    
    /**
     * Storing the strings in the arguments Bundle instead of fields lets them survive when the
     * system recreates the fragment.
     */
    public static finish_order_delgateFragment newInstance(String param1, String param2) {
        finish_order_delgateFragment fragment = new finish_order_delgateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_finish_order_delgate, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes. When a
        // new view observes it, it receives the last value it held.
        mViewModel = ViewModelProviders.of(this).get(finishOrderDelegateViewModel.class);
        binding.setLifecycleOwner(this);
        globalPrefrencies=new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(),globalPrefrencies.getLanguage());
        order =new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        // The adapter receives the order list object itself, so the later clear and addAll calls
        // change what it displays.
        myadapter=new new_orders_delegate_adapter(getContext(), order);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The fetch starts before the observer is registered. The response callback runs on the
        // main thread and cannot fire until this method returns, so the observer is already in
        // place when the value arrives.
        mViewModel.onGetOrderData(getContext());
        // Using the view lifecycle owner stops delivery once the view is destroyed, so the binding
        // is not touched after that point.
        mViewModel.orderfinishDataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<OrdersDelgate>() {
            @Override
            public void onChanged(OrdersDelgate ordersDelgate) {
                Log.e("oror",new Gson().toJson(ordersDelgate));
                // getData() must not be null, because addAll throws NullPointerException on null.
                // Each emission replaces the rows already in the list.
                List<Datum> orderData=ordersDelgate.getData();
                order.clear();
                order.addAll(orderData);
                // The layout manager and adapter are set here, on each emission, rather than
                // during setup, so the list shows nothing until the first response arrives.
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                myadapter.notifyDataSetChanged();

                // Each response rebuilds the scroll listener, so pages() runs once per emission.
                pages();
            }
        });
    }
    /**
     * Replaces the list's endless-scroll listener with a new one. Each time it asks for more, it
     * advances user_page.
     */
    public void pages()
    {
        // On the first call scrollListener is still null. Later calls detach the listener added
        // after the previous emission, so pages() leaves only one of its listeners attached.
        binding.recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each load-more trigger only advances the counter. For example, two triggers take
                // user_page from 1 to 3.
                user_page= user_page+1;
                Log.e("XXPAGE", user_page +" ");
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

}
