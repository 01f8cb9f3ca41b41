/*
 * Shows rows of string maps in a RecyclerView, each as an avatar image and an HTML text with web
 * links made clickable, styled from a ScreenModel. The constructor calls loadUiProperties once to
 * cache the typeface, text color and row height. onBindViewHolder applies those cached values to
 * every row before loading the screen's table-cell background and the row's avatar through Glide.
 * ScreenHelper supplies the font, the color conversion and the fallback height; the data list is
 * kept by reference and handed back by getData.
 */
package com.miralio.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.liked.good.R;
import com.miralio.helpers.ScreenHelper;
import com.miralio.models.ScreenModel;

import java.util.ArrayList;
import java.util.HashMap;

public class TwitterListAdapter extends RecyclerView.Adapter<TwitterListAdapter.ContentViewHolder> {

    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    private ScreenHelper screenHelper;
    public ScreenModel screenModel;
    private Drawable twitterListItemBackground;
    private Typeface face;
    /**
     * A tableRowHeight of 0 means the model set no height; onBindViewHolder then gives the text
     * view a device-scaled height instead of a row minimum.
     */
    private int textColor, tableRowHeight;
    public Context context;

    public TwitterListAdapter(Activity activity, ArrayList<HashMap<String, String>> data, ScreenModel screenModel, Context context, ScreenHelper screenHelper) {
        this.activity = activity;
        this.data = data;
        this.screenHelper = screenHelper;
        this.screenModel = screenModel;
        this.context = context;
        // Must run after screenHelper and screenModel are assigned, since it reads both.
        loadUiProperties();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItemsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.twitter_list_item, parent,false);
        return new ContentViewHolder(rowItemsView);
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        // Style is reapplied on every bind because a recycled holder is only styled here, not in
        // onCreateViewHolder.
        holder.text.setTypeface(face);
        holder.text.setTextColor(textColor);
        // Example: a model row height of 120 sets the whole row's minimum height to 120 and leaves
        // the text height alone; a height of 0 instead fixes the text view to
        // getHeightForDevice(100, activity).
        if (tableRowHeight != 0)
            holder.view.setMinimumHeight(tableRowHeight);
        else
            holder.text.setHeight(screenHelper.getHeightForDevice(100, activity));
        holder.text.setGravity(Gravity.CENTER_VERTICAL);

        // The cell background is loaded with submit() rather than into a view. Its listener runs
        // on Glide's thread, so the background is posted to the row. It is applied only from the
        // success callback, so a failed load leaves the previous background, which may
        // belong to a recycled row. The request is not tied to the holder, so a late result can
        // land on a row that now shows another item.
        Glide.with(context)
                .load(screenModel.getTableCellBackground().getImageURL())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.itemView.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.itemView.setBackground(resource);
                            }
                        });
                        return false;
                    }
                })
                .submit();

        // Each row must carry "title" and "avatar_url" keys.
        HashMap<String, String> dataRow = data.get(position);
        holder.text.setText(Html.fromHtml(dataRow.get("title")));
        // Runs after setText because Linkify adds link spans to the text already in the view; text
        // set later would not carry them.
        Linkify.addLinks(holder.text, Linkify.WEB_URLS);
        Glide.with(context)
                .load(dataRow.get("avatar_url"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Falls back to the no_image drawable when the avatar URL fails or is
                        // missing; returning true keeps Glide from clearing it.
                        holder.avatar.setImageResource(R.drawable.no_image);
                        return true;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded avatar into holder.avatar.
                        return false;
                    }
                })
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Public so a caller that changes screenModel can re-read the style; rows already shown keep
     * the old style until they are bound again.
     */
    public void loadUiProperties() {
        face = screenHelper.getFontFromAsset(screenModel.getTableFontName());
        textColor = screenHelper.setColorUnselected(screenModel.getTableTextColor());
        tableRowHeight = screenModel.getTableRowHeight();
    }

    public ArrayList<HashMap<String, String>> getData() {
        // Returns the adapter's own list, not a copy, so changes made through it change what the
        // adapter shows.
        return data;
    }

    /**
     * Caches the avatar and text views of a twitter_list_item row; view is the row root, the same
     * object as itemView.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView avatar;
        TextView text;

        ContentViewHolder(View view) {
            super(view);
            this.view = view;
            avatar = view.findViewById(R.id.avatar_image);
            text = view.findViewById(R.id.tweet);
        }
    }

}
