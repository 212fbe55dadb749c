/*
 * Applies the saved language, inflates its data-bound layout, and wires back_request to start
 * HomeActivity and close this screen.
 */
package com.quanelia.brashout.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityConfirmSendRateBinding;

/**
 * Shown after the client's rating was sent. back_request returns home.
 */
public class confirm_send_rateActivity extends AppCompatActivity {
    private ActivityConfirmSendRateBinding binding;
    GlobalPrefrencies globalPrefrencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(this);
        // The language is read from GlobalPrefrencies on every creation, before the layout is
        // inflated.
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_send_rate);
        // A lifecycle owner lets LiveData used in the layout's binding expressions update while
        // this activity is active.
        binding.setLifecycleOwner(this);

        binding.backRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(confirm_send_rateActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing Back on the login
                // screen does not land here again.
                finish();
            }
        });
    }
}
