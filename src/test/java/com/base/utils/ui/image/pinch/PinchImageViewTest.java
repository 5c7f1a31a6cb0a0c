/*
 * Drives PinchImageView with synthetic touch events and reads back the scale and translation of
 * its image matrix. Each test starts from a 200 px square bitmap laid out in a 400 px square view,
 * so the image begins at scale 2 at the origin. Taps, drags, pinches and flings are built by
 * touch, and idle advances the main looper so that animations and click timeouts run.
 */
package com.base.utils.ui.image.pinch;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PinchImageViewTest {

    // Second pointer (index 1) down and up.
    private static final int POINTER_DOWN = 0x105;
    private static final int POINTER_UP = 0x106;

    private PinchImageView view;
    /**
     * Index 0 counts clicks and index 1 counts long clicks.
     */
    private final int[] clicks = new int[2];
    /**
     * Down time of the current gesture; every event up to the next down carries it.
     */
    private long downTime;

    @Before
    public void setUp() {
        view = new PinchImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageDrawable(new BitmapDrawable(view.getResources(),
                Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 400, 400);
        view.setOnClickListener(v -> clicks[0]++);
        view.setOnLongClickListener(v -> ++clicks[1] > 0);
    }

    /** xy holds x and y of each pointer; ms is added to the current time. */
    private void touch(int action, int ms, float... xy) {
        long time = SystemClock.uptimeMillis() + ms;
        if (action == ACTION_DOWN) {
            downTime = time;
        }
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Builds an event with precision 1 and with meta state, buttons, device, edges, source and
        // flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, count, properties,
                coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void doubleTap(float x, float y, int start) {
        for (int ms = start; ms < start + 200; ms += 100) {
            touch(ACTION_DOWN, ms, x, y);
            touch(ACTION_UP, ms + 50, x, y);
        }
    }

    /** Spreads the fingers from 100 to 200 px apart around the center, then lifts them fast. */
    private void pinch() {
        touch(ACTION_DOWN, 0, 200, 200);
        touch(POINTER_DOWN, 0, 200, 200, 300, 200);
        touch(ACTION_MOVE, 10, 200, 200, 300, 200);
        touch(ACTION_MOVE, 20, 100, 200, 300, 200);
        touch(POINTER_UP, 20, 100, 200, 300, 200);
        touch(ACTION_UP, 20, 100, 200);
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void assertMatrix(float scale, float x, float y) {
        float[] values = new float[9];
        // Matrix values 0, 2 and 5 are the x scale and the x and y translation.
        view.getImageMatrix().getValues(values);
        assertArrayEquals(new float[] { scale, x, y },
                new float[] { values[0], values[2], values[5] }, 0.01f);
    }

    @Test
    public void doubleTapZoomsInAroundPointThenOut() {
        assertMatrix(2, 0, 0);
        doubleTap(100, 200, 0);
        idle(500);
        // At scale 2 the image point under (100, 200) is (50, 100). At scale 4 a shift of (-100,
        // -200) keeps that point in place, since 4 × 50 − 100 = 100 and 4 × 100 − 200 = 200.
        assertMatrix(4, -100, -200);
        doubleTap(100, 200, 0);
        idle(500);
        assertMatrix(2, 0, 0);
    }

    @Test
    public void pinchScalesAndDragMoves() {
        pinch();
        // Doubling the finger distance doubles the scale to 4, and the image shifts by -200 on
        // each axis.
        assertMatrix(4, -200, -200);
        touch(ACTION_DOWN, 0, 200, 200);
        touch(ACTION_MOVE, 100, 250, 230);
        // A drag of 50 right and 30 down moves the shift by the same amounts, from (-200, -200) to
        // (-150, -170).
        assertMatrix(4, -150, -170);
    }

    @Test
    public void flingMovesOnAfterLiftUpToEdge() {
        pinch();
        touch(ACTION_DOWN, 0, 200, 200);
        touch(ACTION_MOVE, 10, 220, 200);
        touch(ACTION_MOVE, 20, 240, 200);
        touch(ACTION_UP, 30, 240, 200);
        // At lift the drag has moved the image 40 px right. The fling then carries it on until its
        // left edge meets the view's, at x 0.
        assertMatrix(4, -160, -200);
        idle(1000);
        assertMatrix(4, 0, -200);
    }

    @Test
    public void pinchEndingFastDoesNotFling() {
        pinch();
        idle(1000);
        // Although the last move was quick, no fling follows the pinch, so the matrix stays as the
        // pinch left it.
        assertMatrix(4, -200, -200);
    }

    @Test
    public void doubleTapDuringZoomIsIgnored() {
        // No frame has run yet, so the zoom is still running.
        doubleTap(100, 200, 0);
        doubleTap(300, 300, 200);
        idle(1000);
        // The second double tap, at (300, 300), lands while the first zoom is still running, so
        // only the first zoom takes effect.
        assertMatrix(4, -100, -200);
    }

    @Test
    public void tapClicks() {
        touch(ACTION_DOWN, 0, 100, 100);
        touch(ACTION_UP, 50, 100, 100);
        // Idling 400 ms lets the tap be confirmed as a single click rather than the start of a
        // double tap.
        idle(400);
        assertArrayEquals(new int[] { 1, 0 }, clicks);
    }

    @Test
    public void longPressLongClicks() {
        touch(ACTION_DOWN, 0, 100, 100);
        // Holding the finger down for 600 ms passes the long-press timeout, giving one long click
        // and no click.
        idle(600);
        touch(ACTION_UP, 0, 100, 100);
        assertArrayEquals(new int[] { 0, 1 }, clicks);
    }
}
