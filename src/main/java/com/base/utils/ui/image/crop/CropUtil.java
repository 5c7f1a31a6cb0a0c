/*
 * Lets the user pick an image from the gallery or the camera, keeps a PNG copy under the app file
 * directory and can pass it to a crop screen before handing the resulting File to a callback. The
 * static fields carry state across the activity round trips. start records the crop flag and the
 * image name. The camera and photo handlers set defaultUri, which the crop result later reads.
 * Result handling runs on a new thread, and each callback is posted back to the UI thread, framed
 * by progress start and end events.
 */
package com.base.utils.ui.image.crop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.base.utils.R;
import com.base.utils.tools.android.IntentUtil;
import com.base.utils.tools.java.FileUtil;

import java.io.File;

public class CropUtil {

    public static final long serialVersionUID = 6646571521512895077L;

    /**
     * The prefix is joined to the image name with no separator, so the name "avatar" gives the
     * file "crop_util_select_imageavatar.png".
     */
    private static final String selectImageName = "crop_util_select_image";

    /**
     * This flag is written only by start and read by handleCrop, so it keeps the value from the
     * last start call.
     */
    static boolean isCrop = true;
    /**
     * Until start runs, the name "x" is used. The same name is used for the camera target, the
     * gallery copy and getLastImage, so a second start call redirects all three.
     */
    private static String currentSelectName = "x";
    /**
     * Holds the file Uri handed to the crop screen, which the crop result case reads back. It
     * stays null until a camera or gallery result has been handled.
     */
    static Uri defaultUri = null;

    /**
     * Returns the path for the current name whether or not that file exists yet.
     */
    public static File getLastImage() {
        return getImageByName(currentSelectName);
    }

    public static File getImageByName(String name) {
        return new File(FileUtil.getAppFileDir() + File.separator + selectImageName + name + ".png");
    }

    /**
     * Stores the flag and the name before showing the dialog because the result handlers read them
     * later. Item 0 opens the gallery and item 1 opens the camera. Cancel only closes the dialog,
     * so the callback is never called.
     */
    public static void start(final Activity activity, final boolean isCrop, String imageName) {
        CropUtil.isCrop = isCrop;
        currentSelectName = imageName;
        new AlertDialog.Builder(activity)
                          .setTitle(activity.getString(R.string.label_crop_source))
                          .setItems(new String[] { activity.getString(R.string.value_photo), activity.getString(R.string.value_camera) }, new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialogInterface, int i) {
                                  dialogInterface.dismiss();
                                  switch (i) {
                                      case 0:
                                          startPhoto(activity);
                                          break;
                                      case 1:
                                          startCamera(activity);
                                          break;
                                  }
                              }
                          })
                          .setPositiveButton(R.string.resource_public_cancel, new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  dialog.dismiss();
                              }
                          })
                          .create().show();
    }

    public static void startPhoto(Activity activity) {
        IntentUtil.imageSelect(activity, CropConstant.IMAGE_SELECT_PHOTO_CODE);
    }

    public static void startCamera(Activity activity) {
        // The camera is given the app directory and the base name without an extension, while
        // handleCamera later looks for that base name plus ".png".
        IntentUtil.cameraArtwork(activity, FileUtil.getAppFileDir(), selectImageName + currentSelectName, CropConstant.IMAGE_SELECT_CAMERA_ARTWORK_CODE);
    }

    /**
     * Meant to be fed the values from onActivityResult. Any result other than RESULT_OK yields a
     * null file. An OK result with a request code it does not recognise produces no callback and
     * no progress events.
     */
    public static void handleCrop(final Activity activity, final int requestCode, final int resultCode, final Intent data, final OnHandleCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case CropConstant.IMAGE_SELECT_CAMERA_ARTWORK_CODE:
                            handleCamera(isCrop, activity, callback);
                            break;
                        case CropConstant.IMAGE_SELECT_PHOTO_CODE:
                            handlePhoto(isCrop, activity, data, callback);
                            break;
                        case CropConstant.IMAGE_SELECT_CROP_CODE:
                            // If the path cannot be resolved, or defaultUri is still null, the
                            // callback receives null.
                            String fileCrop = FileUtil.getPathByUri4kitkat(activity, defaultUri);
                            File file = null;
                            if (fileCrop != null) {
                                file = new File(fileCrop);
                            }
                            postCallbackUiThread(activity, callback, file);
                            break;
                    }
                } else {
                    postCallbackUiThread(activity, callback, null);
                }
            }
        }).start();
    }

    /**
     * Runs on the caller's background thread. It decodes the chosen image and re-encodes it as PNG
     * under the current name, so both the crop and the plain path work on the app's own copy, not
     * the picked original. A path that cannot be resolved yields a null callback.
     */
    static void handlePhoto(final boolean isCrop, final Activity activity, final Intent data, OnHandleCallback callback) {
        postProgressStartUiThread(activity, callback);
        // Assumes the result Intent is non-null, as the gallery result carries the chosen Uri in
        // it.
        Uri photoUri = data.getData();
        String photoPath = FileUtil.getPathByUri4kitkat(activity, photoUri);
        if (photoPath != null) {
            File filePhoto = new File(photoPath);
            Bitmap bitmap = BitmapFactory.decodeFile(filePhoto.getPath());
            FileUtil.saveBitmapToAppDir(Bitmap.CompressFormat.PNG, bitmap, selectImageName + currentSelectName);
            defaultUri = Uri.fromFile(new File(FileUtil.getAppFileDir() + File.separator + selectImageName + currentSelectName + ".png"));
            if (isCrop) {
                // The progress started above ends only when the crop result reaches
                // handleCrop.
                IntentUtil.imageCrop(activity, defaultUri, CropConstant.IMAGE_SELECT_CROP_CODE);
            } else {
                // Rebuilds the same path that was just turned into defaultUri.
                postCallbackUiThread(activity, callback, new File(FileUtil.getAppFileDir() + File.separator + selectImageName + currentSelectName + ".png"));
            }
        } else {
            postCallbackUiThread(activity, callback, null);
        }
    }

    /**
     * Handles only the gallery request and never crops, ignoring the flag set by start.
     */
    public static void handlePhoto(final Activity activity, final int requestCode, final int resultCode, final Intent data, final OnHandleCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case CropConstant.IMAGE_SELECT_PHOTO_CODE:
                            handlePhoto(false, activity, data, callback);
                            break;
                    }
                } else {
                    postCallbackUiThread(activity, callback, null);
                }
            }
        }).start();
    }

    /**
     * Unlike the gallery path, this writes no file. It expects the camera app to have saved the
     * photo straight to the target path.
     */
    static void handleCamera(final boolean isCrop, final Activity activity, final OnHandleCallback callback) {
        postProgressStartUiThread(activity, callback);
        // This path is not checked for existence, so a missing photo still reaches crop or the
        // callback as a File.
        File fileCamera = new File(FileUtil.getAppFileDir() + File.separator + selectImageName + currentSelectName + ".png");
        defaultUri = Uri.fromFile(fileCamera);
        if (isCrop) {
            IntentUtil.imageCrop(activity, defaultUri, CropConstant.IMAGE_SELECT_CROP_CODE);
        } else {
            postCallbackUiThread(activity, callback, fileCamera);
        }
    }

    /**
     * Handles only the camera request and never crops.
     */
    public static void handleCamera(final Activity activity, final int requestCode, final int resultCode, final Intent data, final OnHandleCallback callback) {
        // Work runs off the UI thread so the handler can touch files. Request codes other than the
        // camera code are ignored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case CropConstant.IMAGE_SELECT_CAMERA_ARTWORK_CODE:
                            handleCamera(false, activity, callback);
                            break;
                    }
                } else {
                    postCallbackUiThread(activity, callback, null);
                }
            }
        }).start();
    }

    /**
     * Both posts are queued from the same thread, so onProgressEnd runs before callback. A null
     * callback is skipped for both.
     */
    static void postCallbackUiThread(Activity activity, final OnHandleCallback callback, final File file) {
        postProgressEndUiThread(activity, callback);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.callback(file);
                }
            }
        });
    }

    private static void postProgressStartUiThread(Activity activity, final OnHandleCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onProgressStart();
                }
            }
        });
    }

    private static void postProgressEndUiThread(Activity activity, final OnHandleCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onProgressEnd();
                }
            }
        });
    }

    /**
     * onProgressStart and onProgressEnd bracket the work. The callback receives null on cancel or
     * failure. When cropping, the end event comes only after the crop result is handled.
     */
    public interface OnHandleCallback {
        void callback(File file);

        public void onProgressStart();

        public void onProgressEnd();
    }
}
