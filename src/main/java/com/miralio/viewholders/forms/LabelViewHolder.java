/*
 * A title-only row with no value view or listener, so it never changes its element; its item view
 * takes the background colour given at construction.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;

import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

public class LabelViewHolder extends FormBaseViewHolder {

    public LabelViewHolder(View itemView, int backgroundColor) {
        super(itemView);
        itemView.setBackgroundColor(backgroundColor);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        bindTitle(element, localizationHelper, color);
    }
}
