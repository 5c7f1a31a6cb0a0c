/*
 * Click listener that tells the outer activity's refresh layout to finish refreshing. Before doing
 * so, onClick checks the static $change field and, when a hot-swap patch is present, forwards the
 * call with the receiver and the view and skips the body. Construction stores the outer activity,
 * then init$0 runs any patched constructor through init$args, init$1 and init$body. access$super
 * and rethrow$ let patched code call the Object methods and surface their exceptions unchanged.
 */
package com.base.utils.ui.refresh.circle.simple;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class SampleCircleRefreshActivity$2 implements View.OnClickListener {

    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 7821163130950852517L;

    /**
     * Set once by either constructor; it stays null when init$1 matches its name that returns
     * null.
     */
    public final SampleCircleRefreshActivity this$0;

    public SampleCircleRefreshActivity$2(SampleCircleRefreshActivity sampleCircleRefreshActivity) {

        this.this$0 = sampleCircleRefreshActivity;
        init$0(sampleCircleRefreshActivity);
    }

    public void onClick(View v) {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            // Arguments are passed as the receiver followed by the clicked view, matching the
            // descriptor's single View parameter.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            return;
        }
        // refreshLayout is read from the activity at click time, so the layout it holds at that
        // moment is finished; a null field there throws NullPointerException.
        this$0.refreshLayout.finishRefreshing();
    }

    SampleCircleRefreshActivity$2(Object[] args, InstantReloadException e) {
        this.this$0 = init$1(args);
    }

    // Instant Run entry point for calling the superclass methods of a hot-swapped instance
    public static Object access$super(SampleCircleRefreshActivity$2 instance, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout arrives boxed; unboxing through Number accepts any numeric
                    // wrapper, so an Integer 500 becomes 500L.
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed because access$super returns Object.
                        return new Integer(hashCode);
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        return new Boolean(equals);
                    }
                case 2025021518:
                    return instance.super$clone();
                default:
                    // The message names the unmatched string, its hash and this class's
                    // slash-separated internal name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$2"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void init$0(SampleCircleRefreshActivity sampleCircleRefreshActivity) {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$2;Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, sampleCircleRefreshActivity, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args);
            // The receiver slot of the body arguments is filled only now that the object exists,
            // before init$body runs.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$2;Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
            return;
        }
    }

    // Resolves which constructor a hot-swapped init$args selected; returns the outer activity if any
    private SampleCircleRefreshActivity init$1(Object[] args) {
        String name = (String) args[1];
        int hashCode = name.hashCode();
        // One accepted name returns null; the other casts args[2] to the activity, repeats init$0
        // with it and returns it; anything else throws.
        if (hashCode != -1968665286) {
            if (hashCode != 911283050) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()),
                        "com/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$2"));
            }
            SampleCircleRefreshActivity sampleCircleRefreshActivity = (SampleCircleRefreshActivity) args[2];
            init$0(sampleCircleRefreshActivity);
            return sampleCircleRefreshActivity;
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions escape without a throws clause, and the
        // RuntimeException return type lets callers put throw in front.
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
