/*
 * A click listener that opens a date picker dialog for the activity held in this$0. Each click
 * copies two settings read from the activity through its accessors, fixes the selectable years and
 * shows the dialog. Every method first reads the static $change; when an Instant Run patch is
 * installed there, the constructor and onClick hand their work to the patch instead of running
 * their own bodies. The second constructor and access$super let patched code build an instance and
 * reach this object's Object methods by name.
 */
package com.base.utils.ui.datetime.picker.simple;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.fourmob.datetimepicker.date.DatePickerDialog;

public class SampleDateTimeActivity$1 implements View.OnClickListener {
    /**
     * Null until a patch is loaded. Each method copies it into a local once, so the null check and
     * the dispatch use the same object even if another thread replaces the volatile value in
     * between.
     */
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = -8534719604808036338L;
    public final SampleDateTimeActivity this$0;
    public final DatePickerDialog val$datePickerDialog;

    public SampleDateTimeActivity$1(SampleDateTimeActivity this$0, final DatePickerDialog datePickerDialog) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$datePickerDialog = datePickerDialog;
        if (incrementalChange != null) {
            // Instant Run: the patched class supplies the constructor arguments and body
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$1;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity;Lcom/base/utils/ui/datetime/picker/date/DatePickerDialog;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, datePickerDialog, new Object[0]});
            // The patched init$args returns an array whose first slot holds the argument array for
            // init$body. Slot zero went in as null and is filled with this instance here, since
            // the object exists only now.
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$1;Lcom/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity;Lcom/base/utils/ui/datetime/picker/date/DatePickerDialog;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Lets patched code create an instance. The String at constructorArgs[1] names the constructor
     * to run and its hash selects the case; the activity and dialog sit at indexes 2 and 3.
     */
    SampleDateTimeActivity$1(Object[] constructorArgs, InstantReloadException instantReloadException) {
        String str = (String) constructorArgs[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$datePickerDialog = null;
                break;
            case 1981574455:
                this.this$0 = (SampleDateTimeActivity) constructorArgs[2];
                this.val$datePickerDialog = (DatePickerDialog) constructorArgs[3];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$1"}));
        }
    }

    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // The settings are applied again on every click and all of them before show, so the
            // dialog opens with whatever the activity's accessors return at that moment.
            this.val$datePickerDialog.setVibrate(SampleDateTimeActivity.access$000(this.this$0));
            this.val$datePickerDialog.setYearRange(1985, 2028);
            this.val$datePickerDialog.setCloseOnSingleTapDay(SampleDateTimeActivity.access$100(this.this$0));
            // The tag "datepicker" identifies this dialog fragment within the activity's fragment
            // manager.
            this.val$datePickerDialog.show(this.this$0.getSupportFragmentManager(), "datepicker");
        }
    }

    /**
     * Maps a method name, by its hash, to the private super$ helper that runs the Object
     * implementation. An unknown name throws InstantReloadException.
     */
    public static Object access$super(SampleDateTimeActivity$1 target, String name, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/datetime/picker/simple/SampleDateTimeActivity$1"}));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails. The original
        // throwable, checked or not, leaves unwrapped, and the caller's throw statement is never
        // reached.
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
