/*
 * An email row: the text row of TextViewHolder, with its whole item view painted in the colour
 * given at construction.
 */
package com.miralio.viewholders.forms;

import android.view.View;

import com.miralio.viewholders.updateprofile.TextViewHolder;

public class EmailViewHolder extends TextViewHolder {

    public EmailViewHolder(View itemView, int backgroundColor) {
        super(itemView);
        itemView.setBackgroundColor(backgroundColor);
    }
}
