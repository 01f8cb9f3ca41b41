/*
 * Binds a list of InAppPurchaseProduct items into a RecyclerView, inflating
 * layout_in_app_purchase_item for each row and leaving all per-row display to
 * InAppPurchaseViewHolder.bind, which gets the stored context with the product at that position.
 */
package com.miralio.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liked.good.R;
import com.miralio.models.InAppPurchaseProduct;
import com.miralio.viewholders.InAppPurchaseViewHolder;

import java.util.List;

public class InAppPurchaseAdapter extends RecyclerView.Adapter<InAppPurchaseViewHolder> {

    Context context;
    List<InAppPurchaseProduct> data;

    public InAppPurchaseAdapter(Context context, List<InAppPurchaseProduct> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public InAppPurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_in_app_purchase_item, parent, false);
        return new InAppPurchaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InAppPurchaseViewHolder holder, int position) {
        holder.bind(context, data.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list by reference, so a null list throws here and edits to it need a
        // notify call to show.
        return data.size();
    }

}
