/*
 * Builds a material date picker preset to a given date and tinted with the app's blue accent.
 */
package com.melnoren.android.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.melnoren.android.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class ThemedDatePickerDialog {
    /**
     * See DatePickerDialog.newInstance.  Only provide the context, initial date, and date setter.
     */
    public static DatePickerDialog getDatePickerDialog(Context context,
                                                       Calendar initialDate,
                                                       DatePickerDialog.OnDateSetListener dateSetListener) {
        // Year, zero-based month and day of month are read from initialDate and passed unchanged;
        // the time-of-day fields are ignored.
        DatePickerDialog picker = DatePickerDialog.newInstance(
                dateSetListener,
                initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH));

        // The accent color is resolved through the given context's resources.
        picker.setAccentColor(ContextCompat.getColor(context, R.color.ramsey_color_base_blue_40));

        return picker;
    }
}
