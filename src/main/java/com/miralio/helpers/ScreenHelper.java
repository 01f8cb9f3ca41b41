package com.miralio.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

public class ScreenHelper {

    private Context context;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    /** The Typeface of fonts/name in the app's assets. */
    public Typeface getFontFromAsset(String name) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
    }

    /**
     * Parses a colour string such as #336699 into an int; an unparseable string throws
     * IllegalArgumentException.
     */
    public int setColorUnselected(String color) {
        return Color.parseColor(color);
    }

    /** A height given in dp, as pixels of the activity's display. */
    public int getHeightForDevice(int height, Activity activity) {
        // Rounded to the nearest pixel: 70 dp at density 2.0 (xhdpi) gives 140 px.
        return Math.round(height * activity.getResources().getDisplayMetrics().density);
    }
}
