/*
 * Starts the user-data request through accountViewModel and observes its reply. On each reply it
 * keeps the returned User and fills the name, mobile, address and picture views, using the logo as
 * a placeholder. The same User is handed to edit_accountFragment.newInstance when the edit button
 * is pressed.
 */
package com.quanelia.brashout.activities.fragments.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.UserData.GetUserData;
import com.quanelia.brashout.activities.models.orders_delgate.User;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentAccountBinding;
import com.google.gson.Gson;

/**
 * Shows the delegate's name, mobile, address and picture. The edit button replaces this screen
 * with edit_accountFragment on the back stack, which pops back here once saved.
 */
public class accountFragment extends Fragment {
    private FragmentAccountBinding binding;
    private accountViewModel mViewModel;
    private GlobalPrefrencies globalPrefrencies;
    /**
     * Stays null until the first reply arrives, and is replaced on each later reply.
     */
    private User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(accountViewModel.class);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        // The request is started before observing. This still works because the reply comes later
        // on the main thread, and LiveData hands its latest value to a new observer.
        mViewModel.onGetUserData(getContext());
        // Observing through the view lifecycle stops updates after onDestroyView, so the binding
        // is not touched once its views are gone.
        mViewModel.userDataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<GetUserData>() {
            @Override
            public void onChanged(GetUserData model) {
                Log.e("user_data", new Gson().toJson(model));
                user = model.getUser();
                binding.name.setText(user.getName());
                binding.phone.setText(user.getMobile());
                binding.address.setText(user.getAddress());
                // Glide tied to this fragment cancels the load when the fragment stops; the logo
                // shows until the image arrives.
                Glide.with(accountFragment.this).load(user.getImage()).placeholder(R.drawable.logo)
                        .into(binding.imageUser);
            }
        });

        // The listener reads the user field at click time, so it sends the latest reply's User.
        binding.editAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getId() is the container this fragment sits in.
                getFragmentManager().beginTransaction()
                        .replace(getId(), edit_accountFragment.newInstance(user))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }
}
