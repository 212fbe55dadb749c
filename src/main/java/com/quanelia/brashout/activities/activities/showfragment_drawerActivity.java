/*
 * Applies the saved language, then on a first creation only maps the "key" extra to one of three
 * fragments and puts it into fragment_container.
 */
package com.quanelia.brashout.activities.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.fragments.about_app.about_appFragment;
import com.quanelia.brashout.activities.fragments.contact_us.contact_usFragment;
import com.quanelia.brashout.activities.fragments.language.languageFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;

/**
 * Holds the drawer screen that the "key" extra names: "1" about, "2" language, "3" contact us.
 */
public class showfragment_drawerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        setContentView(R.layout.activity_showfragment_drawer);
        // On re-creation the fragment manager restores the fragment already in the container, so
        // building a new one here would replace it for nothing.
        if (savedInstanceState != null) {
            return;
        }
        String key = getIntent().getStringExtra("key");
        Log.e("key", "" + key);
        Fragment fragment = null;
        // Calling equals on the literal works even when key is null. A missing or unknown key
        // matches no branch and leaves the container empty.
        if ("1".equals(key)) {
            fragment = new about_appFragment();
        } else if ("2".equals(key)) {
            fragment = new languageFragment();
        } else if ("3".equals(key)) {
            fragment = new contact_usFragment();
        }
        if (fragment != null) {
            // replace removes any fragment already in the container before adding the new one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
