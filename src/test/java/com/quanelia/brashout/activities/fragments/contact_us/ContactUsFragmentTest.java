/*
 * Opens the contact screen (drawer key "3") with a canned support reply and checks where its
 * buttons lead and how a message is sent. open without arguments supplies a Facebook link and two
 * mobile numbers; the tests wait for the reply to be applied, click buttons and read the next
 * started activity.
 */
package com.quanelia.brashout.activities.fragments.contact_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.showfragment_drawerActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ContactUsFragmentTest extends ApiTestBase {

    private showfragment_drawerActivity open() {
        return open("{\"facebook\":\"https://www.facebook.com/example\","
                + "\"mobile\":\"1001234567\",\"mobile_support\":\"1007654321\"}");
    }

    private showfragment_drawerActivity open(String contact) {
        loggedIn();
        reply("supports/tyaar", contact);
        Intent intent = new Intent().putExtra("key", "3");
        return Robolectric.buildActivity(showfragment_drawerActivity.class, intent).setup().get();
    }

    @Test
    public void theButtonsOpenTheContactDataFetched() {
        showfragment_drawerActivity screen = open();
        assertEquals("Bearer tok-7", request("supports/tyaar").getHeader("Authorization"));
        // Waits for the support data to be bound before the buttons use it.
        settle();
        screen.findViewById(R.id.facebool).performClick();
        Intent facebook = started(screen);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/example", facebook.getDataString());
        screen.findViewById(R.id.whats).performClick();
        // The WhatsApp link prefixes mobile with +20.
        assertEquals("https://api.whatsapp.com/send?phone=+201001234567", started(screen).getDataString());
        screen.findViewById(R.id.call).performClick();
        Intent call = started(screen);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Call dials mobile_support, not mobile, with the same +20 prefix.
        assertEquals("tel:+201007654321", call.getDataString());
    }

    @Test
    public void sendsTheMessageAndCloses() throws Exception {
        // Registered before open so the reply is ready when the message is posted.
        reply("tyaar/messages", "{\"status\":true}");
        final showfragment_drawerActivity screen = open("{}");
        request("supports/tyaar");
        settle();
        screen.findViewById(R.id.facebool).performClick();
        // With no facebook field in the reply, the button starts nothing.
        assertNull(started(screen));
        ((EditText) screen.findViewById(R.id.message)).setText("  late order  ");
        screen.findViewById(R.id.btn_send).performClick();
        RecordedRequest r = request("tyaar/messages");
        assertEquals("POST", r.getMethod());
        // The message is sent trimmed.
        assertEquals("late order", form(r).get("messages"));
        assertEquals("Bearer tok-7", r.getHeader("Authorization"));
        // A successful send closes the screen.
        await(() -> screen.isFinishing());
        assertEquals(screen.getString(R.string.Message_send_successfully), ShadowToast.getTextOfLatestToast());
    }
}
