package com.base.utils.ui.image.pinch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * An ImageView that fits its image to the view and lets the user drag it with one finger, scale it
 * with two, fling it, and zoom in and out by double tap. The image is kept on screen: a side larger
 * than the view may not leave a gap at its edges, a smaller side is centered.
 */

public class PinchImageView extends ImageView {

    private static final long ZOOM_DURATION = 300;
    private static final long FLING_DURATION = 500;

    private final GestureDetector gestureDetector;

    /**
     * 0: no finger down; 1: one finger down; 2: a second finger went down, kept until all are up.
     */
    private int state = 0;
    private ValueAnimator animator;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    private float lastX;
    private float lastY;
    // 0 until a move has measured the distance of the first two pointers.
    private float lastDistance;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new PinchGestureListener(this));
    }

    public int getState() {
        return state;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    /**
     * Kept for PinchGestureListener only; View's own click handling never sees it.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /**
     * Also called by ImageView's constructor for android:src, before this class's fields are set.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitCenter();
    }

    private void fitCenter() {
        if (getDrawable() != null && getWidth() > 0) {
            setImageMatrix(fitMatrix());
        }
    }

    private Matrix fitMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(drawableRect(), new RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    /**
     * The intrinsic size: ImageView sets the drawable's bounds only after onSizeChanged.
     */
    private RectF drawableRect() {
        return new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = 1;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                state = 2;
                lastDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == 1) {
                    Matrix matrix = new Matrix(getImageMatrix());
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setMatrixInBounds(matrix);
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (event.getPointerCount() >= 2) {
                    pinch(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The detector calls onFling on this event: a drag may end in a fling, a pinch not.
                if (state == 1) {
                    state = 0;
                }
                break;
        }
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            state = 0;
        }
        return true;
    }

    private void pinch(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        float distance = (float) Math.hypot(dx, dy);
        if (lastDistance > 0) {
            float scale = distance / lastDistance;
            Matrix matrix = new Matrix(getImageMatrix());
            matrix.postScale(scale, scale, event.getX(0) + dx / 2, event.getY(0) + dy / 2);
            setMatrixInBounds(matrix);
        }
        lastDistance = distance;
    }

    /**
     * Moves the image on by the distance a finger lifted at this velocity (pixels per second)
     * would carry it, slowing down to a stop.
     */
    public void fling(float velocityX, float velocityY) {
        // The decelerate curve starts at twice its average speed.
        final float distanceX = velocityX * FLING_DURATION / 2000;
        final float distanceY = velocityY * FLING_DURATION / 2000;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(FLING_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float lastValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postTranslate((value - lastValue) * distanceX, (value - lastValue) * distanceY);
                setMatrixInBounds(matrix);
                lastValue = value;
            }
        });
        animator.start();
    }

    /**
     * Zooms a zoomed-in image back to fit the view; otherwise zooms to twice the fitted scale,
     * keeping the image point under (x, y) in place as far as the bounds allow.
     */
    public void zoomToPoint(float x, float y) {
        if (getDrawable() == null) {
            return;
        }
        final float[] start = new float[9];
        getImageMatrix().getValues(start);
        Matrix end = fitMatrix();
        float fitScale = scaleOf(end);
        float scale = start[Matrix.MSCALE_X];
        if (scale <= fitScale) {
            end.setValues(start);
            end.postScale(2 * fitScale / scale, 2 * fitScale / scale, x, y);
            keepInBounds(end);
        }
        final float[] endValues = new float[9];
        end.getValues(endValues);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(ZOOM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float[] values = new float[9];
                for (int i = 0; i < 9; i++) {
                    // Written so that value 1 gives the end value exactly.
                    values[i] = start[i] * (1 - value) + endValues[i] * value;
                }
                Matrix matrix = new Matrix();
                matrix.setValues(values);
                setImageMatrix(matrix);
            }
        });
        animator.start();
    }

    private static float scaleOf(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void setMatrixInBounds(Matrix matrix) {
        if (getDrawable() != null) {
            keepInBounds(matrix);
            setImageMatrix(matrix);
        }
    }

    private void keepInBounds(Matrix matrix) {
        RectF rect = drawableRect();
        matrix.mapRect(rect);
        matrix.postTranslate(offset(rect.left, rect.right, getWidth()),
                offset(rect.top, rect.bottom, getHeight()));
    }

    /**
     * The shift that centers an image side [start, end] shorter than the view side, or else
     * closes a gap between it and the view edge.
     */
    private static float offset(float start, float end, int size) {
        if (end - start < size) {
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
