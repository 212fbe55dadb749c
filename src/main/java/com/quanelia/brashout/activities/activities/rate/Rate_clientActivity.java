/*
 * Lets the user give another user a star rating with an optional message, send it, and then move
 * to the next screen. onCreate applies the stored language before inflating the layout and reads
 * the rated user's id from the launching intent. It then wires the rating bar, confirm and skip
 * handlers. The rating bar listener keeps the current star count in a field, and confirm reads
 * that field. Confirm sends the rating through rateViewModel and opens the confirmation screen
 * once the view model publishes a reply. Skip leaves without sending anything, and Back does
 * nothing.
 */
package com.quanelia.brashout.activities.activities.rate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.change_state_finishActivity;
import com.quanelia.brashout.activities.activities.confirm_send_rateActivity;
import com.quanelia.brashout.activities.models.post_review;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityRateClientBinding;
import com.google.gson.Gson;

public class Rate_clientActivity extends AppCompatActivity {
    private rateViewModel mViewModel;
    /**
     * Whole stars only, and 0 until the user touches the bar, so confirming without touching it
     * sends "0".
     */
    private int rate;
    /**
     * Null when the launching intent has no "user_id" extra; String.valueOf then sends the text
     * "null".
     */
    private String user_id;
    private GlobalPrefrencies globalPrefrencies;
    private ActivityRateClientBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(Rate_clientActivity.this);
        // Runs before setContentView, so any locale change it makes is already in place when the
        // layout is inflated.
        Utils.setLocale(Rate_clientActivity.this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(Rate_clientActivity.this, R.layout.activity_rate_client);
        mViewModel = ViewModelProviders.of(this).get(rateViewModel.class);
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        if (intent != null) {
            user_id = intent.getStringExtra("user_id");
            Log.e("user_id_rate", "" + user_id);
        } else {
            Log.e("user_id_rate", "bundlenull");
        }

        rate_star();
        send_rate();
        skip();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Assumes the bar's progress drawable is a LayerDrawable with at least three layers; layer 2
     * gets the opaque amber tint.
     */
    public void rate_star() {
        ((LayerDrawable) binding.ratingBar.getProgressDrawable()).getDrawable(2)
                .setColorFilter(Color.argb(255, 255, 189, 22), PorterDuff.Mode.SRC_ATOP); // for filled stars
        ((LayerDrawable) binding.ratingBar.getProgressDrawable()).getDrawable(2)
                .setColorFilter(Color.argb(255, 255, 189, 22), PorterDuff.Mode.SRC_ATOP); // for filled stars

        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast drops the fraction, so a rating of 3.5 is stored as 3.
                rate = (int) ratingBar.getRating();
                Log.e("rating", "" + String.valueOf(rate));
            }
        });
    }

    public void send_rate() {
        binding.rateConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = binding.enterMessage.getText().toString().trim();
                Log.e("Message", "" + message);
                // Every value goes out as a string, so a rate of 4 is sent as "4".
                mViewModel.onrateConfirm(String.valueOf(user_id), message, String.valueOf(rate), Rate_clientActivity.this);
                // Stops further taps on confirm from sending more requests while this one is out.
                binding.rateConfirm.setClickable(false);

                // Fires only after the view model's success callback sets rate_user. An empty
                // reply or a network failure never fires it, so the screen stays put.
                mViewModel.rate_user.observe(Rate_clientActivity.this, new Observer<post_review>() {
                    @Override
                    public void onChanged(post_review post_review) {
                        Log.e("XSX", new Gson().toJson(post_review));
                        Log.e("star", "" + post_review.getStars());
                        Intent intent = new Intent(Rate_clientActivity.this, confirm_send_rateActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    public void skip() {
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the next screen without finishing this one.
                Intent intent = new Intent(Rate_clientActivity.this, change_state_finishActivity.class);
                startActivity(intent);
            }
        });
    }

}
