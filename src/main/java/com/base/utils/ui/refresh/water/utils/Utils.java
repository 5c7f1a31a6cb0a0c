/*
 * Static helpers for the water refresh UI: a linear remap of a value between two ranges, setting a
 * view's margins, and drawing a drawable into a new bitmap. Each helper first reads the static
 * $change field; when a hot-swap patch is present it boxes the arguments, forwards them under the
 * method's descriptor and unboxes any result, skipping its own body. The helpers keep no state, so
 * the constructor, init$0, init$1, access$super and rethrow$ serve only the hot-swap path.
 */
package com.base.utils.ui.refresh.water.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class Utils {

    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 4418878977609816277L;

    public Utils() {
        init$0();
    }

    public static double mapValueFromRangeToRange(double value, double fromLow, double fromHigh, double toLow, double toHigh) {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            // Primitives are boxed as Double for dispatch and the patched result is unboxed
            // through Number.
            return ((Number) incrementalChange._access$dispatch("mapValueFromRangeToRange.(DDDDD)D", new Object[]{new Double(value), new Double(fromLow), new Double(fromHigh), new Double(toLow), new Double(toHigh)})).doubleValue();
        }
        final double fromRangeSize = fromHigh - fromLow;
        final double toRangeSize = toHigh - toLow;
        // Fraction of the way from fromLow to fromHigh: value 5 in 0..10 gives 0.5, and 15 gives
        // 1.5, so values outside the range extrapolate rather than clamp.
        final double valueScale = (value - fromLow) / fromRangeSize;

        // Continuing the example into 100..200, 0.5 yields 150; a reversed target 1..0 with value
        // 2 yields 0.8. When fromLow equals fromHigh the division gives Infinity or NaN instead of
        // throwing.
        return toLow + (valueScale * toRangeSize);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setMargin.(Landroid/view/View;IIII)V", new Object[]{view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)});
            return;
        }
        // Margins apply only when the view's parameters support them; null or plain layout params
        // leave the view untouched.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // The parameters are changed in place, so requestLayout is needed for the new margins
            // to take effect.
            view.requestLayout();
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            return (Bitmap) incrementalChange._access$dispatch("drawableToBitmap.(Landroid/graphics/drawable/Drawable;)Landroid/graphics/Bitmap;", new Object[]{drawable});
        }

        // Intrinsic size decides the bitmap size; Bitmap.createBitmap throws
        // IllegalArgumentException when either is not positive, as for drawables reporting -1.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // Any non-opaque drawable keeps an alpha channel with ARGB_8888; opaque ones use RGB_565
        // at two bytes per pixel instead of four.
        final Bitmap.Config config = drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;

        final Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        final Canvas canvas = new Canvas(bitmap);
        // The drawable keeps these bounds after the call, which can change how it draws elsewhere.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    Utils(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    // Instant Run entry point for calling the superclass methods of a hot-swapped instance
    public static Object access$super(Utils utils, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return utils.super$toString();
                case -1554832987:
                    utils.super$finalize();
                    return null;
                case -1021472056:
                    utils.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return utils.super$getClass();
                case 1403628309:
                    {
                        int hashCode = utils.super$hashCode();
                        return new Integer(hashCode);
                    }
                case 1814730534:
                    {
                        boolean equals = utils.super$equals(args[0]);
                        return new Boolean(equals);
                    }
                case 2025021518:
                    return utils.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/refresh/water/utils/Utils"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void init$0() {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            // The instance slot is null during construction; the reply carries body arguments in
            // slot 0 and a constructor name in slot 1.
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/refresh/water/utils/Utils;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/refresh/water/utils/Utils;[Ljava/lang/Object;)V",
                    bodyArgs);
            return;
        }
    }

    // Resolves which constructor a hot-swapped init$args selected
    private void init$1(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        int hashCode = name.hashCode();
        // One accepted name does nothing, the other repeats init$0, and any other name throws
        // InstantReloadException.
        if (hashCode != -1968665286) {
            if (hashCode != 1582221409) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/refresh/water/utils/Utils"));
            }
            init$0();
            return;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, letting checked exceptions escape undeclared.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
