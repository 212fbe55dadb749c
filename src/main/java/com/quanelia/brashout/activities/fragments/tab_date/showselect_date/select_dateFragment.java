/*
 * Shows the times offered for the logged-in user in a vertical list. onActivityCreated reads the
 * user id from GlobalPrefrencies, passes it to datedelgateViewModel.onGetTimes and observes
 * timesMutableLiveData. Each emission takes model.getData().getTime(), copies it into the dates
 * list shared with delgate_dates_adapter and refreshes the adapter.
 */
package com.quanelia.brashout.activities.fragments.tab_date.showselect_date;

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

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.delgate_dates_adapter;
import com.quanelia.brashout.activities.models.delgate_date.AppeardateModel;
import com.quanelia.brashout.activities.models.delgate_date.Time;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentSelectDateBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the times returned for the stored user id. Each emission replaces the contents of
 * dates.
 */
public class select_dateFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private datedelgateViewModel mViewModel;
    private FragmentSelectDateBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * This initial list is replaced in onActivityCreated before the adapter is built, so the
     * adapter holds that second list. Keeping the adapter in sync depends on the observer changing
     * that list in place.
     */
    private ArrayList<Time> dates = new ArrayList<>();
    private delgate_dates_adapter myadapter;
    private LinearLayoutManager linearLayoutManager;
    GlobalPrefrencies globalPrefrencies;


    public select_dateFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the argument Bundle so they survive re-creation through the empty
     * constructor; onCreate reads them back.
     */
    public static select_dateFragment newInstance(String param1, String param2) {
        select_dateFragment fragment = new select_dateFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_date, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so a configuration change returns the same ViewModel and its
        // last value.
        mViewModel = ViewModelProviders.of(this).get(datedelgateViewModel.class);
        binding.setLifecycleOwner(this);


        globalPrefrencies = new GlobalPrefrencies(getContext());

        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());
        // Must run before the adapter is created, because the adapter keeps this instance and the
        // observer only mutates it.
        dates = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        myadapter = new delgate_dates_adapter(getContext(),dates);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The user id comes from stored preferences, not from the fragment arguments. The request
        // starts before the observer attaches; LiveData hands its current value to the observer
        // once it is active, so an early response is still shown.
        mViewModel.onGetTimes(globalPrefrencies.getUserId(),getContext());
        Log.e("user_id",""+globalPrefrencies.getUserId());
        // Bound to the view lifecycle, so the observer is dropped with the view and is not added
        // twice when the view is re-created.
        mViewModel.timesMutableLiveData.observe(getViewLifecycleOwner(), new Observer<AppeardateModel>() {
            @Override
            public void onChanged(AppeardateModel model) {
                Log.e("oror",new Gson().toJson(model));
                // The times sit under getData(). Clear then addAll replaces the rows: with 4 old
                // times and 6 received, exactly the 6 remain.
                List<Time> times = model.getData().getTime();
                dates.clear();
                dates.addAll(times);
                // The layout manager and adapter are set on each emission, so the list has no
                // adapter until the first response arrives.
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                myadapter.notifyDataSetChanged();

            }
        });
    }

}
