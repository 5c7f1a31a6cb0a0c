package com.base.utils.tools.java;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's file folder on external storage, and file paths behind uris.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";
    private static final String APP_DIR_NAME = "BaseUtils";

    /**
     * Returns <external storage>/BaseUtils, creating it if it is missing.
     */
    public static String getAppFileDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), APP_DIR_NAME);
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Returns the file path behind a file: or content: uri, including the document uris of
     * external storage, downloads and media, or null when the uri has no file behind it.
     */
    public static String getPathByUri4kitkat(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids look like "primary:DCIM/a.png", "image:42" or, for downloads, "42".
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    if ("primary".equalsIgnoreCase(split[0])) {
                        return Environment.getExternalStorageDirectory() + File.separator + split[1];
                    }
                    return null;
                case "com.android.providers.downloads.documents":
                    Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, downloadUri, null, null);
                case "com.android.providers.media.documents":
                    Uri mediaUri;
                    switch (split[0]) {
                        case "image":
                            mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "video":
                            mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "audio":
                            mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            break;
                        default:
                            return null;
                    }
                    return getDataColumn(context, mediaUri, MediaStore.MediaColumns._ID + "=?", new String[] { split[1] });
                default:
                    return null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Writes the bitmap to <app dir>/name.png, overwriting any file there. A failed write is only
     * logged.
     */
    public static void saveBitmapToAppDir(Bitmap.CompressFormat format, Bitmap bitmap, String name) {
        File file = new File(getAppFileDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "Cannot write " + file, e);
        }
    }

    /**
     * Reads the _data column of the first row the query finds, or null when there is none.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = { MediaStore.MediaColumns.DATA };
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                return cursor.getString(index);
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
