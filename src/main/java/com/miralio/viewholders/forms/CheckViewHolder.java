package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A check box row that keeps its state in the element's value as the text "true" or "false".
 */
public class CheckViewHolder extends FormBaseViewHolder implements View.OnClickListener {

    private CheckBox value;

    public CheckViewHolder(View itemView) {
        super(itemView);
        value = itemView.findViewById(R.id.form_value);
        value.setOnClickListener(this);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        bindTitle(element, localizationHelper, color);
        // Any value other than exactly "true", null included, shows as unchecked.
        value.setChecked("true".equals(element.value));
    }

    @Override
    public void onClick(View v) {
        // A CheckBox toggles itself before its click listener runs, so isChecked already gives the
        // new state.
        element.value = String.valueOf(value.isChecked());
    }
}
