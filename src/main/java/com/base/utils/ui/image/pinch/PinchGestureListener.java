/*
 * Passes gestures detected on a PinchImageView back to that view. Flings and double taps act only
 * in one view state each, and only when no animator is running. Long presses and confirmed single
 * taps call the listeners the view exposes.
 */
package com.base.utils.ui.image.pinch;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * PinchImageView 的手势监听：惯性滑动、长按、双击和单击
 */

public class PinchGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final PinchImageView pinchImageView;

    public PinchGestureListener(PinchImageView pinchImageView) {
        this.pinchImageView = pinchImageView;
    }

    public boolean onFling(MotionEvent event1, MotionEvent event2,
                           float velocityX, float velocityY) {
        // Flings act only while the view reports state 0, but the event is still consumed by
        // returning true.
        if (pinchImageView.getState() == 0) {
            // A missing or finished animator is required, so a fling never starts on top of a
            // running animation.
            if (pinchImageView.getAnimator() == null || !pinchImageView.getAnimator().isRunning()) {
                pinchImageView.fling(velocityX, velocityY);
            }
        }
        return true;
    }

    public void onLongPress(MotionEvent event) {
        if (pinchImageView.getOnLongClickListener() != null) {
            pinchImageView.getOnLongClickListener().onLongClick(pinchImageView);
        }
    }

    public boolean onDoubleTap(MotionEvent event) {
        // Double tap zooms toward the touch point only in state 1, and is skipped while an
        // animator runs.
        if (pinchImageView.getState() == 1) {
            if (pinchImageView.getAnimator() == null || !pinchImageView.getAnimator().isRunning()) {
                pinchImageView.zoomToPoint(event.getX(), event.getY());
            }
        }
        return true;
    }

    /**
     * Because this is the confirmed tap, the click fires only after the detector has ruled out a
     * double tap.
     */
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (pinchImageView.getOnClickListener() != null) {
            pinchImageView.getOnClickListener().onClick(pinchImageView);
        }
        return true;
    }

}
