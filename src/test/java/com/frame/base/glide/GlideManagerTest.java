/*
 * Checks that GlideManager.loadImage shows a decoded file in an ImageView and, for a missing file,
 * a drawable whose centre pixel is 0xFFD32F2F. The test writes a solid blue PNG into a temporary
 * folder. load then polls the view until its centre pixel matches or 200 tries pass.
 */
package com.frame.base.glide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsTheFileOrShowsTheErrorIcon() throws Exception {
        File file = folder.newFile("blue.png");
        Bitmap blue = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GlideManager manager = GlideManager.getInstance(RuntimeEnvironment.getApplication());

        assertEquals(Color.BLUE, load(manager, file, Color.BLUE));
        assertEquals(0xFFD32F2F, load(manager, new File(folder.getRoot(), "missing.png"), 0xFFD32F2F));
    }

    /** Glide decodes on its own threads and cross-fades in: idle the main looper until it shows. */
    private int load(GlideManager manager, File file, int expected) throws InterruptedException {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Gives the view a definite 20x20 size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
        manager.loadImage(file, view);
        int color = 0;
        // Stops at the first match; otherwise returns the last colour read, so a failed assertion
        // shows what was on screen.
        for (int i = 0; i < 200 && (color = centre(view.getDrawable())) != expected; i++) {
            // The real sleep lets background decoding advance, since idleFor only moves
            // main-looper time.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return color;
    }

    private static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Drawing at the same 20x20 bounds puts pixel (10, 10) well away from any edge.
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }
}
