/*
 * A text area row, behaving exactly as TextViewHolder on whatever layout it is given.
 */
package com.miralio.viewholders.forms;

import android.view.View;

import com.miralio.viewholders.updateprofile.TextViewHolder;

public class TextAreaViewHolder extends TextViewHolder {

    public TextAreaViewHolder(View itemView) {
        super(itemView);
    }
}
