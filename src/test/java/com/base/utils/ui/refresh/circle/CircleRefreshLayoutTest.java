/*
 * Tests the sample screen's CircleRefreshLayout by sending it touch gestures. Each test reads how
 * far the list is moved down and how tall the layout's first child, the header, is. The test class
 * itself is the refresh listener and counts its calls. settle runs a second of main-looper time so
 * header animations finish before each check.
 */
package com.base.utils.ui.refresh.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;

import com.base.utils.R;
import com.base.utils.ui.refresh.circle.simple.SampleCircleRefreshActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleRefreshLayoutTest implements CircleRefreshLayout.OnCircleRefreshListener {

    // mdpi: the refresh height of 100dp is 100px.
    private static final float REFRESH_HEIGHT = 100;

    private SampleCircleRefreshActivity activity;
    private CircleRefreshLayout layout;
    private ListView list;
    private int refreshes;
    private int completions;
    /**
     * Event time, advanced 20 ms for each touch so gestures keep a steady pace.
     */
    private long time;

    @Override
    public void refreshing() {
        refreshes++;
    }

    @Override
    public void completeRefresh() {
        completions++;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SampleCircleRefreshActivity.class).setup().get();
        settle();
        layout = activity.findViewById(R.id.refresh_layout);
        list = activity.findViewById(R.id.list_view);
        // Checks that the sample list is laid out and filled before any gesture.
        assertTrue(list.getHeight() > 0);
        assertTrue(list.getChildCount() > 0);
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void touch(int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, time += 20, action, 50, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags down by distance from y 10 and releases. */
    private void drag(float distance) {
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 10 + distance / 2);
        touch(MotionEvent.ACTION_MOVE, 10 + distance);
        touch(MotionEvent.ACTION_UP, 10 + distance);
    }

    @Test
    public void pullPastRefreshHeightKeepsHeaderOpen() {
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 100);
        touch(MotionEvent.ACTION_MOVE, 160);
        settle();
        // A 150 px pull moves the list down and grows the header by 150 px while the finger is
        // still down.
        assertEquals(150, list.getTranslationY(), 0);
        assertEquals(150, layout.getChildAt(0).getHeight());
        touch(MotionEvent.ACTION_UP, 160);
        settle();
        // After a release past the refresh height, both fall back to that height and stay there
        // while refreshing.
        assertEquals(REFRESH_HEIGHT, list.getTranslationY(), 0);
        assertEquals(REFRESH_HEIGHT, layout.getChildAt(0).getHeight(), 0);
    }

    @Test
    public void stopButtonClosesHeaderAndCompletes() {
        layout.setOnRefreshListener(this);
        drag(150);
        settle();
        assertEquals(1, refreshes);
        // The sample's stop button ends the refresh: the header closes to 0 and completeRefresh is
        // called once.
        activity.findViewById(R.id.stop_button).performClick();
        settle();
        assertEquals(0, list.getTranslationY(), 0);
        assertEquals(0, layout.getChildAt(0).getHeight());
        assertEquals(1, completions);
    }

    @Test
    public void releaseAtRefreshHeightRefreshes() {
        drag(REFRESH_HEIGHT);
        settle();
        assertEquals(REFRESH_HEIGHT, list.getTranslationY(), 0);
    }

    @Test
    public void releaseShortOfRefreshHeightSpringsBack() {
        drag(REFRESH_HEIGHT - 1);
        settle();
        // One pixel short of the refresh height, the header springs fully back.
        assertEquals(0, list.getTranslationY(), 0);
        assertEquals(0, layout.getChildAt(0).getHeight());
    }

    @Test
    public void pullOnScrolledListScrollsIt() {
        // With the list scrolled away from its top, the drag goes to the list instead. The list
        // scrolls back toward its first row and the layout does not move it down.
        list.setSelection(10);
        settle();
        drag(150);
        settle();
        assertEquals(0, list.getTranslationY(), 0);
        assertTrue(list.getFirstVisiblePosition() < 10);
    }
}
