package com.base.utils.ui.dialog;

import android.app.Activity;

import com.base.utils.ui.datetime.selector.TimeSelector;

public class DialogUtil {

    /**
     * Shows a wheel date dialog between startDate and endDate (yyyy-MM-dd, both included). The
     * date the user confirms reaches handler as yyyy-MM-dd.
     */
    public static void showWheelDatePickerDialog(Activity activity, String startDate, String endDate, TimeSelector.ResultHandler handler) {
        new TimeSelector(activity, handler, startDate, endDate).show();
    }
}
