// Stand-in for Android-PickerView com.bigkoo.pickerview.view.TimePickerView (not served by a
// registry): a dialog with one NumberPicker for each field the type flags show (year, month, day,
// hour, minute, second), held within the range dates; 确定 hands the chosen Date to onTimeSelect.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        if (date != null) selected.setTimeInMillis(date.getTimeInMillis());
        clamp();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            int field = FIELDS[i];
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                int value = field == Calendar.MONTH ? newValue - 1 : newValue;
                if (field == Calendar.MONTH || field == Calendar.YEAR) {
                    // keep the day inside the new month
                    int day = selected.get(Calendar.DAY_OF_MONTH);
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(field, value);
                    selected.set(Calendar.DAY_OF_MONTH,
                            Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    selected.set(field, value);
                }
                clamp();
                refresh();
            });
            pickers[i] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
        // Hands over the layout row as the view, where the library passes the view given to
        // show(View), or null after show().
        dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton("确定", (d, which) -> listener.onTimeSelect(selected.getTime(), row))
                .setNegativeButton("取消", null)
                .create();
    }

    private void clamp() {
        if (start != null && selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (end != null && selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
    }

    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Only the year wheel follows the range; other wheels span their whole field and clamp
            // snaps an out-of-range pick back, whereas the library narrows those wheels too.
            int min = field == Calendar.YEAR ? (start != null ? start.get(Calendar.YEAR) : 1900)
                    : selected.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? (end != null ? end.get(Calendar.YEAR) : 2100)
                    : selected.getActualMaximum(field) + offset;
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(max);
            pickers[i].setMinValue(min);
            pickers[i].setValue(selected.get(field) + offset);
        }
    }

    public void show() {
        dialog.show();
    }
}
