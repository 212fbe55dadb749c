package com.quanelia.brashout.activities.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class RealPathUtil {

    /**
     * The file path behind a picked image: the path of a file: Uri, or the _data column of a
     * MediaStore content: Uri. Null when neither gives one.
     */
    public static String getRealPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(column);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
