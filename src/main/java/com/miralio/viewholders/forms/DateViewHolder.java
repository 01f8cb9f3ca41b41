/*
 * A date row whose picker dialog opens on today's date and stores the chosen day as yyyy-MM-dd
 * text.
 */
package com.miralio.viewholders.forms;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

public class DateViewHolder extends PickerViewHolder implements DatePickerDialog.OnDateSetListener {

    public DateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void showPicker(Calendar now) {
        new DatePickerDialog(activity, this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month + 1: picking 1 May 1990 passes 4 and stores
        // "1990-05-01"; Locale.US keeps the digits ASCII.
        picked(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
