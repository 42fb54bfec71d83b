// Stand-in for com.tsongkha:spinnerdatepicker (not served here): the date dialog, with only the members the app uses.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

/** A dialog holding a {@link DatePicker}; its OK button reports the chosen date to the listener. */
public class DatePickerDialog extends AlertDialog {
    private final DatePicker datePicker;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        datePicker = new DatePicker(context);
        datePicker.updateDate(year, monthOfYear, dayOfMonth);
        setView(datePicker);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
