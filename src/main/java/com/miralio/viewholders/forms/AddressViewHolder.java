/*
 * An address row: the text row of TextViewHolder, with its whole item view painted in the colour
 * given at construction.
 */
package com.miralio.viewholders.forms;

import android.view.View;

import com.miralio.viewholders.updateprofile.TextViewHolder;

public class AddressViewHolder extends TextViewHolder {

    public AddressViewHolder(View itemView, int backgroundColor) {
        super(itemView);
        itemView.setBackgroundColor(backgroundColor);
    }
}
