// Stand-in for com.tsongkha:spinnerdatepicker (not served here): the spinner date picker view, with only the members the app uses.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** Three number spinners: day, month (0-11, shown 1-12) and year. */
public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        day = spinner(context, 1, 31);
        month = spinner(context, 1, 12);
        year = spinner(context, 1900, 2100);
    }

    private NumberPicker spinner(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        addView(picker);
        return picker;
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        this.year.setValue(year);
        this.month.setValue(monthOfYear + 1);
        this.day.setValue(dayOfMonth);
    }

    public int getYear() {
        return year.getValue();
    }

    /** From 0 (January) to 11, as android.widget.DatePicker. */
    public int getMonth() {
        return month.getValue() - 1;
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
