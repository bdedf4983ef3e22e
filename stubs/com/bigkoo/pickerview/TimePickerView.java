// Stand-in for Android-PickerView 3.x's TimePickerView (not served by any registry): a year/month/day DatePickerDialog that reports the picked date.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    /** Opens at the set date; on OK the picked day (keeping the set time of day) goes to onTimeSelect. */
    public void show() {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = (Calendar) date.clone();
                picked.set(year, month, dayOfMonth);
                listener.onTimeSelect(picked.getTime(), null);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Year, month, day, hour, minute, second shown; the dialog always picks year/month/day, which is all the callers ask for. */
        public Builder setType(boolean[] type) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
