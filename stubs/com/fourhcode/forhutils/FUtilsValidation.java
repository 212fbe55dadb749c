// Stand-in for the forhutils library, which is not served by any registry here.
// Only the members the app calls are here.
package com.fourhcode.forhutils;

import android.widget.EditText;

public class FUtilsValidation {

    /** True, with the error shown on the field, when the field's trimmed text is empty. */
    public static boolean isEmpty(EditText editText, String error) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(error);
            return true;
        }
        return false;
    }
}
