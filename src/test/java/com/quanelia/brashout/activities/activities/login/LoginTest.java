/*
 * Checks the login screen from typing to stored session. A tap POSTs the mobile and trimmed
 * password to auth/tyaar/login. On a true status, the token, id, name and phone are saved in the
 * brashout_prefs file, the login flag is set, a success toast shows, and home opens. A false
 * status stores and opens nothing. Empty fields are caught before any request, and the password is
 * checked ahead of the phone.
 */
package com.quanelia.brashout.activities.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LoginTest extends ApiTestBase {

    /**
     * Fills both fields and taps login in one step, so callers only check the outcome.
     */
    private loginActivity login(String phone, String password) {
        loginActivity a = Robolectric.buildActivity(loginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone_id)).setText(phone);
        ((EditText) a.findViewById(R.id.pass_id)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    /**
     * Reads the same preferences file the screen writes to, to see what it stored.
     */
    private SharedPreferences prefs(loginActivity a) {
        return a.getSharedPreferences("brashout_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void successStoresTheUserAndOpensHome() throws Exception {
        // Here status is the string "true", and the user id arrives as the number 7 but is stored
        // as the text 7.
        reply("auth/tyaar/login", "{\"status\":\"true\",\"token\":\"T1\",\"user\":{\"id\":7,\"name\":\"Ali\",\"mobile\":\"0100\"}}");
        final loginActivity a = login("0100", " pw ");
        RecordedRequest r = request("auth/tyaar/login");
        assertEquals("POST", r.getMethod());
        Map<String, String> f = form(r);
        assertEquals("0100", f.get("mobile"));
        // The typed " pw " reaches the server trimmed to pw.
        assertEquals("pw", f.get("password"));
        // Stored values are read only after the token appears, because the reply is handled
        // asynchronously.
        await(() -> prefs(a).getString("user_api_token", null) != null);
        SharedPreferences p = prefs(a);
        assertEquals("T1", p.getString("user_api_token", null));
        assertEquals("7", p.getString("user_id", null));
        assertEquals("Ali", p.getString("user_name", null));
        assertEquals("0100", p.getString("user_phone", null));
        assertTrue(p.getBoolean("login_status", false));
        assertEquals(a.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void aRefusedLoginStoresAndOpensNothing() {
        reply("auth/tyaar/login", "{\"status\":\"false\",\"messages\":\"wrong\"}");
        loginActivity a = login("0100", "bad");
        request("auth/tyaar/login");
        settle();
        // An empty preferences file shows that a refused login writes no key at all.
        assertTrue(prefs(a).getAll().isEmpty());
        assertNull(started(a));
        assertEquals(a.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordIsCheckedFirstAndAnEmptyFieldSendsNothing() {
        loginActivity a = login("", "");
        EditText phone = a.findViewById(R.id.phone_id);
        EditText pass = a.findViewById(R.id.pass_id);
        assertEquals(a.getString(R.string.enter_password), String.valueOf(pass.getError()));
        // With both fields empty only the password gets an error, so the phone is checked only
        // once the password passes.
        assertNull(phone.getError());
        pass.setText("pw");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals(a.getString(R.string.enter_phone), String.valueOf(phone.getError()));
        settle();
        // Neither tap recorded any request.
        assertTrue(requests.isEmpty());
        assertNull(started(a));
        assertFalse(prefs(a).getBoolean("login_status", false));
    }
}
