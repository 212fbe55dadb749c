/*
 * Binds AboutUsViewModel into the layout, starts the about request and observes its reply
 * LiveData. It then writes the reply's data field into aboutText, which stays as laid out until a
 * non-null reply arrives.
 */
package com.quanelia.brashout.activities.fragments.about_app;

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
import com.quanelia.brashout.activities.models.AboutUsModel.AboutUsModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentAboutAppBinding;
import com.google.gson.Gson;

public class about_appFragment extends Fragment {
    private FragmentAboutAppBinding binding;
    private AboutUsViewModel mViewModel;
    private GlobalPrefrencies globalPrefrencies;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_app, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(AboutUsViewModel.class);
        binding.setLifecycleOwner(this);
        // Exposes the view model to the layout's expressions under the aboutUsVmodel variable; the
        // lifecycle owner set just above lets its LiveData update them.
        binding.setAboutUsVmodel(mViewModel);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        // The request is started before observing. This still works because the Retrofit callback
        // runs later on the main thread, and LiveData hands its latest value to a new observer.
        mViewModel.onGetAboutUs(getContext());
        // Observing through the view lifecycle stops updates after onDestroyView, so the binding
        // is not touched once its views are gone.
        mViewModel.aboutUsModelMutableLiveData.observe(getViewLifecycleOwner(), new Observer<AboutUsModel>() {
            @Override
            public void onChanged(AboutUsModel model) {
                Log.e("about_us", new Gson().toJson(model));
                // The text is replaced on each reply, so a repeated request simply overwrites it.
                binding.aboutText.setText(model.getData());
            }
        });
    }
}
