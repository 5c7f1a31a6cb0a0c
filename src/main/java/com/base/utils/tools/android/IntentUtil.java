package com.base.utils.tools.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.base.utils.ui.image.crop.CropConstant;

import java.io.File;

/**
 * Starts the system screens that pick, shoot and crop an image, each for a result.
 */
public class IntentUtil {

    public static void imageSelect(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The camera writes the photo to dir/name.png.
     */
    public static void cameraArtwork(Activity activity, String dir, String name, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, name + ".png")));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the image at uri to a square and writes the result back over it as PNG.
     */
    public static void imageCrop(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CropConstant.IMAGE_CROP_WIDTH);
        intent.putExtra("outputY", CropConstant.IMAGE_CROP_HEIGHT);
        // The cropped image goes to the uri, not back in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        activity.startActivityForResult(intent, requestCode);
    }
}
