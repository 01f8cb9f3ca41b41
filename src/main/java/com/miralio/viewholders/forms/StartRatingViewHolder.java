/*
 * A star rating row that keeps the rating in the element's value as float text.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

public class StartRatingViewHolder extends FormBaseViewHolder implements RatingBar.OnRatingBarChangeListener {

    private RatingBar value;

    public StartRatingViewHolder(View itemView) {
        super(itemView);
        value = itemView.findViewById(R.id.form_value);
        value.setOnRatingBarChangeListener(this);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        bindTitle(element, localizationHelper, color);
        // A null or empty value shows 0 stars; any other text must parse as a float.
        value.setRating(TextUtils.isEmpty(element.value) ? 0 : Float.parseFloat(element.value));
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // setRating in bind calls back with fromUser false; without this check, binding "3" would
        // rewrite it as "3.0".
        if (fromUser) {
            element.value = String.valueOf(rating);
        }
    }
}
