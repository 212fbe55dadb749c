/*
 * Shows the delivering orders in a vertical list. The fragment owns one ArrayList that it hands to
 * orders_adapter, and every reply from reactOrderViewModel replaces that list's contents in place
 * before the adapter is told to redraw. The request starts on each onActivityCreated, so
 * recreating the tab fetches the orders again.
 */
package com.quanelia.brashout.activities.fragments.fragments_tab.react_orders;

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
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentReactOrdersTabBinding;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The delivering orders tab of the orders screen.
 */
public class react_orders_tabFragment extends Fragment {
    GlobalPrefrencies globalPrefrencies;
    private reactOrderViewModel mViewModel;
    private FragmentReactOrdersTabBinding binding;
    /**
     * Shared with myadapter, so it must be changed in place, not reassigned, or the adapter keeps
     * showing the old list.
     */
    private ArrayList<Datum> order;
    private orders_adapter myadapter;

    public react_orders_tabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_react_orders_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(reactOrderViewModel.class);
        binding.setLifecycleOwner(this);

        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        order = new ArrayList<>();
        myadapter = new orders_adapter(getContext(), order);
        // Tells RecyclerView its own size does not depend on the items, so item changes need not
        // trigger a relayout of the list itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(myadapter);

        // Starting the request before observing is fine: LiveData hands its latest value to an
        // observer when it becomes active, so a reply that arrives first is not lost.
        mViewModel.onGetOrderData(getContext());
        mViewModel.orderDataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<OrdersModel>() {
            @Override
            public void onChanged(OrdersModel ordersModel) {
                Log.e("oror", new Gson().toJson(ordersModel));
                // Clearing first makes a new reply replace the rows instead of adding to them; a
                // reply whose data is null leaves the list empty.
                order.clear();
                if (ordersModel.getData() != null) {
                    order.addAll(ordersModel.getData());
                }
                myadapter.notifyDataSetChanged();
            }
        });
    }
}
