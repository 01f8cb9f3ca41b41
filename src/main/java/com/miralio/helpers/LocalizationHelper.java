package com.miralio.helpers;

import android.content.Context;

public class LocalizationHelper {

    private Context context;

    public LocalizationHelper(Context context) {
        this.context = context;
    }

    /** The app's string resource named key, else the key itself. */
    public String getString(String key) {
        // getIdentifier returns 0 when no such resource exists, so an unknown key shows as itself.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
