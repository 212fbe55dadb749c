/*
 * Follows logging out in two steps. The home log_out item opens a confirmation screen, and that
 * screen's logout button sends a GET to delgatelogout with the bearer token. Only an accepted
 * server reply clears the stored login and opens the login screen; without one, the login stays
 * and nothing opens.
 */
package com.quanelia.brashout.activities.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.login.loginActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LogoutTest extends ApiTestBase {

    @Test
    public void logOutCallsTheServerClearsTheLoginAndOpensLogin() {
        final GlobalPrefrencies prefs = loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.log_out).performClick();
        Intent confirm = started(home);
        // The first step only asks for confirmation; no logout request has been made yet.
        assertEquals(message_signupActivity.class.getName(), confirm.getComponent().getClassName());

        // Queued before the confirmation screen is built, so its request is answered.
        reply("delgatelogout", "{\"status\":true,\"messages\":\"done\"}");
        final message_signupActivity m = Robolectric.buildActivity(message_signupActivity.class, confirm).setup().get();
        m.findViewById(R.id.logout).performClick();
        RecordedRequest r = request("delgatelogout");
        assertEquals("GET", r.getMethod());
        assertEquals("Bearer tok-7", r.getHeader("Authorization"));
        final Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the started intent as soon as one appears.
        await(() -> (next[0] = started(m)) != null);
        assertEquals(loginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(false, prefs.getLoginStatus());
    }

    @Test
    public void withoutALogoutReplyTheLoginStays() {
        GlobalPrefrencies prefs = loggedIn();
        message_signupActivity m = Robolectric.buildActivity(message_signupActivity.class).setup().get();
        m.findViewById(R.id.logout).performClick();
        // No reply is queued, so the request gets no answer that the screen acts on.
        request("delgatelogout");
        settle();
        assertEquals(true, prefs.getLoginStatus());
        assertNull(started(m));
    }
}
