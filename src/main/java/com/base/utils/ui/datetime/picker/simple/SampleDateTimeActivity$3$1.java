/*
 * Receives the result of the wheel date picker that SampleDateTimeActivity$3 opens and shows it as
 * a short toast. The listener it came from is held in this$1, and the activity behind that
 * listener supplies the toast's context. As in the other listeners, the static $change can
 * redirect both construction and handle to an Instant Run patch. access$super and the super$
 * helpers expose Object's methods by name to patched code.
 */
package com.base.utils.ui.datetime.picker.simple;

import android.widget.Toast;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.base.utils.ui.datetime.selector.TimeSelector;

public class SampleDateTimeActivity$3$1 implements TimeSelector.ResultHandler {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = -7733392990627365229L;
    public final SampleDateTimeActivity$3 this$1;

    /**
     * Keeps the creating listener rather than the activity itself; the activity is reached later
     * through that listener's this$0.
     */
    public SampleDateTimeActivity$3$1(SampleDateTimeActivity$3 this$1) {
        IncrementalChange incrementalChange = $change;
        this.this$1 = this$1;
        if (incrementalChange != null) {
            // Instant Run: the patched class supplies the constructor arguments and body
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3$1;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$1, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3$1;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Patch-side constructor. The name at index 1 chooses, by hash, between leaving this$1 null
     * and taking it from index 2.
     */
    SampleDateTimeActivity$3$1(Object[] constructorArgs, InstantReloadException instantReloadException) {
        String str = (String) constructorArgs[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                break;
            case 775878177:
                this.this$1 = (SampleDateTimeActivity$3) constructorArgs[2];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3$1"}));
        }
    }

    /**
     * For a time string t the toast reads "time:" followed by t. A null t shows as "time:null"
     * through string concatenation rather than failing.
     */
    public void handle(String time) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handle.(Ljava/lang/String;)V", new Object[]{this, time});
        } else {
            // this$1.this$0 reaches the activity, which serves as the toast's context.
            Toast.makeText(this.this$1.this$0, "time:" + time, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each case forwards to the Object implementation through a super$ helper. An unrecognised
     * name fails with InstantReloadException instead of returning a default.
     */
    public static Object access$super(SampleDateTimeActivity$3$1 target, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return target.super$toString();
                case -1554832987:
                    target.super$finalize();
                    return null;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return target.super$getClass();
                case 1403628309:
                    return new Integer(target.super$hashCode());
                case 1814730534:
                    return new Boolean(target.super$equals(args[0]));
                case 2025021518:
                    return target.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3$1"}));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the same throwable object propagates even
        // when it is a checked exception.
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
