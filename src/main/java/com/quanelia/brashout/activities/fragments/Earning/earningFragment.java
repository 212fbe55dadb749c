/*
 * When its activity is created, it starts the earnings request through earningViewModel and
 * observes the reply LiveData. It then writes fourteen values into fourteen text views: the count,
 * price, company share and delegate share for each of order, order_tyaar and fast_order, plus the
 * company and delegate totals. Nothing is drawn until a non-null reply arrives.
 */
package com.quanelia.brashout.activities.fragments.Earning;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.EarningModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentEarningBinding;
import com.google.gson.Gson;

/**
 * Shows every figure of the earnings reply next to its label.
 */
public class earningFragment extends Fragment {
    private FragmentEarningBinding binding;
    private earningViewModel mViewModel;
    private GlobalPrefrencies globalPrefrencies;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earning, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes, but the
        // request below is sent again on each onActivityCreated.
        mViewModel = ViewModelProviders.of(this).get(earningViewModel.class);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        // The request is started before observing. This still works because the Retrofit callback
        // runs later on the main thread, and LiveData hands its latest value to a new observer.
        mViewModel.onGetEarning(getContext());
        // Observing through the view lifecycle stops updates after onDestroyView, so the binding
        // is not touched once its views are gone.
        mViewModel.earningModelMutableLiveData.observe(getViewLifecycleOwner(), new Observer<EarningModel>() {
            @Override
            public void onChanged(EarningModel model) {
                Log.e("earning", new Gson().toJson(model));
                // "" + value turns every getter's result into text: 12 becomes "12", and a null
                // becomes "null".
                binding.order.setText("" + model.getOrder());
                binding.priceOrder.setText("" + model.getPriceOrder());
                binding.totalpricecompany.setText("" + model.getTotalpricecompany());
                binding.totalpricedelgate.setText("" + model.getTotalpricedelgate());
                binding.orderTyaar.setText("" + model.getOrderTyaar());
                binding.orderTyaarPrice.setText("" + model.getOrderTyaarPrice());
                binding.orderTyaarTotalpricecompany.setText("" + model.getOrderTyaarTotalpricecompany());
                binding.orderTyaarTotalpricedelgate.setText("" + model.getOrderTyaarTotalpricedelgate());
                binding.fastOrder.setText("" + model.getFastOrder());
                binding.fastOrderPrice.setText("" + model.getFastOrderPrice());
                binding.fastOrderTotalpricecompany.setText("" + model.getFastOrderTotalpricecompany());
                binding.fastOrderTotalpricedelgate.setText("" + model.getFastOrderTotalpricedelgate());
                binding.totalEarningCompany.setText("" + model.getTotalEarningCompany());
                binding.totalEarningDelgate.setText("" + model.getTotalEarningDelgate());
            }
        });
    }
}
