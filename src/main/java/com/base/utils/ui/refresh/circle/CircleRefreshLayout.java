/*
 * Touch handling runs in two steps: onInterceptTouchEvent watches each gesture and takes it over
 * once the finger has moved down past the touch slop while the child is at its top, then
 * onTouchEvent turns the finger's distance from downY into an offset. setOffset applies each
 * offset twice, as the child's translation and as the header's height, whether it comes from the
 * finger or from offsetAnimator. The refreshing flag is set on a release past refreshHeight and
 * cleared only by finishRefreshing. While it is set, interception is off, so touches reach the
 * child.
 */
package com.base.utils.ui.refresh.circle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh layout around one scrolling child. Dragging down while the child is at its top
 * opens a header with a circle animation above it; released past the refresh height the header
 * stays open and refreshes until {@link #finishRefreshing()}, otherwise it springs back.
 */
public class CircleRefreshLayout extends FrameLayout {

    /** Header height while refreshing, which is also the drag needed to start a refresh. */
    private static final int REFRESH_HEIGHT_DP = 100;
    private static final long OFFSET_DURATION = 300;

    /**
     * Added at index 0 by the constructor; setOffset keeps its height equal to the child's
     * translation, truncated to whole pixels.
     */
    private final HeaderView headerView;
    private final float refreshHeight;
    /**
     * Downward movement in pixels that must be exceeded before a gesture counts as a pull.
     */
    private final int touchSlop;

    private OnCircleRefreshListener listener;
    private ValueAnimator offsetAnimator;
    /**
     * True from a release past refreshHeight until finishRefreshing; while true,
     * onInterceptTouchEvent returns false.
     */
    private boolean refreshing;
    /**
     * Set once a gesture is taken over as a pull, cleared on the next down and on up or cancel.
     */
    private boolean dragging;
    /**
     * Y of the gesture's down event; the pull offset is measured from it, so the offset already
     * exceeds the touch slop when the drag starts.
     */
    private float downY;

    public CircleRefreshLayout(Context context) {
        this(context, null);
    }

    public CircleRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels by screen density, e.g. 100 dp at density 2.0 gives 200 px.
        refreshHeight = REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new HeaderView(context);
        // Added first, so the scrolling child from the layout XML becomes child 1.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnRefreshListener(OnCircleRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the header and reports completeRefresh(); does nothing unless refreshing.
     */
    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        // Comes before animateOffsetTo so the dots vanish as the header closes; turnAnimator is
        // non-null here because refreshing is only set together with startAnimation.
        headerView.stopAnimation();
        animateOffsetTo(0);
        if (listener != null) {
            listener.completeRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, the child gets every touch and no new pull can start.
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Every gesture starts out as not a pull.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // canScrollVertically(-1) false means the child cannot scroll further up; only
                // then does a downward move become a pull.
                if (event.getY() - downY > touchSlop && !getTarget().canScrollVertically(-1)) {
                    dragging = true;
                    // Stops a spring-back that is still running, so it does not overwrite the
                    // offset the finger now sets.
                    if (offsetAnimator != null) {
                        offsetAnimator.cancel();
                    }
                }
                break;
        }
        // Returning true diverts the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures not taken over get FrameLayout's default handling.
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0 so moving back above the down point cannot give the header a
                // negative height.
                setOffset(Math.max(0, event.getY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Decided by the offset reached: with refreshHeight 200 px, a release at 230 px
                // animates back to 200 and starts refreshing, while one at 150 px animates to 0.
                if (getTarget().getTranslationY() >= refreshHeight) {
                    refreshing = true;
                    animateOffsetTo(refreshHeight);
                    headerView.startAnimation();
                    if (listener != null) {
                        listener.refreshing();
                    }
                } else {
                    animateOffsetTo(0);
                }
                break;
        }
        return true;
    }

    /** The scrolling child: the one view after the header. */
    private View getTarget() {
        // Index 1 because the header holds index 0.
        return getChildAt(1);
    }

    /** Moves the child down by offset and lets the header fill the space above it. */
    private void setOffset(float offset) {
        getTarget().setTranslationY(offset);
        // The header sits at the top with this height, so it fills the gap the translation opens;
        // requestLayout makes the new height take effect.
        headerView.getLayoutParams().height = (int) offset;
        headerView.requestLayout();
    }

    private void animateOffsetTo(float offset) {
        // Only one offset animation may drive setOffset at a time.
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        // Starts from the current translation, so an interrupted animation or a released finger
        // continues from where the child is.
        offsetAnimator = ValueAnimator.ofFloat(getTarget().getTranslationY(), offset);
        offsetAnimator.setDuration(OFFSET_DURATION);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    public interface OnCircleRefreshListener {
        void refreshing();

        void completeRefresh();
    }

    /**
     * Header drawn above the child: a white circle that grows with the pull, and while refreshing
     * three dots circling around it.
     */
    private static class HeaderView extends View {

        private static final int BACKGROUND_COLOR = 0xFF29B6F6;
        private static final int DOT_COUNT = 3;
        private static final long TURN_DURATION = 1000;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float maxRadius;
        private ValueAnimator turnAnimator;

        HeaderView(Context context) {
            super(context);
            maxRadius = 20 * context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.WHITE);
        }

        void startAnimation() {
            // A new animator for each refresh: the angle runs linearly from 0 to 360 degrees every
            // second and repeats until stopAnimation.
            turnAnimator = ValueAnimator.ofFloat(0, 360);
            turnAnimator.setDuration(TURN_DURATION);
            turnAnimator.setRepeatCount(ValueAnimator.INFINITE);
            turnAnimator.setInterpolator(new LinearInterpolator());
            turnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The listener only redraws; onDraw reads the current angle itself.
                    invalidate();
                }
            });
            turnAnimator.start();
        }

        void stopAnimation() {
            turnAnimator.cancel();
            turnAnimator = null;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(BACKGROUND_COLOR);
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            // Grows with the header height and stops at maxRadius: at density 2 maxRadius is 40
            // px, so a 100 px header gives radius 25 and a 200 px one 40.
            float radius = Math.min(getHeight() / 4f, maxRadius);
            canvas.drawCircle(centerX, centerY, radius, paint);
            // When not refreshing, only the circle is drawn.
            if (turnAnimator == null) {
                return;
            }
            float angle = (Float) turnAnimator.getAnimatedValue();
            for (int i = 0; i < DOT_COUNT; i++) {
                // Dots are 360/3 = 120 degrees apart, on a ring 1.6 times the circle radius, each
                // a quarter of that radius in size.
                double radians = Math.toRadians(angle + i * 360f / DOT_COUNT);
                canvas.drawCircle(centerX + (float) Math.cos(radians) * radius * 1.6f,
                        centerY + (float) Math.sin(radians) * radius * 1.6f, radius / 4, paint);
            }
        }
    }
}
