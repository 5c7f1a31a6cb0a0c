/*
 * Listener for the circle refresh layout whose refreshing and completeRefresh callbacks have no
 * behaviour of their own and act only when a hot-swap patch sits in the static $change field,
 * which then receives each call keyed by method name and JVM descriptor. Construction stores the
 * outer activity and then lets init$0 hand construction to a patch through init$args, init$1 and
 * init$body, in that order. access$super lets patched code reach the Object implementations, and
 * rethrow$ passes their exceptions on unwrapped.
 */
package com.base.utils.ui.refresh.circle.simple;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.base.utils.ui.refresh.circle.CircleRefreshLayout;

public class SampleCircleRefreshActivity$1 implements CircleRefreshLayout.OnCircleRefreshListener {

    /**
     * Shared by all instances and read at the top of each method, where null means the code below
     * runs as written; being volatile, a patch stored by one thread is seen by calls on any other.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = -2669855474294970846L;

    /**
     * Outer activity; the runtime constructor can leave it null, since init$1 returns null for one
     * of its accepted names.
     */
    public final SampleCircleRefreshActivity this$0;

    public SampleCircleRefreshActivity$1(SampleCircleRefreshActivity sampleCircleRefreshActivity) {

        this.this$0 = sampleCircleRefreshActivity;
        init$0(sampleCircleRefreshActivity);
    }

    @Override
    public void refreshing() {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("refreshing.()V", new Object[]{this});
            // Returning skips the method's own body, which here is empty, so with no patch
            // installed the callback has no effect.
            return;
        }
    }

    @Override
    public void completeRefresh() {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            incrementalChange._access$dispatch("completeRefresh.()V", new Object[]{this});
            return;
        }
    }

    /**
     * Constructor for the hot-swap runtime; it takes the outer activity from init$1, so the
     * field's value depends on which constructor name the args carry.
     */
    SampleCircleRefreshActivity$1(Object[] args, InstantReloadException e) {
        this.this$0 = init$1(args);
    }

    // Instant Run entry point for calling the superclass methods of a hot-swapped instance
    public static Object access$super(SampleCircleRefreshActivity$1 instance, String name, Object... args) {
        try {
            // Dispatch compares hash codes only, so a name whose hash matches a case runs that
            // case without the string itself being checked.
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$1"));
            }
        } catch (Throwable throwable) {
            // rethrow$ never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, leaves unwrapped.
            throw rethrow$(throwable);
        }
    }

    private void init$0(SampleCircleRefreshActivity sampleCircleRefreshActivity) {

        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            // The instance slot is null because the object is still under construction; the
            // returned array holds the body arguments in slot 0 and a constructor name in slot 1.
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$1;Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, sampleCircleRefreshActivity, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$1;Lcom/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
            return;
        }
    }

    // Resolves which constructor a hot-swapped init$args selected; returns the outer activity if any
    private SampleCircleRefreshActivity init$1(Object[] args) {
        String name = (String) args[1];
        int hashCode = name.hashCode();
        // Two names are accepted: one returns null with no further work, the other casts args[2]
        // to the activity, runs init$0 with it and returns it; any other name throws
        // InstantReloadException.
        if (hashCode != -1968665286) {
            if (hashCode != 467671627) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()),
                        "com/base/utils/ui/refresh/circle/simple/SampleCircleRefreshActivity$1"));
            }
            SampleCircleRefreshActivity sampleCircleRefreshActivity = (SampleCircleRefreshActivity) args[2];
            init$0(sampleCircleRefreshActivity);
            return sampleCircleRefreshActivity;
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
