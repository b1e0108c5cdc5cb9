// Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview, not served): builders that
// make plain Android dialogs (date/time pickers, an item list) and hand the picked value to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** Date picker (plus a time picker when the type asks for hours/minutes); OK reports the chosen Date. */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private Calendar date;
    private AlertDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        this.date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
    }

    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        final boolean[] type = builder.type;
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(builder.context);
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(builder.context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
        // Only the hour and minute flags count, and the full date picker always shows; the library
        // shows one wheel for each true flag, seconds included.
        final boolean withTime = type.length > 4 && (type[3] || type[4]);
        if (withTime) {
            layout.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(builder.context)
                .setView(layout)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar picked = (Calendar) date.clone();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (withTime) {
                            picked.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            picked.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                        }
                        // With the seconds flag set, the seconds of the starting date are kept,
                        // since there is no seconds picker here.
                        if (!(type.length > 5 && type[5])) {
                            picked.set(Calendar.SECOND, 0);
                        }
                        picked.set(Calendar.MILLISECOND, 0);
                        date = picked;
                        if (builder.listener != null) {
                            builder.listener.onTimeSelect(picked.getTime(), (View) null);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        dialog.show();
    }
}
