/*
 * Opens the drawer screen with key "1", checks that the about text request carries the bearer
 * token, and waits for the fetched text to appear in about_text.
 */
package com.quanelia.brashout.activities.fragments.about_app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.showfragment_drawerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutAppFragmentTest extends ApiTestBase {

    @Test
    public void showsTheAboutText() {
        loggedIn();
        reply("tyaar/about_us", "{\"data\":\"We deliver fast\"}");
        Intent intent = new Intent().putExtra("key", "1");
        showfragment_drawerActivity screen =
                Robolectric.buildActivity(showfragment_drawerActivity.class, intent).setup().get();
        assertEquals("Bearer tok-7", request("tyaar/about_us").getHeader("Authorization"));
        final TextView about = screen.findViewById(R.id.about_text);
        // The text is set only after the reply is handled, so this waits instead of asserting at
        // once.
        await(() -> "We deliver fast".equals(about.getText().toString()));
    }
}
