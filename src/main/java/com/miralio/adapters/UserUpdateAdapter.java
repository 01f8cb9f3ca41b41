/*
 * Renders a list of UserProfileElement entries as a form in a RecyclerView, choosing a row layout
 * and holder from each element's subType. getItemViewType maps the subType string to one of the
 * TYPE_ constants, and onCreateViewHolder inflates the matching layout and holder for that
 * constant. onBindViewHolder then passes the element, the localization helper, the activity and
 * the color to the holder's bind. The two switches must agree: a subType with no entry in
 * getItemViewType becomes -1 and is then built as a plain text row.
 */
package com.miralio.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liked.good.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;
import com.miralio.viewholders.forms.AddressViewHolder;
import com.miralio.viewholders.forms.CheckViewHolder;
import com.miralio.viewholders.forms.DateViewHolder;
import com.miralio.viewholders.forms.EmailViewHolder;
import com.miralio.viewholders.forms.FormBaseViewHolder;
import com.miralio.viewholders.forms.LabelViewHolder;
import com.miralio.viewholders.forms.SelectionViewHolder;
import com.miralio.viewholders.forms.StartRatingViewHolder;
import com.miralio.viewholders.forms.SubmitViewHolder;
import com.miralio.viewholders.forms.TextAreaViewHolder;
import com.miralio.viewholders.forms.TimeViewHolder;
import com.miralio.viewholders.updateprofile.TextViewHolder;

import java.util.List;

public class UserUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caller's list, held by reference; positions index it directly in both getItemViewType and
     * onBindViewHolder.
     */
    private List<UserProfileElement> tableItemsModels;
    private LocalizationHelper localizationHelper;
    private Activity activity;
    private int actionBarColor;
    /**
     * Passed to the submit row's holder at creation and to every holder's bind.
     */
    private int color;

    /**
     * View type ids; each value selects one branch in onCreateViewHolder, and RecyclerView keeps
     * recycled holders in a separate pool per id.
     */
    private static final int TYPE_TEXT_AREA = 0;
    private static final int TYPE_CHECK = 1;
    private static final int TYPE_SELECTION = 2;
    private static final int TYPE_STAR_RATING = 3;
    private static final int TYPE_DATE = 4;
    private static final int TYPE_TIME = 5;
    private static final int TYPE_LABEL = 6;
    private static final int TYPE_PHONE = 7;
    private static final int TYPE_EMAIL = 8;
    private static final int TYPE_ADDRESS = 9;
    private static final int TYPE_TEXT = 10;
    private static final int TYPE_SUBMIT = 11;

    public UserUpdateAdapter(Activity activity,
                             List<UserProfileElement> tableItemsModels,
                             LocalizationHelper localizationHelper,
                             int color) {
        this.activity = activity;
        this.tableItemsModels = tableItemsModels;
        this.localizationHelper = localizationHelper;
        this.color = color;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;

        // Each case inflates with attachToRoot false, because RecyclerView attaches the row
        // itself.
        switch (viewType) {
            case TYPE_TEXT_AREA:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_text_area, parent, false);
                return new TextAreaViewHolder(rootView);
            case TYPE_CHECK:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_check, parent, false);
                return new CheckViewHolder(rootView);
            case TYPE_SELECTION:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_selection, parent, false);
                return new SelectionViewHolder(rootView);
            case TYPE_STAR_RATING:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_star_rating, parent, false);
                return new StartRatingViewHolder(rootView);
            case TYPE_DATE:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_date, parent, false);
                return new DateViewHolder(rootView);
            case TYPE_TIME:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_time, parent, false);
                return new TimeViewHolder(rootView);
            case TYPE_LABEL:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_label, parent, false);
                return new LabelViewHolder(rootView, actionBarColor);
            // Phone rows reuse the text layout and holder but keep their own view type id, so
            // phone and text holders are pooled separately.
            case TYPE_PHONE:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_text, parent, false);
                return new TextViewHolder(rootView);
            case TYPE_EMAIL:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_email, parent, false);
                return new EmailViewHolder(rootView, actionBarColor);
            case TYPE_ADDRESS:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_address, parent, false);
                return new AddressViewHolder(rootView, actionBarColor);
            case TYPE_TEXT:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_text, parent, false);
                return new TextViewHolder(rootView);
            // The submit row's holder takes color at creation, rather than the actionBarColor used
            // by the label, email and address rows.
            case TYPE_SUBMIT:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_submit, parent, false);
                return new SubmitViewHolder(rootView, color);
        }

        // Any unmatched view type, including the -1 that getItemViewType returns for unknown
        // subTypes, gets the plain text row, since RecyclerView does not accept a null holder.
        return onCreateViewHolder(parent, TYPE_TEXT);
    }

    /**
     * Every holder from onCreateViewHolder must extend FormBaseViewHolder, or this cast throws
     * ClassCastException; each gets the same helper, activity and color, and only the element
     * differs per row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FormBaseViewHolder) holder).bind(
                tableItemsModels.get(position),
                localizationHelper,
                activity,
                color
        );
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact and case-sensitive: "starRating" gives 3, while "StarRating" or
        // "rating" matches nothing and returns -1. A null subType makes the string switch throw a
        // NullPointerException.
        switch (tableItemsModels.get(position).subType) {
            case "textArea":
                return TYPE_TEXT_AREA;
            case "check":
                return TYPE_CHECK;
            case "selection":
                return TYPE_SELECTION;
            case "starRating":
                return TYPE_STAR_RATING;
            case "date":
                return TYPE_DATE;
            case "time":
                return TYPE_TIME;
            case "label":
                return TYPE_LABEL;
            case "phone":
                return TYPE_PHONE;
            case "email":
                return TYPE_EMAIL;
            case "address":
                return TYPE_ADDRESS;
            case "text":
                return TYPE_TEXT;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list; items added or removed there need a notify call
        // before RecyclerView asks for the new positions.
        return tableItemsModels.size();
    }
}
