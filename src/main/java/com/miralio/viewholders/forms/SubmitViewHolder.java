package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A submit button row: the item view itself is the Button, coloured at construction.
 */
public class SubmitViewHolder extends FormBaseViewHolder {

    public SubmitViewHolder(View itemView, int color) {
        super(itemView);
        itemView.setBackgroundColor(color);
    }

    /**
     * Skips bindTitle, so element stays unset; the label falls back to the text submit when no
     * resource of that name exists.
     */
    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        ((Button) itemView).setText(localizationHelper.getString("submit"));
    }
}
