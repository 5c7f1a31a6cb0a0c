package com.base.utils.ui.datetime.picker.simple;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.widget.CheckBox;
import android.widget.Toast;

import com.base.utils.R;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Sample screen for the date, time and wheel date dialogs. The check boxes decide whether the
 * date and time dialogs vibrate and close on a single tap; each result is shown in a toast.
 */
public class SampleDateTimeActivity extends AppCompatActivity
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private CheckBox vibrateCheckBox;
    private CheckBox closeOnSingleTapDayCheckBox;
    private CheckBox closeOnSingleTapMinuteCheckBox;

    // The click listeners live in their own files SampleDateTimeActivity$1, $2 and $3, so
    // this class must not declare inner or anonymous classes of its own: javac would give them
    // the same names.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_date_time);
        vibrateCheckBox = findViewById(R.id.checkbox_vibrate);
        closeOnSingleTapDayCheckBox = findViewById(R.id.checkbox_close_on_single_tap_day);
        closeOnSingleTapMinuteCheckBox = findViewById(R.id.checkbox_close_on_single_tap_minute);

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));

        findViewById(R.id.button_date).setOnClickListener(new SampleDateTimeActivity$1(this, datePickerDialog));
        findViewById(R.id.button_time).setOnClickListener(new SampleDateTimeActivity$2(this, timePickerDialog));
        findViewById(R.id.button_wheel_date).setOnClickListener(new SampleDateTimeActivity$3(this));
    }

    static boolean access$000(SampleDateTimeActivity activity) {
        return activity.vibrateCheckBox.isChecked();
    }

    static boolean access$100(SampleDateTimeActivity activity) {
        return activity.closeOnSingleTapDayCheckBox.isChecked();
    }

    static boolean access$200(SampleDateTimeActivity activity) {
        return activity.closeOnSingleTapMinuteCheckBox.isChecked();
    }

    /**
     * The month arrives zero-based, as in Calendar, and is shown one-based.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
        Toast.makeText(this, "date:" + date, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
        Toast.makeText(this, "time:" + time, Toast.LENGTH_SHORT).show();
    }
}
