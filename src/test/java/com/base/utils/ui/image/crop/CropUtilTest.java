/*
 * Exercises CropUtil's image flow. CropUtil.start shows a chooser whose items start a gallery pick
 * or a camera capture. CropUtil.handleCrop then takes the activity result, copies the image into
 * the file tied to the name given to start, can pass it on to a crop intent, and reports through
 * OnHandleCallback. The callback records each event and checks that it arrives on the main thread.
 * Because handling completes asynchronously, tests poll with await while running the main looper.
 */
package com.base.utils.ui.image.crop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.base.utils.R;
import com.base.utils.tools.java.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CropUtilTest {
    /**
     * Registered under the MediaStore authority in one test. Its call hands back the path it
     * receives as a file uri under EXTRA_STREAM; every other operation returns null or 0.
     */
    public static class MediaStub extends ContentProvider {
        public boolean onCreate() { return true; }
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Callback events in arrival order: the strings start and end, then the File, or null when no
     * image results.
     */
    private final List<Object> events = new ArrayList<>();
    private final CropUtil.OnHandleCallback callback = new CropUtil.OnHandleCallback() {
        public void callback(File file) {
            record(file);
        }

        public void onProgressStart() {
            record("start");
        }

        public void onProgressEnd() {
            record("end");
        }
    };

    private void record(Object event) {
        // Fails the test if a callback arrives on any thread other than the main one.
        assertEquals(getMainLooper(), Looper.myLooper());
        events.add(event);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Polls up to 2000 times with 5 ms sleeps, about 10 seconds, and runs queued main-thread
        // work each round so that posted callbacks get delivered. On timeout it returns quietly
        // and leaves the assertions to fail.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
    }

    private ShadowActivity.IntentForResult clickSource(int item) {
        // Each call opens a new chooser for name a, so the latest dialog is the one just shown.
        CropUtil.start(activity, false, "a");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose an image from", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        ListView list = dialog.getListView();
        assertEquals("Photos", list.getAdapter().getItem(0));
        assertEquals("Camera", list.getAdapter().getItem(1));
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        list.performItemClick(null, item, item);
        // Takes the intent the item click started and removes it, so the next call sees only its
        // own.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private Uri writePng() throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 3 PNG, which the copy test decodes again to check its size.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void eachSourceStartsItsIntent() {
        // Android 15 swaps a file: camera output for the uri that a MediaStore scan of it gives
        // when the app targets SDK < 30; this stub gives the file: uri back.
        Robolectric.setupContentProvider(MediaStub.class, MediaStore.AUTHORITY);
        ShadowActivity.IntentForResult photo = clickSource(0);
        // Photos uses request code 2 and Camera uses 1; the other tests call handleCrop with these
        // same codes.
        assertEquals(2, photo.requestCode);
        assertEquals(Intent.ACTION_PICK, photo.intent.getAction());
        assertEquals("image/*", photo.intent.getType());

        ShadowActivity.IntentForResult camera = clickSource(1);
        assertEquals(1, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes straight to the file that getImageByName gives for the name passed to
        // start.
        assertEquals(Uri.fromFile(CropUtil.getImageByName("a")), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void pickedPhotoIsCopiedAsPng() throws Exception {
        CropUtil.start(activity, false, "b");
        CropUtil.handleCrop(activity, 2, Activity.RESULT_OK, new Intent().setData(writePng()), callback);
        await(() -> events.size() == 3);

        File copy = CropUtil.getImageByName("b");
        assertEquals(Arrays.asList("start", "end", copy), events);
        byte[] bytes = Files.readAllBytes(copy.toPath());
        // Bytes 1 to 3 of a PNG file hold the letters PNG, right after the first signature byte.
        assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
        Bitmap bitmap = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }

    @Test
    public void pickedPhotoIsCroppedThenReturned() throws Exception {
        CropUtil.start(activity, true, "c");
        CropUtil.handleCrop(activity, 2, Activity.RESULT_OK, new Intent().setData(writePng()), callback);
        // With crop on, handling the pick ends by starting the crop activity, so the wait is for
        // that intent and not for callback events.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        File copy = CropUtil.getImageByName("c");
        assertEquals(10, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(copy), crop.intent.getData());
        // The crop reads and writes the same copied file, with a 960 px output width and PNG
        // format.
        assertEquals(Uri.fromFile(copy), crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(960, crop.intent.getIntExtra("outputX", 0));
        assertEquals("PNG", crop.intent.getStringExtra("outputFormat"));

        // The crop's result, with code 10, then yields start, end and the file.
        CropUtil.handleCrop(activity, 10, Activity.RESULT_OK, new Intent(), callback);
        await(() -> events.size() == 3);
        assertEquals(Arrays.asList("start", "end", copy), events);
    }

    @Test
    public void cancelledResultGivesNull() throws Exception {
        CropUtil.handleCrop(activity, 2, Activity.RESULT_CANCELED, null, callback);
        await(() -> events.size() == 2);
        // A cancelled result skips start and reports end, then a null file.
        assertEquals(Arrays.asList("end", null), events);
    }

    @Test
    public void pathOfFileUriAndOfUriWithoutFile() {
        // A file uri maps to its path; a content uri that no provider answers gives null.
        assertEquals("/sdcard/a.png", FileUtil.getPathByUri4kitkat(activity, Uri.parse("file:///sdcard/a.png")));
        assertNull(FileUtil.getPathByUri4kitkat(activity, Uri.parse("content://nothing/1")));
    }
}
