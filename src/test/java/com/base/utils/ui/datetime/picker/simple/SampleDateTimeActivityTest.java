/*
 * Drives the sample date and time screen through its three pickers: a fragment date dialog, a
 * radial time dialog and a wheel date dialog. Each test checks that the chosen value reaches the
 * screen as the text of the latest toast. Each test gets a fresh activity, clicks views by id and
 * runs queued main-thread work after each click.
 */
package com.base.utils.ui.datetime.picker.simple;

import static com.base.utils.ui.datetime.selector.TimeSelectorTest.wheels;
import static com.base.utils.ui.datetime.selector.TimeSelectorTest.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

import com.base.utils.R;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SampleDateTimeActivityTest {
    private final SampleDateTimeActivity activity = Robolectric.buildActivity(SampleDateTimeActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets the dialog shown by the click be attached before the test
        // looks it up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedDayReachesScreenOnDone() {
        click(R.id.button_date);
        DatePickerDialog dialog = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("datepicker");
        // The month here is zero based: 1 with day 29 in leap year 2020 shows as 2020-02-29.
        dialog.onDayOfMonthSelected(2020, 1, 29);
        dialog.getDialog().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        assertEquals("date:2020-02-29", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedMinuteClosesWithTimeWhenSet() {
        // Ticks the option before the time dialog is opened, so that a single minute tap can end
        // the pick.
        click(R.id.checkbox_close_on_single_tap_minute);
        click(R.id.button_time);
        TimePickerDialog dialog = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("timepicker");
        RadialPickerLayout picker = dialog.getDialog().findViewById(com.fourmob.datetimepicker.R.id.time_picker);
        picker.setTime(13, 5);
        // Reports a minute selection without pressing done. The hour and minute come from setTime
        // above, so the toast reads 13:05.
        dialog.onValueSelected(1, 5, false);
        assertEquals("time:13:05", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedWheelDateReachesScreen() {
        click(R.id.button_wheel_date);
        List<NumberPicker> wheels = wheels();
        // The wheels come back in dialog order: year, month, day.
        turn(wheels.get(0), 2000);
        turn(wheels.get(1), 2);
        turn(wheels.get(2), 29);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("time:2000-02-29", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
