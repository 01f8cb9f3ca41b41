/*
 * Base of the form rows: it finds the title view once, and the subclasses' bind calls bindTitle
 * first, so element points at the new item before the value view is filled and its listener can
 * fire.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/** A form row. Its listeners, set once, write the user's changes into the element last bound. */
public abstract class FormBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until bindTitle first runs.
     */
    protected UserProfileElement element;
    protected TextView title;

    public FormBaseViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.form_title);
    }

    public abstract void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color);

    protected void bindTitle(UserProfileElement element, LocalizationHelper localizationHelper, int color) {
        this.element = element;
        // The title is a string resource name; LocalizationHelper returns the key itself when no
        // such string exists, so a key with no resource shows as written.
        title.setText(localizationHelper.getString(element.title));
        title.setTextColor(color);
    }
}
