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
import com.quanelia.brashout.databinding.ActivityChangeStateFinishBinding;

/**
 * Shown when an order is finished and the rating was skipped. back_request returns home.
 */
public class change_state_finishActivity extends AppCompatActivity {
    private ActivityChangeStateFinishBinding binding;
    GlobalPrefrencies globalPrefrencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(this);
        // The language is read from GlobalPrefrencies on every creation, before the layout is
        // inflated.
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_state_finish);
        // A lifecycle owner lets LiveData used in the layout's binding expressions update while
        // this activity is active.
        binding.setLifecycleOwner(this);

        binding.backRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(change_state_finishActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing Back on the home
                // screen does not land here again.
                finish();
            }
        });
    }
}
