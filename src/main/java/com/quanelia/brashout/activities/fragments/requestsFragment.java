/*
 * Builds a three-tab pager of order lists: new_orders_tabFragment, react_orders_tabFragment and
 * done_orders_tabFragment, in that order. The child fragment manager owns the pages.
 * Utils.setLocale runs with the stored language before the titles are read from resources.
 */
package com.quanelia.brashout.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.tabs_adapter;
import com.quanelia.brashout.activities.fragments.fragments_tab.done_orders.done_orders_tabFragment;
import com.quanelia.brashout.activities.fragments.fragments_tab.new_orders.new_orders_tabFragment;
import com.quanelia.brashout.activities.fragments.fragments_tab.react_orders.react_orders_tabFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentRequestsBinding;

/**
 * The orders screen: new, delivering and done orders, one tab each.
 */
public class requestsFragment extends Fragment {
    private FragmentRequestsBinding binding;
    GlobalPrefrencies globalPrefrencies;

    public requestsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_requests, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        // The order of the addFragment calls fixes each tab's position.
        tabs_adapter adapter = new tabs_adapter(getChildFragmentManager());
        adapter.addFragment(new new_orders_tabFragment(), getString(R.string.requests_tab_new));
        adapter.addFragment(new react_orders_tabFragment(), getString(R.string.requests_tab_delivering));
        adapter.addFragment(new done_orders_tabFragment(), getString(R.string.requests_tab_done));
        // Two pages either side covers all three tabs, so from tab 0, tab 1 or tab 2 the other two
        // stay created and keep their loaded lists.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
