/*
 * Shows the delegate's reacted orders in a vertical list. onActivityCreated gets the
 * fragment-scoped reactOrderDelegateViewModel, starts its request and observes its LiveData. Each
 * emission copies the data into the order list that new_orders_delegate_adapter shares and
 * refreshes the adapter. pages() then swaps in a fresh endless-scroll listener, which only
 * advances user_page.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.react_delegate_orders;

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
import com.quanelia.brashout.activities.Adapters.new_orders_delegate_adapter;
import com.quanelia.brashout.activities.models.orders_delgate.Datum;
import com.quanelia.brashout.activities.models.orders_delgate.OrdersDelgate;
import com.quanelia.brashout.activities.utils.EndlessRecyclerViewScrollListener;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentReactOrderDelgateBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists reacted delegate orders. Each LiveData emission replaces the rows.
 */
public class react_order_delgateFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentReactOrderDelgateBinding binding;
    private reactOrderDelegateViewModel mViewModel;
    /**
     * Shared by reference with myadapter. It is therefore mutated in place with clear then addAll;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<Datum> order ;
    private LinearLayoutManager linearLayoutManager;
    private new_orders_delegate_adapter myadapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    GlobalPrefrencies globalPrefrencies;
    private String mParam1;
    private String mParam2;
    /**
     * Page counter that starts at 1. Only onLoadMore changes it, by incrementing it, and nothing
     * here resets it when the data reloads.
     */
    int user_page = 1;

    public react_order_delgateFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the argument Bundle, so they survive when the system re-creates the
     * fragment through the empty constructor. onCreate reads them back.
     */
    public static react_order_delgateFragment newInstance(String param1, String param2) {
        react_order_delgateFragment fragment = new react_order_delgateFragment();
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
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_react_order_delgate,container,false);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so a configuration change returns the same instance together
        // with its last LiveData value.
        mViewModel = ViewModelProviders.of(this).get(reactOrderDelegateViewModel.class);
        binding.setLifecycleOwner(this);

        globalPrefrencies = new GlobalPrefrencies(getContext());

        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());
        order = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        // The adapter starts with the empty list; rows appear only after the observer fills it.
        myadapter = new new_orders_delegate_adapter(getContext(),order);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The request starts before the observer is attached. If the response arrives first,
        // LiveData still delivers its current value once the observer becomes active. Each call of
        // onActivityCreated sends a new request.
        mViewModel.onGetOrderData(getContext());
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed and
        // a re-created view does not gain duplicate observers.
        mViewModel.orderreactDataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<OrdersDelgate>() {
            @Override
            public void onChanged(OrdersDelgate ordersDelgate) {

                Log.e("oror",new Gson().toJson(ordersDelgate));


                // Replaces the rows instead of appending to them. For example, with 3 orders shown
                // and 2 received, clear plus addAll leaves exactly those 2.
                List<Datum> orderData = ordersDelgate.getData();
                order.clear();
                order.addAll(orderData);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                myadapter.notifyDataSetChanged();


                // Called on every emission, so the scroll listener is rebuilt against the current
                // list each time.
                pages();

            }
        });
    }

    public void pages(){
        // Removes the listener installed by the previous call, so only one endless-scroll listener
        // stays attached.
        binding.recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only advances user_page and logs it. No further request is made here, so the
                // list holds what the single response returned.
                user_page++;
                Log.e("XXPAGE",user_page +" ");

            }};
        // Adds the scroll listener to RecyclerView
        binding.recyclerView.addOnScrollListener(scrollListener);

    }



}
