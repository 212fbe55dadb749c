/*
 * Builds a three-tab pager for delegate orders whose pages are new_order_delegateFragment,
 * react_order_delgateFragment and finish_order_delgateFragment, in that order. The child fragment
 * manager holds the pages. Utils.setLocale runs with the stored language before the tab titles are
 * read from resources.
 */
package com.quanelia.brashout.activities.fragments.order_delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.tabs_adapter;
import com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.finish_order_delegate.finish_order_delgateFragment;
import com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.new_orders_delegate.new_order_delegateFragment;
import com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.react_delegate_orders.react_order_delgateFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentAllDelegateOrdersBinding;

/**
 * The delegate orders screen: new, delivering and finished delegate orders, one tab each.
 */
public class all_delegate_ordersFragment extends Fragment {
    private FragmentAllDelegateOrdersBinding binding;
    GlobalPrefrencies globalPrefrencies;

    public all_delegate_ordersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_delegate_orders, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        tabs_adapter adapter = new tabs_adapter(getChildFragmentManager());
        adapter.addFragment(new new_order_delegateFragment(), getString(R.string.all_delegate_orders_tab_new));
        adapter.addFragment(new react_order_delgateFragment(), getString(R.string.all_delegate_orders_tab_delivering));
        adapter.addFragment(new finish_order_delgateFragment(), getString(R.string.all_delegate_orders_tab_done));
        // With three pages, a limit of 2 keeps every page alive from any tab: on tab 0, pages 1
        // and 2 are both within two steps, so swiping never destroys and reloads a tab. It is set
        // before setAdapter, so the first layout already uses it.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        // Links the tabs after the pager has its adapter, so tab count and selection match the
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
