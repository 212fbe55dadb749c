/*
 * Shows the days returned by dateViewModel in a vertical RecyclerView. onActivityCreated gets the
 * fragment-scoped ViewModel, starts onGetDates and observes datesMutableLiveData with the view's
 * lifecycle. Each emission copies model.getDay() into the dates list that dates_adapter holds,
 * then refreshes the adapter.
 */
package com.quanelia.brashout.activities.fragments.tab_date.date;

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
import com.quanelia.brashout.activities.Adapters.dates_adapter;
import com.quanelia.brashout.activities.models.DateModels.DDateModel;
import com.quanelia.brashout.activities.models.DateModels.Day;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentDatesBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the available days from dateViewModel. Each emission replaces the rows in dates with
 * its days.
 */
public class datesFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private dateViewModel mViewModel;
    private FragmentDatesBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Created in onActivityCreated and passed to dates_adapter by reference. It must be changed in
     * place so that the adapter sees the new rows.
     */
    private ArrayList<Day> dates ;
    private dates_adapter myadapter;
    private LinearLayoutManager linearLayoutManager;
    GlobalPrefrencies globalPrefrencies;


    public datesFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the argument Bundle so they survive re-creation through the empty
     * constructor; onCreate reads them back.
     */
    public static datesFragment newInstance(String param1, String param2) {
        datesFragment fragment = new datesFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dates, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its last emitted value survive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(dateViewModel.class);
        binding.setLifecycleOwner(this);


        globalPrefrencies = new GlobalPrefrencies(getContext());

        // The saved language is applied before the list is built.
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());
        dates = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        myadapter = new dates_adapter(getContext(),dates);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each call of onActivityCreated sends a new request. A value already held by the
        // ViewModel is also delivered again when the observer attaches, so the list can be filled
        // twice, and both passes leave the same rows.
        mViewModel.onGetDates(getContext());
        // Uses the view lifecycle owner, so the observer goes away with the view and is not
        // duplicated when the view is re-created.
        mViewModel.datesMutableLiveData.observe(getViewLifecycleOwner(), new Observer<DDateModel>() {
            @Override
            public void onChanged(DDateModel model) {
                Log.e("oror",new Gson().toJson(model));
                // Replaces the rows rather than appending. For example, with 5 days shown and 7
                // received, clear plus addAll leaves exactly the 7 received.
                List<Day> days = model.getDay();
                dates.clear();
                dates.addAll(days);
                // The layout manager and adapter are attached here rather than at setup, so the
                // RecyclerView has no adapter until the first emission.
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                myadapter.notifyDataSetChanged();

            }
        });
    }

}
