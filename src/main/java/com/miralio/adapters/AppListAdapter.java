/*
 * Shows a list of AccountModel entries in a RecyclerView, one inflated layout_app_list_item row
 * per model. onCreateViewHolder builds a ContentViewHolder that looks up the row's views and gives
 * the package tag a rounded background. onBindViewHolder hands each position to loadItemUi, which
 * sets the title, tints the tag by package name and loads the logo with Glide. The adapter keeps
 * the caller's list by reference, so the row count follows that list, and changes to it must be
 * announced with the RecyclerView notify methods to be redrawn.
 */
package com.miralio.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.liked.good.R;
import com.miralio.models.AccountModel;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ContentViewHolder> {

    /**
     * Held by reference, not copied; each bind reads the element at the bound position directly.
     */
    private ArrayList<AccountModel> accountModels;
    /**
     * Glide requests are scoped to this Activity, so they are paused and cleared with its
     * lifecycle.
     */
    private Activity activity;

    public AppListAdapter(Activity activity, ArrayList<AccountModel> accountModels) {
        this.activity = activity;
        this.accountModels = accountModels;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItemsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_app_list_item, parent,false);
        return new ContentViewHolder(rowItemsView);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        loadItemUi(holder, position);
    }

    @Override
    public int getItemCount() {
        return accountModels.size();
    }

    private void loadItemUi(final ContentViewHolder holder, int position) {
        holder.title.setText(accountModels.get(position).getTitle());

        // The background is cast to GradientDrawable; this holds because the view holder sets
        // tags_rounded_corners as the background on creation. Changing that drawable to another
        // type breaks this cast. It is mutated first: drawables from one resource share one state.
        GradientDrawable bgDrawable = (GradientDrawable)holder.packageLayout.getBackground().mutate();

        // Package names are matched ignoring case, so "Eco" and "ECO" both pick the second color;
        // any other name, including an empty one, falls to the last else. A null name throws here,
        // so every model needs one.
        if (accountModels.get(position).getPackageName().equalsIgnoreCase("free")){
            bgDrawable.setColor(Color.parseColor("#848484"));
        }
        else if (accountModels.get(position).getPackageName().equalsIgnoreCase("eco")){
            bgDrawable.setColor(Color.parseColor("#458fd2"));
        }
        else if (accountModels.get(position).getPackageName().equalsIgnoreCase("pro")){
            bgDrawable.setColor(Color.parseColor("#e2755f"));
        }
        else{
            bgDrawable.setColor(Color.parseColor("#ffc657"));
        }
        holder.packageName.setText(accountModels.get(position).getPackageName());
        // With a logo, the image is loaded from its URL with 40-pixel rounded corners, and the
        // progress bar is hidden once Glide reports either outcome; without one, the bar is hidden
        // at once.
        if (accountModels.get(position).getLogo() != null) {
            RoundedCorners roundedCorners = new RoundedCorners(40);
            RequestOptions options = new RequestOptions();
            options = options.transform(roundedCorners);
            Glide.with(activity)
                    .load(accountModels.get(position).getLogo().getImageURL())
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // On failure the bundled icon replaces the image. Returning true
                            // keeps Glide's own error handling from clearing it.
                            holder.logo.setImageResource(R.drawable.icon);
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded image into holder.logo
                            // itself.
                            return false;
                        }
                    })
                    .into(holder.logo);
        }else{
            holder.progressBar.setVisibility(View.GONE);
            // Loading the bundled icon through Glide rather than setImageResource also replaces
            // any logo request still running for this recycled ImageView, so a late result from
            // the previous item cannot overwrite it.
            Glide.with(activity)
                    .load(R.drawable.icon)
                    .into(holder.logo);
        }

    }

    /**
     * Caches the row's child views once per inflated row so each bind skips findViewById; every
     * looked-up id must exist in layout_app_list_item or its field stays null.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView title;
        TextView packageName;
        RelativeLayout packageLayout;
        ImageView logo;
        ProgressBar progressBar;

        ContentViewHolder(View view) {
            super(view);
            this.view = view;
            progressBar = view.findViewById(R.id.logo_progress);
            title = view.findViewById(R.id.app_title);
            packageName = view.findViewById(R.id.package_name);
            packageLayout = view.findViewById(R.id.package_layout);
            logo = view.findViewById(R.id.logo);
            packageLayout.setBackgroundResource(R.drawable.tags_rounded_corners);

        }
    }
}
