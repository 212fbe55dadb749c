/*
 * Builds a two-tab pager whose first page is datesFragment and second select_dateFragment, with
 * titles taken from string resources. The pages are added through the child fragment manager, so
 * they belong to this fragment rather than to the activity. Utils.setLocale is called with the
 * stored language before any title is read with getString.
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
import com.quanelia.brashout.activities.fragments.tab_date.date.datesFragment;
import com.quanelia.brashout.activities.fragments.tab_date.showselect_date.select_dateFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentDateTrabBinding;

/**
 * The work times screen: booking a time, and the times already booked, one tab each.
 */
public class date_trabFragment extends Fragment {
    private FragmentDateTrabBinding binding;
    GlobalPrefrencies globalPrefrencies;

    public date_trabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_trab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        // Page order follows addFragment order, so tab 0 is booking and tab 1 the booked times.
        tabs_adapter adapter = new tabs_adapter(getChildFragmentManager());
        adapter.addFragment(new datesFragment(), getString(R.string.date_trab_tab_book));
        adapter.addFragment(new select_dateFragment(), getString(R.string.date_trab_tab_booked));
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter so TabLayout creates one tab per page and keeps its selection in
        // step with swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
