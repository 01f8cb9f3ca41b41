/*
 * Robolectric test of AppListAdapter rows: four accounts are shown, the test waits for Glide's
 * image loads to settle, then checks each row's title, package text, tag colour, hidden progress
 * view and logo. Glide is torn down after each test so its loads and caches do not carry into the
 * next.
 */
package com.miralio;

import static com.miralio.Screens.ICON;
import static com.miralio.Screens.row;
import static com.miralio.Screens.shownColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.liked.good.R;
import com.miralio.adapters.AppListAdapter;
import com.miralio.models.AccountModel;
import com.miralio.models.ImageModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void rowsShowTitleTintedTagAndLogo() throws Exception {
        Activity activity = Screens.activity();
        String red = Screens.png(Color.RED);
        // Covers each logo case: null for rows 0 and 3, a real red PNG for row 1, and a URL to a
        // file that does not exist for row 2.
        final RecyclerView list = Screens.show(activity, new AppListAdapter(activity, new ArrayList<>(Arrays.asList(
                new AccountModel("One", "free", null),
                new AccountModel("Two", "ECO", new ImageModel(red)),
                new AccountModel("Three", "pro", new ImageModel(red + ".missing")),
                new AccountModel("Four", "gold", null)))));
        String[] titles = {"One", "Two", "Three", "Four"}, packages = {"free", "ECO", "pro", "gold"};
        // Expected tag colour for each row, in the same order as titles and packages.
        String[] colours = {"#848484", "#458fd2", "#e2755f", "#ffc657"};
        // The loaded logo is rounded with a shader, which Robolectric's graphics leave blank: it
        // shows as a drawable that is not the icon.
        Screens.waitUntil(() -> shownColor((ImageView) row(list, 2).findViewById(R.id.logo)) == ICON
                && row(list, 1).findViewById(R.id.logo_progress).getVisibility() == View.GONE);
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.app_title)).getText().toString());
            assertEquals(packages[i], ((TextView) row.findViewById(R.id.package_name)).getText().toString());
            GradientDrawable tag = (GradientDrawable) row.findViewById(R.id.package_layout).getBackground();
            assertEquals(Color.parseColor(colours[i]), tag.getColor().getDefaultColor());
            // Progress hides in every row once loading ends, whether it succeeded, failed or never
            // started.
            assertEquals(View.GONE, row.findViewById(R.id.logo_progress).getVisibility());
            ImageView logo = row.findViewById(R.id.logo);
            assertNotNull(logo.getDrawable());
            // Only the loaded PNG in row 1 draws something other than the icon colour; the null
            // and missing logos both show the icon placeholder.
            assertEquals(i == 1, shownColor(logo) != ICON);
        }
    }
}
