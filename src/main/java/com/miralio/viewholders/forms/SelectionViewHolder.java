/*
 * A spinner row over the element's options: each bind builds a new adapter from options, and the
 * spinner's selection is written back into value.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

public class SelectionViewHolder extends FormBaseViewHolder implements AdapterView.OnItemSelectedListener {

    private Spinner value;

    public SelectionViewHolder(View itemView) {
        super(itemView);
        value = itemView.findViewById(R.id.form_value);
        value.setOnItemSelectedListener(this);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        bindTitle(element, localizationHelper, color);
        value.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, element.options));
        // indexOf gives -1 when value is null or not one of the options.
        value.setSelection(element.options.indexOf(element.value));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the option text, not its index, so value stays one of the strings in options.
        element.value = element.options.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
