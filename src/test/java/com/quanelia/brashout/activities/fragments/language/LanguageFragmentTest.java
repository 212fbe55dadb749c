/*
 * Opens the language screen (drawer key "2") while the app locale is Arabic, taps English, and
 * checks that the choice is stored, applied to the application's resources and followed by a fresh
 * start of home.
 */
package com.quanelia.brashout.activities.fragments.language;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.activities.showfragment_drawerActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LanguageFragmentTest extends ApiTestBase {

    private static String appLanguage() {
        // First locale of the application's current configuration, which the language change
        // updates.
        return RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void choosingEnglishStoresAppliesAndRestartsHome() {
        GlobalPrefrencies prefs = loggedIn();
        Intent intent = new Intent().putExtra("key", "2");
        showfragment_drawerActivity screen =
                Robolectric.buildActivity(showfragment_drawerActivity.class, intent).setup().get();
        assertEquals("ar", appLanguage());
        screen.findViewById(R.id.english).performClick();
        assertEquals("en", prefs.getLanguage());
        assertEquals("en", appLanguage());
        Intent home = started(screen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Equality means exactly these two flags: home starts as a new task and clears the old
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
