/*
 * Applies the saved language, logs the "id" extra, inflates its data-bound layout, and wires
 * back_request to start HomeActivity and close this screen.
 */
package com.quanelia.brashout.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityChangeStateReactOrderBinding;

/**
 * Shown after an order is accepted; the extra "id" is "order" or "order_delegate".
 * back_request returns home.
 */
public class change_state_react_orderActivity extends AppCompatActivity {
    private ActivityChangeStateReactOrderBinding binding;
    GlobalPrefrencies globalPrefrencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(this);
        // The language is read from GlobalPrefrencies on every creation, before the layout is
        // inflated.
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_state_react_order);
        // A lifecycle owner lets LiveData used in the layout's binding expressions update while
        // this activity is active.
        binding.setLifecycleOwner(this);
        // getStringExtra returns null when the extra is absent, and "" + null gives the text
        // "null", so the log call never gets a null message.
        Log.e("change_state id", "" + getIntent().getStringExtra("id"));

        binding.backRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(change_state_react_orderActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing Back on the home
                // screen does not land here again.
                finish();
            }
        });
    }
}
