/*
 * Returns a pseudo-random int scaled by a given bound, using Math.random(). getRandom first checks
 * the shared $change hook and returns the hook's result when one is set. The constructors and
 * access$super send construction and Object super calls through that same hook. rethrow$ lets
 * checked exceptions leave access$super without being declared.
 */
package com.base.utils.tools.java;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class RandomUtil {
    /**
     * Static and volatile, so a hook set on any thread is seen by the next call; null means each
     * method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = -1644726739590384689L;

    public RandomUtil() {
        init$0();
    }

    /**
     * 随机获取一个整数值
     *
     * @param targetInt 指定随机范围
     */
    public static int getRandom(int targetInt) {
        IncrementalChange change = RandomUtil.$change;
        if (change != null) {
            // The hook returns an Object, so the result is unboxed through Number.intValue(); a
            // non-numeric reply throws ClassCastException.
            return ((Number) change._access$dispatch("getRandom.(I)I", new Object[]{targetInt})).intValue();
        } else {
            // Math.random() returns a value in [0,1) and the cast truncates toward zero. So a
            // positive targetInt yields 0..targetInt-1, e.g. 10 gives 0 to 9. Both 1 and 0 always
            // give 0. A negative targetInt yields values from -(|targetInt|-1) up to 0.
            return (int) (Math.random() * targetInt);
        }
    }

    RandomUtil(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    // Instant Run: dispatches a super call selected by the hash of its descriptor
    public static Object access$super(RandomUtil util, String s, Object... os) {
        try {
            // Cases map descriptor hashes to Object's methods; wait reads os[0] through Number, so
            // any boxed numeric type gives its long value.
            switch (s.hashCode()) {
                case -2128160755:
                    return util.super$toString();
                case -1554832987:
                    util.super$finalize();
                    return null;
                case -1021472056:
                    util.super$wait(((Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return util.super$getClass();
                case 1403628309: {
                    int hashCode = util.super$hashCode();
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = util.super$equals(os[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return util.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/base/utils/tools/java/RandomUtil"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            // The null first element and the empty array stand for the instance and the arguments
            // in the hook's init$args call.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/base/utils/tools/java/RandomUtil;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            init$1(os, null);
            // this goes into os1[0] before init$body, so the replacement body receives the new
            // instance.
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/base/utils/tools/java/RandomUtil;[Ljava/lang/Object;)V", os1);
            return;
        }
    }

    // Instant Run: picks the constructor by the hash of its descriptor in os[1]
    private void init$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        int hashCode = s.hashCode();
        // Hash -1968665286 returns at once, 1907032983 re-runs init$0, and any other descriptor
        // throws InstantReloadException naming it.
        if (hashCode != -1968665286) {
            if (hashCode != 1907032983) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/base/utils/tools/java/RandomUtil"));
            }
            init$0();
            return;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow$(...); the method
        // itself always throws.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * Reached only through access$super; Object.clone throws CloneNotSupportedException here
     * because RandomUtil does not implement Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
