/*
 * Holds one product row's two text views, found once per item view, and copies a product's title
 * and price into them on each bind.
 */
package com.miralio.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.liked.good.R;
import com.miralio.models.InAppPurchaseProduct;

public class InAppPurchaseViewHolder extends RecyclerView.ViewHolder {

    private TextView title, price;

    public InAppPurchaseViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.product_title);
        price = itemView.findViewById(R.id.product_price);
    }

    /**
     * Both strings are shown exactly as given, with no formatting.
     */
    public void bind(Context context, InAppPurchaseProduct product) {
        title.setText(product.getTitle());
        price.setText(product.getPrice());
    }
}
