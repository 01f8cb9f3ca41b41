/*
 * An editable text row whose watcher copies every change into the element's value, so after bind
 * the element holds the text shown.
 */
package com.miralio.viewholders.updateprofile;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;
import com.miralio.viewholders.forms.FormBaseViewHolder;

/** An EditText row; the text area, email and address rows are this with other layouts. */
public class TextViewHolder extends FormBaseViewHolder implements TextWatcher {

    private EditText value;

    public TextViewHolder(View itemView) {
        super(itemView);
        value = itemView.findViewById(R.id.form_value);
        value.addTextChangedListener(this);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        bindTitle(element, localizationHelper, color);
        // setText fires the watcher too; bindTitle has already set the new element, so the write
        // lands there, and a null value comes back as the empty string.
        value.setText(element.value);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on each change, whether typed or set by code, after the text has changed.
        element.value = s.toString();
    }
}
