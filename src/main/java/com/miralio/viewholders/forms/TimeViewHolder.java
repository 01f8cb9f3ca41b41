/*
 * A time row whose picker opens at the current hour and minute in 24-hour mode and stores HH:mm
 * text.
 */
package com.miralio.viewholders.forms;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

public class TimeViewHolder extends PickerViewHolder implements TimePickerDialog.OnTimeSetListener {

    public TimeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void showPicker(Calendar now) {
        new TimePickerDialog(activity, this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Zero-padded, so 9:05 is stored as "09:05"; Locale.US keeps the digits ASCII.
        picked(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
    }
}
