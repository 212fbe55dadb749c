/*
 * Checks the registration screen's multipart upload. Name, phone, address and personal image come
 * in through extras, and the two ID images come back through onActivityResult with request codes 2
 * and 3. Confirm posts all of them to auth/tyaar/info. Success opens the contact-company message
 * screen. A missing ID image stops the request with a toast, and a refused mobile shows its own
 * message with nothing opened. part pulls single fields out of the recorded body so each can be
 * compared.
 */
package com.quanelia.brashout.activities.activities.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.message_contact_companyActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class RegisterTest extends ApiTestBase {
    /**
     * Gives each test a fresh folder for its image files, which the rule deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The personal image, kept so the success test can check the image3 part against its path.
     */
    private File me;

    private registerActivity open() throws Exception {
        // Written before launch, because the screen reads its path from the extras as it starts.
        me = image("me.png", "ME");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), registerActivity.class)
                .putExtra("name", "Ali").putExtra("phone", "0100").putExtra("address", "Cairo")
                .putExtra("image_personal", me.getPath());
        return Robolectric.buildActivity(registerActivity.class, in).setup().get();
    }

    private File image(String name, String content) throws Exception {
        File f = tmp.newFile(name);
        // The file contents are short text, so each uploaded part can be compared as a string.
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f;
    }

    private void pick(registerActivity a, int code, File f) {
        // Calls the result handler directly, as a picker would, with the file's URI as the data.
        a.onActivityResult(code, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static String part(String body, String header) {
        // Matches on the name in the Content-Disposition line; for file parts, callers pass the
        // name plus the filename text.
        int i = body.indexOf("form-data; name=\"" + header + "\"");
        if (i < 0) {
            return null;
        }
        // The part body starts after the blank line that ends its headers, four characters past
        // it, and runs to the next CRLF followed by boundary dashes. For name, this yields Ali.
        int s = body.indexOf("\r\n\r\n", i) + 4;
        return body.substring(s, body.indexOf("\r\n--", s));
    }

    @Test
    public void successSendsTheMultipartAndOpensTheContactMessage() throws Exception {
        reply("auth/tyaar/info", "{\"status\":true}");
        final registerActivity a = open();
        File face = image("face.png", "FACE");
        File back = image("back.png", "BACK");
        pick(a, 2, face);
        pick(a, 3, back);
        a.findViewById(R.id.confirm).performClick();
        RecordedRequest r = request("auth/tyaar/info");
        assertEquals("POST", r.getMethod());
        assertTrue(r.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = r.getBody().readUtf8();
        assertEquals("Ali", part(body, "name"));
        assertEquals("0100", part(body, "mobile"));
        assertEquals("Cairo", part(body, "address"));
        // Code 2 fills image1 and code 3 fills image2, while the personal image from the extras
        // goes as image3. Each is sent with its file path as the filename.
        assertEquals("FACE", part(body, "image1\"; filename=\"" + face.getPath()));
        assertEquals("BACK", part(body, "image2\"; filename=\"" + back.getPath()));
        assertEquals("ME", part(body, "image3\"; filename=\"" + me.getPath()));
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = started(a)) != null);
        assertEquals(message_contact_companyActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void bothIdImagesAreRequiredAndARefusedMobileShowsItsToast() throws Exception {
        reply("auth/tyaar/info", "{\"status\":false,\"messages\":{\"mobile\":[\"taken\"],\"image1\":[\"bad\"]}}");
        registerActivity a = open();
        pick(a, 2, image("face.png", "FACE"));
        // Only the face image has been picked, so confirm is refused.
        a.findViewById(R.id.confirm).performClick();
        assertEquals(a.getString(R.string.Enter_all_required_images), ShadowToast.getTextOfLatestToast());
        settle();
        // The refused tap sent no request.
        assertTrue(requests.isEmpty());
        pick(a, 3, image("back.png", "BACK"));
        a.findViewById(R.id.confirm).performClick();
        request("auth/tyaar/info");
        // Of the two refused fields, the latest toast shows the Arabic message for the mobile.
        await(() -> "رقم الهاتف مستخدم من قبل".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(started(a));
    }
}
