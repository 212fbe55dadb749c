/*
 * Checks the sign-up form that leads to registration. fill types name, phone and address, then
 * taps next. The chosen image is set by calling onActivityResult directly, with a file Uri or a
 * content Uri. The tests expect the fields to be checked in order before the image, each missing
 * one setting its own error, and all values and the image path to be passed on to
 * registerActivity.
 */
package com.quanelia.brashout.activities.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.register.registerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

public class SignUpTest extends ApiTestBase {
    /**
     * A new folder is made and deleted for each test, so the image files do not outlive it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private sign_upActivity a;

    private EditText field(int id) {
        return a.findViewById(id);
    }

    /**
     * Each call taps next again, so a test can fix one field and retry.
     */
    private void fill(String name, String phone, String address) {
        field(R.id.enter_name).setText(name);
        field(R.id.enter_phone).setText(phone);
        field(R.id.enter_address).setText(address);
        a.findViewById(R.id.next_page).performClick();
    }

    private String error(int id) {
        CharSequence e = field(id).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void withFieldsAndImageItGoesOnToRegister() throws Exception {
        a = Robolectric.buildActivity(sign_upActivity.class).setup().get();
        File img = tmp.newFile("me.png");
        // Three arbitrary bytes: only the path, not the content, is checked here.
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        a.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // The name's spaces are trimmed ("Ali"), while the phone and address are passed on as
        // typed.
        fill(" Ali ", "0100", "Cairo");
        Intent next = started(a);
        assertEquals(registerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ali", next.getStringExtra("name"));
        assertEquals("0100", next.getStringExtra("phone"));
        assertEquals("Cairo", next.getStringExtra("address"));
        assertEquals(img.getPath(), next.getStringExtra("image_personal"));
    }

    @Test
    public void anImageFromTheDocumentsPickerIsCopiedToAReadableFile() throws Exception {
        a = Robolectric.buildActivity(sign_upActivity.class).setup().get();
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A12");
        // The content Uri has no file path. Its bytes come from this supplier, and the path passed
        // on must hold the same three bytes.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(new byte[]{4, 5, 6}));
        a.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(picked));
        fill("Ali", "0100", "Cairo");
        String path = started(a).getStringExtra("image_personal");
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void thePersonalImageIsRequired() {
        a = Robolectric.buildActivity(sign_upActivity.class).setup().get();
        // All fields are valid, so only the missing image can block, and it does so with a toast.
        fill("Ali", "0100", "Cairo");
        assertEquals(a.getString(R.string.please_upload_your_personal_image), ShadowToast.getTextOfLatestToast());
        assertNull(started(a));
    }

    @Test
    public void fieldsAreCheckedNameThenPhoneThenAddress() {
        a = Robolectric.buildActivity(sign_upActivity.class).setup().get();
        // With all fields empty only the name is flagged: checking stops at the first failing
        // field.
        fill("", "", "");
        assertEquals(a.getString(R.string.enter_name), error(R.id.enter_name));
        assertNull(error(R.id.enter_phone));
        assertNull(error(R.id.enter_address));
        fill("Ali", "", "");
        assertEquals(a.getString(R.string.enter_phone), error(R.id.enter_phone));
        assertNull(error(R.id.enter_address));
        // A blank address counts as empty, so the input is trimmed before it is checked.
        fill("Ali", "0100", " ");
        assertEquals(a.getString(R.string.enter_address), error(R.id.enter_address));
        assertNull(started(a));
        // No toast appears even though no image was chosen, so the image is checked only after
        // every field passes.
        assertNull(ShadowToast.getLatestToast());
    }
}
