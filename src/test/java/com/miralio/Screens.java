package com.miralio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: shows an adapter in a RecyclerView as an app screen does, and waits for Glide. */
public final class Screens {

    /** The colours of the placeholder images icon and no_image. */
    public static final int ICON = Color.rgb(46, 125, 50), NO_IMAGE = Color.rgb(158, 158, 158);

    public static Activity activity() {
        // setup runs create, start and resume, so the activity can take a content view.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs pending layout, so rows exist when show returns; without it row would find no
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    public static View row(RecyclerView list, int position) {
        // Only laid-out positions have a holder; any other position gives null, and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper, frames included, until done holds, for about five seconds at most. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms sleep give Glide's threads about 5 s; each round then runs 20 ms of
        // looper time for frames and posts. When time runs out it returns without failing, and the
        // caller's assertions fail instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Writes a PNG of one colour and returns its file:// URL. */
    public static String png(int color) throws IOException {
        File file = File.createTempFile("image", ".png");
        // 8 by 8 is enough, since only the colour is checked.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getPath();
    }

    /** The colour at the centre of what the view shows, 0 for nothing. */
    public static int shownColor(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return 0;
        }
        // Drawn at 16 by 16 and sampled at the centre, 8,8, away from any rounded edge.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 16, 16);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(8, 8);
    }
}
