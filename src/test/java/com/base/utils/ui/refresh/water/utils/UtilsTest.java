/*
 * Tests three helpers of the water refresh Utils: linear mapping between ranges, setting margins
 * on a view, and copying a drawable into a bitmap. Native graphics mode makes the copied bitmap
 * hold real pixels that can be read back.
 */
package com.base.utils.ui.refresh.water.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    @Test
    public void mapsLinearlyWithoutClamping() {
        assertEquals(150, Utils.mapValueFromRangeToRange(5, 0, 10, 100, 200), 1e-9);
        // The mapping is linear and not clamped. 5 in 0..10 maps to 150 in 100..200, 15 beyond the
        // range maps to 250, and the reversed target 200..100 takes 2 to 180.
        assertEquals(250, Utils.mapValueFromRangeToRange(15, 0, 10, 100, 200), 1e-9);
        assertEquals(180, Utils.mapValueFromRangeToRange(2, 0, 10, 200, 100), 1e-9);
    }

    @Test
    public void setMarginChangesOnlyMarginLayoutParams() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        Utils.setMargin(view, 1, 2, 3, 4);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(1, params.leftMargin);
        assertEquals(2, params.topMargin);
        assertEquals(3, params.rightMargin);
        assertEquals(4, params.bottomMargin);

        ViewGroup.LayoutParams plain = new ViewGroup.LayoutParams(10, 10);
        view.setLayoutParams(plain);
        Utils.setMargin(view, 1, 2, 3, 4);
        // Params without margins are left in place, unchanged.
        assertEquals(plain, view.getLayoutParams());
    }

    @Test
    public void drawableToBitmapKeepsSizeAndPicksConfigByOpacity() {
        Bitmap opaque = Bitmap.createBitmap(4, 3, Bitmap.Config.RGB_565);
        opaque.eraseColor(Color.RED);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), opaque);
        // Setting the target density to the bitmap's own keeps the drawable at 4 by 3 px, with no
        // scaling.
        drawable.setTargetDensity(opaque.getDensity());
        Bitmap copy = Utils.drawableToBitmap(drawable);
        assertEquals(4, copy.getWidth());
        assertEquals(3, copy.getHeight());
        assertEquals(Bitmap.Config.RGB_565, copy.getConfig());
        assertEquals(Color.RED, copy.getPixel(2, 1));

        Bitmap translucent = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // A half-transparent fill makes the drawable non-opaque, so its copy uses ARGB_8888, while
        // the opaque source above kept RGB_565.
        translucent.eraseColor(0x80FF0000);
        drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), translucent);
        drawable.setTargetDensity(translucent.getDensity());
        assertEquals(Bitmap.Config.ARGB_8888, Utils.drawableToBitmap(drawable).getConfig());
    }
}
