/*
 * Tests TwitterListAdapter's single row: how the HTML title is rendered, linked and styled, that
 * the background image and avatar placeholder load, and how the row height from ScreenModel is
 * applied. show builds one tweet whose avatar URL names no file, so the avatar can only end on a
 * placeholder.
 */
package com.miralio;

import static com.miralio.Screens.row;
import static com.miralio.Screens.shownColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.liked.good.R;
import com.miralio.adapters.TwitterListAdapter;
import com.miralio.helpers.ScreenHelper;
import com.miralio.models.ImageModel;
import com.miralio.models.ScreenModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs at xhdpi, density 2, so the 200 px below is 100 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TwitterListAdapterTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private RecyclerView show(String background, int rowHeight) {
        Activity activity = Screens.activity();
        HashMap<String, String> tweet = new HashMap<>();
        tweet.put("title", "<b>Read</b> https://example.com/a");
        // No file exists at this path, so the avatar load fails.
        tweet.put("avatar_url", "file:///missing.png");
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        data.add(tweet);
        ScreenModel screen = new ScreenModel(new ImageModel(background), "DejaVuSans.ttf", "#336699", rowHeight);
        return Screens.show(activity, new TwitterListAdapter(activity, data, screen, activity, new ScreenHelper(activity)));
    }

    @Test
    public void rowShowsStyledLinkedTextBackgroundAndPlaceholder() throws Exception {
        RecyclerView list = show(Screens.png(Color.RED), 0);
        View row = row(list, 0);
        ImageView avatar = row.findViewById(R.id.avatar_image);
        // Both the row background and the avatar come from Glide, so the test waits for both
        // before asserting.
        Screens.waitUntil(() -> row.getBackground() != null && avatar.getDrawable() != null);
        TextView text = row.findViewById(R.id.tweet);
        // The bold tags are gone from the text; the URL stays and carries a URLSpan.
        assertEquals("Read https://example.com/a", text.getText().toString());
        assertEquals("https://example.com/a", ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)[0].getURL());
        // Robolectric's shadow records the asset path the typeface was made from.
        assertEquals("fonts/DejaVuSans.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Color.parseColor("#336699"), text.getCurrentTextColor());
        // Row height 0 gives a minimum text height of 200 px here, 100 dp at this density.
        assertEquals(200, text.getMinHeight());
        assertNotNull(row.getBackground());
        // Glide logs here what a listener threw, such as a view touched from its thread.
        Thread.sleep(100);
        // An empty GlideExecutor log means no image listener threw on Glide's thread.
        assertTrue(ShadowLog.getLogsForTag("GlideExecutor").isEmpty());
        assertEquals(Screens.NO_IMAGE, shownColor(avatar));
    }

    @Test
    public void setRowHeightIsTheRowsMinimumHeight() {
        // The background URL names no file; only the height matters here.
        RecyclerView list = show("file:///missing.png", 70);
        // The row's minimum height equals the value given, with no dp conversion even at density
        // 2.
        assertEquals(70, row(list, 0).getMinimumHeight());
    }
}
