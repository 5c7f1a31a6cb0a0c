/*
 * Tests DialogUtil's wheel date dialog, whose year, month and day NumberPickers limit each other
 * by month length and by the given first and last dates. The wheels are found by walking the
 * latest dialog's views and turned as a user would, so the dialog's change listeners update the
 * other wheels. The helpers are public and static so that other tests can reuse them.
 */
package com.base.utils.ui.datetime.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.base.utils.ui.datetime.picker.simple.SampleDateTimeActivity;
import com.base.utils.ui.dialog.DialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeSelectorTest {
    private final Activity activity = Robolectric.buildActivity(SampleDateTimeActivity.class).setup().get();
    /**
     * Set by the dialog's result callback; it stays null until a date is confirmed.
     */
    private String result;

    /** The year, month and day wheels of the dialog shown last. */
    public static List<NumberPicker> wheels() {
        return collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<NumberPicker>());
    }

    private static List<NumberPicker> collect(View view, List<NumberPicker> found) {
        // A picker is taken whole and its own children are not searched. The list therefore holds
        // only the pickers themselves, in view-tree order.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Sets the wheel and tells its listener, as a turn by the user does. */
    public static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue alone does not notify the change listener, so the change is passed on by hand
        // with the old and new values.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = Shadows.shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, value);
        }
    }

    private List<NumberPicker> show(String start, String end) {
        DialogUtil.showWheelDatePickerDialog(activity, start, end, time -> result = time);
        return wheels();
    }

    private static void assertRange(NumberPicker wheel, int min, int value, int max) {
        // Comparing a single string gives a failure message that shows min, value and max
        // together.
        assertEquals(min + "<=" + value + "<=" + max, wheel.getMinValue() + "<=" + wheel.getValue() + "<=" + wheel.getMaxValue());
    }

    @Test
    public void lastDayFollowsMonthAndLeapYear() {
        List<NumberPicker> wheels = show("1900-01-01", "2100-01-01");
        turn(wheels.get(0), 2000);
        turn(wheels.get(1), 1);
        turn(wheels.get(2), 31);
        // Day 31 in January, then February of leap year 2000: the day wheel shrinks to 29 and its
        // value is clamped from 31 to 29. 1900 is not a leap year, so the limit becomes 28.
        turn(wheels.get(1), 2);
        assertRange(wheels.get(2), 1, 29, 29);
        turn(wheels.get(0), 1900);
        assertRange(wheels.get(2), 1, 28, 28);
    }

    @Test
    public void firstAndLastDateClamp() {
        List<NumberPicker> wheels = show("1999-03-15", "2001-02-10");
        // The wheels open on the last date, 2001-02-10, so the month runs only to 2 and the day to
        // 10. Moving to 1999 lifts the minimums to month 3 and day 15.
        assertRange(wheels.get(0), 1999, 2001, 2001);
        assertRange(wheels.get(1), 1, 2, 2);
        assertRange(wheels.get(2), 1, 10, 10);
        turn(wheels.get(0), 1999);
        assertRange(wheels.get(1), 3, 3, 12);
        assertRange(wheels.get(2), 15, 15, 31);
    }

    @Test
    public void cancelClosesWithoutResult() {
        show("1900-01-01", "2100-01-01");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(result);
    }
}
