package com.quanelia.brashout.activities.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RealPathUtil {

    /**
     * The file path behind a picked image: the path of a file: Uri, the _data column of a
     * MediaStore content: Uri, or else a copy of the content in the cache folder. Null when none
     * gives one.
     */
    public static String getRealPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return copyToCache(context, uri);
            }
            try {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            } finally {
                cursor.close();
            }
            return copyToCache(context, uri);
        }
        return null;
    }

    /** Copies the content into a cache file named after the Uri, so that each pick keeps its own. */
    private static String copyToCache(Context context, Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(context.getCacheDir(), "picked_" + Integer.toHexString(uri.toString().hashCode())
                + (extension == null ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return file.getPath();
        } catch (IOException e) {
            Log.e("picked image copy", "" + e.getMessage());
            return null;
        }
    }
}
