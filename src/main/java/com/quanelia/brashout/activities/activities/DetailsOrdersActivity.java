/*
 * Applies the saved language, then on a first creation only adds a details_orderFragment to
 * fragment_container, passing the launching intent's extras unchanged as its arguments.
 */
package com.quanelia.brashout.activities.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.fragments.details_order.details_orderFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;

/**
 * Hosts details_orderFragment for one order. The intent's extras ("order_id", "state order")
 * become the fragment's arguments.
 */
public class DetailsOrdersActivity extends AppCompatActivity {
    GlobalPrefrencies globalPrefrencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_orders);
        globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(this, globalPrefrencies.getLanguage());

        // On re-creation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy.
        if (savedInstanceState == null) {
            Log.e("order_id", "" + getIntent().getStringExtra("order_id"));
            details_orderFragment fragment = new details_orderFragment();
            // getExtras returns null when the intent carries no extras, and the fragment then gets
            // no arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
