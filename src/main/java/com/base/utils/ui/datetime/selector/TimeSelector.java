package com.base.utils.ui.datetime.selector;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Wheel date dialog with year, month and day wheels kept between two yyyy-MM-dd dates, bounds
 * included. It opens on today, or on the nearer bound when today lies outside them. Confirming
 * hands the chosen date to the handler as yyyy-MM-dd; cancelling closes with no result.
 */
public class TimeSelector implements NumberPicker.OnValueChangeListener {

    public interface ResultHandler {
        void handle(String time);
    }

    private final int[] start;
    private final int[] end;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final AlertDialog dialog;

    public TimeSelector(Context context, final ResultHandler handler, String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);

        // Zero-padded yyyy-MM-dd strings compare in date order.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        int[] initial = parse(today.compareTo(startDate) < 0 ? startDate : today.compareTo(endDate) > 0 ? endDate : today);
        yearPicker.setMinValue(start[0]);
        yearPicker.setMaxValue(end[0]);
        yearPicker.setValue(initial[0]);
        updateMonthRange();
        monthPicker.setValue(initial[1]);
        updateDayRange();
        dayPicker.setValue(initial[2]);
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        wheels.addView(dayPicker);
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        handler.handle(String.format(Locale.US, "%04d-%02d-%02d",
                                yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * A new year changes which months are allowed, and a new year or month which days are.
     * NumberPicker moves a value that falls outside its new range to the nearest end.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        if (picker == yearPicker) {
            updateMonthRange();
        }
        updateDayRange();
    }

    private void updateMonthRange() {
        int year = yearPicker.getValue();
        monthPicker.setMinValue(year == start[0] ? start[1] : 1);
        monthPicker.setMaxValue(year == end[0] ? end[1] : 12);
    }

    private void updateDayRange() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int lastDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(year == start[0] && month == start[1] ? start[2] : 1);
        dayPicker.setMaxValue(year == end[0] && month == end[1] ? end[2] : lastDay);
    }

    private static int[] parse(String date) {
        String[] parts = date.split("-");
        return new int[] { Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]) };
    }
}
