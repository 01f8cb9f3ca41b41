/*
 * Shared flow for the date and time rows: bind shows the element's value and keeps the activity, a
 * tap asks the subclass to open its dialog at the current time, and the subclass hands the
 * formatted result to picked.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

import java.util.Calendar;

/** A row that shows its value and, when tapped, opens a picker dialog on the activity. */
public abstract class PickerViewHolder extends FormBaseViewHolder implements View.OnClickListener {

    private TextView value;
    /**
     * Kept from bind as the dialog's context; null until the row is first bound.
     */
    protected Activity activity;

    public PickerViewHolder(View itemView) {
        super(itemView);
        value = itemView.findViewById(R.id.form_value);
        value.setOnClickListener(this);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        bindTitle(element, localizationHelper, color);
        this.activity = activity;
        value.setText(element.value);
    }

    @Override
    public void onClick(View v) {
        showPicker(Calendar.getInstance());
    }

    protected abstract void showPicker(Calendar now);

    /**
     * Updates the model and the visible text together, so they agree without another bind.
     */
    protected void picked(String pick) {
        element.value = pick;
        value.setText(pick);
    }
}
