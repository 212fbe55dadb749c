/*
 * Checks the client rating screen opened after a payment. Confirming posts the stars, the trimmed
 * comment and the client id to delegate/reviews, then opens a confirmation screen. Skipping opens
 * the order-finished screen instead. Both of those screens lead home through back_request and
 * finish themselves.
 */
package com.quanelia.brashout.activities.activities.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.change_state_finishActivity;
import com.quanelia.brashout.activities.activities.confirm_send_rateActivity;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class RateClientTest extends ApiTestBase {

    /**
     * The client id 5 passed in here is the user_id sent with the review.
     */
    private Activity rate() {
        loggedIn();
        return Robolectric.buildActivity(Rate_clientActivity.class, new Intent().putExtra("user_id", "5")).setup().get();
    }

    private Intent next(final Activity a) {
        final Intent[] go = new Intent[1];
        // Waits until a started intent appears and keeps it through the assignment inside the
        // condition.
        await(() -> (go[0] = started(a)) != null);
        return go[0];
    }

    @Test
    public void sendsTheRatingThenConfirms() throws Exception {
        reply("delegate/reviews", "{\"stars\":\"4\"}");
        Activity a = rate();
        ((RatingBar) a.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) a.findViewById(R.id.enter_message)).setText(" good ");
        // The confirm control is driven by a touch event rather than a click.
        touch(a.findViewById(R.id.rate_confirm));
        assertEquals(confirm_send_rateActivity.class.getName(), next(a).getComponent().getClassName());
        touch(a.findViewById(R.id.rate_confirm));
        // A second touch after confirming starts nothing further.
        assertNull(started(a));
        RecordedRequest r = request("delegate/reviews");
        Map<String, String> f = form(r);
        // " good " arrives trimmed to good, and the 4-star rating arrives as 4; the comment goes
        // in the form field named coment.
        assertEquals("5 good 4", f.get("user_id") + " " + f.get("coment") + " " + f.get("stars"));
        assertEquals("Bearer tok-7", r.getHeader("Authorization"));
    }

    @Test
    public void skipEndsTheOrderAndBackRequestGoesHome() {
        Activity a = rate();
        a.findViewById(R.id.skip).performClick();
        assertEquals(change_state_finishActivity.class.getName(), started(a).getComponent().getClassName());
        // Both screens are built without extras and checked in the same way.
        for (Class<? extends Activity> c : new Class[]{change_state_finishActivity.class, confirm_send_rateActivity.class}) {
            Activity s = Robolectric.buildActivity(c).setup().get();
            s.findViewById(R.id.back_request).performClick();
            assertEquals(HomeActivity.class.getName(), started(s).getComponent().getClassName());
            // Each screen finishes itself when it goes home.
            assertTrue(s.isFinishing());
        }
    }
}
