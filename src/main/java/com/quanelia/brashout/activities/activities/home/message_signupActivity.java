/*
 * Screen that asks the user to confirm logging out or to cancel. Logout calls
 * homeViewModel.onLogout, then observes its logout LiveData and marks the user as logged out in
 * preferences once a response body arrives. Cancel goes back to HomeActivity.
 */
package com.quanelia.brashout.activities.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.logout;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityMessageSignupBinding;

public class message_signupActivity extends AppCompatActivity {
    private homeViewModel mViewModel;
    private ActivityMessageSignupBinding binding;
    private GlobalPrefrencies globalPrefrencies;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(this);
        // The locale is set before the layout is inflated, so its strings load in the stored
        // language.
        Utils.setLocale(message_signupActivity.this,globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_signup);
        mViewModel = ViewModelProviders.of(this).get(homeViewModel.class);
        binding.setLifecycleOwner(this);
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mViewModel.onLogout(message_signupActivity.this);
                // Observing right after starting the request still catches the reply, since the
                // callback runs later on the main thread and LiveData also hands a new observer
                // its latest value.
                mViewModel.logoutMutableLiveData.observe(message_signupActivity.this, new Observer<logout>() {
                    @Override
                    public void onChanged(logout logout) {
                        // Runs only for a non-null body; on failure the stored status is left
                        // unchanged.
                        globalPrefrencies.storeLoginStatus(false);

                    }
                });

            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(message_signupActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });
    }
}
