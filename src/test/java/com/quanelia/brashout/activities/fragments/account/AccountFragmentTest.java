/*
 * Exercises the account page reached from the bottom menu and its edit screen against canned user
 * and update replies. openEdit logs in, registers both replies, opens the account, waits until the
 * fetched user is shown, then taps edit and returns the edit view; the tests then change fields
 * and save. parts splits the recorded multipart update body so each field can be checked by name,
 * and the first test also checks the saved name and phone in shared preferences.
 */
package com.quanelia.brashout.activities.fragments.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountFragmentTest extends ApiTestBase {
    /**
     * Set by openEdit; shown reads through it, so openEdit must run first.
     */
    private HomeActivity home;

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the account from the bottom menu, then its edit screen, once the user is shown. */
    private View openEdit() {
        loggedIn();
        reply("tyaar/user", "{\"status\":true,\"user\":{\"id\":7,\"name\":\"Ahmed\",\"mobile\":\"0100\","
                + "\"address\":\"Cairo\",\"image\":\"http://h/u.jpg\"}}");
        reply("tyaar/user/update", "{\"status\":true}");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu()
                .performIdentifierAction(R.id.navigation_account, 0);
        assertEquals("Bearer tok-7", request("tyaar/user").getHeader("Authorization"));
        // The account fragment and its texts appear only after the user reply arrives, so this
        // waits on the name.
        await(() -> shown() instanceof accountFragment && shown().getView() != null
                && "Ahmed".equals(text(shown().getView(), R.id.name)));
        assertEquals("0100", text(shown().getView(), R.id.phone));
        assertEquals("Cairo", text(shown().getView(), R.id.address));
        shown().getView().findViewById(R.id.edit_account).performClick();
        // Edit opens in the same container, so shown switches type.
        await(() -> shown() instanceof edit_accountFragment && shown().getView() != null);
        assertEquals("Ahmed", text(shown().getView(), R.id.enter_name));
        return shown().getView();
    }

    /** The parts of a multipart request: name -> headers and body of the part. */
    private static Map<String, String> parts(RecordedRequest r) {
        String type = r.getHeader("Content-Type");
        Map<String, String> parts = new HashMap<>();
        // The boundary is the text after "boundary=" (9 characters) in Content-Type, and parts are
        // split on "--" plus it; cloning the body leaves the recorded buffer unread for later
        // calls. A missing Content-Type throws a NullPointerException.
        for (String p : r.getBody().clone().readUtf8().split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int at = p.indexOf("name=\"");
            if (at >= 0) {
                // The key is the text between name=" and the next quote; the value is the whole
                // trimmed part, headers then a blank line then the body. Example: a part named
                // name with body Mona maps to text ending in \r\n\r\nMona. Pieces without name=",
                // such as the closing --, are skipped, and a repeated name keeps the last part.
                parts.put(p.substring(at + 6, p.indexOf('"', at + 6)), p.trim());
            }
        }
        return parts;
    }

    @Test
    public void showsTheAccountAndSavesAnEditWithoutAnImage() {
        View edit = openEdit();
        ((EditText) edit.findViewById(R.id.enter_name)).setText("Mona");
        ((EditText) edit.findViewById(R.id.enter_phone)).setText("0111");
        edit.findViewById(R.id.save).performClick();
        RecordedRequest r = request("tyaar/user/update");
        assertEquals("POST", r.getMethod());
        assertEquals("Bearer tok-7", r.getHeader("Authorization"));
        Map<String, String> parts = parts(r);
        // Exactly three parts means no image part is sent when none was picked.
        assertEquals(3, parts.size());
        assertTrue(parts.get("name").endsWith("\r\n\r\nMona"));
        assertTrue(parts.get("mobile").endsWith("\r\n\r\n0111"));
        // Address was not edited, so the value loaded from the user reply is sent back.
        assertTrue(parts.get("address").endsWith("\r\n\r\nCairo"));
        // Saving returns to the account page; the stored values are read after that.
        await(() -> shown() instanceof accountFragment && shown().getView() != null);
        SharedPreferences prefs = home.getSharedPreferences("brashout_prefs", 0);
        // The saved name and phone are written to the brashout_prefs file.
        assertEquals("Mona", prefs.getString("user_name", null));
        assertEquals("0111", prefs.getString("user_phone", null));
    }

    @Test
    public void sendsThePickedImage() throws Exception {
        View edit = openEdit();
        File picked = new File(home.getCacheDir(), "pic.jpg");
        // An empty file is enough, since only its name is checked in the upload.
        assertTrue(picked.createNewFile());
        edit.findViewById(R.id.edit_image).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Delivers the picked file's URI back as the chooser result.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        edit.findViewById(R.id.save).performClick();
        String image = parts(request("tyaar/user/update")).get("image");
        assertTrue(image, image.contains("filename=\"pic.jpg\""));
        // The image part must carry the file name and not be sent as plain text.
        assertFalse(image.contains("text/plain"));
    }
}
