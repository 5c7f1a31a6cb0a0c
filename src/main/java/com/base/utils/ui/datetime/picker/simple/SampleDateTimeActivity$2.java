/*
 * A click listener that configures and shows a time picker dialog for the activity held in this$0.
 * On each click it sets vibration and close-on-single-tap-minute from values the activity returns,
 * then shows the dialog under the tag "timepicker". Like the date listener, every method defers to
 * the static $change when an Instant Run patch is installed. The name-keyed constructor and
 * access$super give patched code a way to build instances and call Object's methods on them.
 */
package com.base.utils.ui.datetime.picker.simple;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

public class SampleDateTimeActivity$2 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 9222920401817036429L;
    public final SampleDateTimeActivity this$0;
    public final TimePickerDialog val$timePickerDialog;

    public SampleDateTimeActivity$2(SampleDateTimeActivity this$0, TimePickerDialog timePickerDialog) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$timePickerDialog = timePickerDialog;
        // Both final fields are already assigned at this point, so the patched init$body sees a
        // fully populated instance.
        if (incrementalChange != null) {
            // Instant Run: the patched class supplies the constructor arguments and body
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$2;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity;Lcom/base/utils/ui/datetime/picker/time/TimePickerDialog;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, timePickerDialog, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$2;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity;Lcom/base/utils/ui/datetime/picker/time/TimePickerDialog;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Rebuilds an instance from a patch. The hash of the name at index 1 picks the case; one case
     * leaves both fields null, and any other unknown name throws with that name, its hash and this
     * class path.
     */
    SampleDateTimeActivity$2(Object[] constructorArgs, InstantReloadException instantReloadException) {
        String str = (String) constructorArgs[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$timePickerDialog = null;
                break;
            case 397877784:
                this.this$0 = (SampleDateTimeActivity) constructorArgs[2];
                this.val$timePickerDialog = (TimePickerDialog) constructorArgs[3];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$2"}));
        }
    }

    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            // Returning here stops the local body from also running, so a patch fully replaces the
            // click behaviour.
            return;
        }
        // Vibration comes from the same access$000 accessor the date listener uses, so both
        // dialogs follow one activity setting. The minute tap setting comes from access$200.
        this.val$timePickerDialog.setVibrate(SampleDateTimeActivity.access$000(this.this$0));
        this.val$timePickerDialog.setCloseOnSingleTapMinute(SampleDateTimeActivity.access$200(this.this$0));
        // The dialog is shown through the activity's support fragment manager, so it is attached
        // to the activity held in this$0.
        this.val$timePickerDialog.show(this.this$0.getSupportFragmentManager(), "timepicker");
    }

    public static Object access$super(SampleDateTimeActivity$2 target, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return target.super$toString();
                case -1554832987:
                    target.super$finalize();
                    return null;
                case -1021472056:
                    // The wait timeout arrives as any Number in args[0]. Void helpers return null,
                    // while hashCode and equals results are boxed into Integer and Boolean.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$2"}));
            }
        } catch (Throwable throwable) {
            // Any throwable from the helpers, such as InterruptedException from wait, passes
            // through rethrow$ unchanged.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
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

    /**
     * Object.clone throws CloneNotSupportedException here, because this class does not implement
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
