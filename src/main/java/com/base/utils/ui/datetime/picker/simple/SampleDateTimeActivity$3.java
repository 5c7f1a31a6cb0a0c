/*
 * A click listener that opens a wheel date picker through DialogUtil, bounded by two fixed date
 * strings, using the activity in this$0. The picked value goes to a new
 * SampleDateTimeActivity$3$1, which reaches the activity through this listener to show it.
 * Construction and onClick defer to an Instant Run patch whenever the static $change is set.
 * Patched code can also build instances by constructor name and call Object's methods through
 * access$super.
 */
package com.base.utils.ui.datetime.picker.simple;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.base.utils.ui.dialog.DialogUtil;

public class SampleDateTimeActivity$3 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 3682359610021808186L;
    public final SampleDateTimeActivity this$0;

    /**
     * this$0 is set before the patch check, so both the local path and the patched path see the
     * activity.
     */
    public SampleDateTimeActivity$3(SampleDateTimeActivity this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // Instant Run: the patched class supplies the constructor arguments and body
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Used only by patched code. The hash of the constructor name at index 1 picks the case, and
     * the activity, when present, is taken from index 2.
     */
    SampleDateTimeActivity$3(Object[] constructorArgs, InstantReloadException instantReloadException) {
        String str = (String) constructorArgs[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 1346704893:
                this.this$0 = (SampleDateTimeActivity) constructorArgs[2];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3"}));
        }
    }

    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // A fresh result handler is made on every click and given this listener. Through it,
            // the handler later reaches the activity for its toast.
            DialogUtil.showWheelDatePickerDialog(this.this$0, "1900-01-01", "2100-01-01", new SampleDateTimeActivity$3$1(this));
        }
    }

    /**
     * Lets patched code call toString, finalize, wait, getClass, hashCode, equals or clone on this
     * object by name, through the private super$ helpers.
     */
    public static Object access$super(SampleDateTimeActivity$3 target, String name, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$3"}));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never returns normally. Because T is erased, the thrown object keeps its original type,
        // and callers need declare no checked exceptions.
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
