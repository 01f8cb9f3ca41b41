/*
 * Prints, rather than asserts, what four adapters and one template field show, so one run gives a
 * readable sample of each screen. Each section builds its data, shows it with Screens.show on a
 * single Robolectric activity, waits for Glide where images load, and reads the rows back by id.
 * Images come from a red PNG written to a temp file and from that URL with .missing appended,
 * which names no file.
 */
package com.miralio;

import static com.miralio.Screens.row;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liked.good.R;
import com.miralio.adapters.AppListAdapter;
import com.miralio.adapters.InAppPurchaseAdapter;
import com.miralio.adapters.TwitterListAdapter;
import com.miralio.adapters.UserUpdateAdapter;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.ScreenHelper;
import com.miralio.models.AccountModel;
import com.miralio.models.ImageModel;
import com.miralio.models.InAppPurchaseProduct;
import com.miralio.models.ScreenModel;
import com.miralio.models.response.UserProfileElement;
import com.zennenix.sdk.model.ZennenixRect;
import com.zennenix.sdk.model.ZennenixTemplateField;
import com.zennenix.sdk.model.ZennenixTemplateFieldProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** The short example, run by mvn test -Dtest=Example: each adapter on a screen, and what its rows show. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Activity activity = Screens.activity();
        String png = Screens.png(Color.RED), missing = png + ".missing";

        RecyclerView list = Screens.show(activity, new AppListAdapter(activity, new ArrayList<>(Arrays.asList(
                new AccountModel("Shop", "free", null), new AccountModel("Blog", "pro", new ImageModel(png)),
                new AccountModel("Club", "eco", new ImageModel(missing))))));
        // Rows 1 and 2 are the ones with a logo URL; once both progress views are hidden, the load
        // and the failed load have both finished.
        Screens.waitUntil(() -> row(list, 1).findViewById(R.id.logo_progress).getVisibility() == View.GONE
                && row(list, 2).findViewById(R.id.logo_progress).getVisibility() == View.GONE);
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            int tag = ((GradientDrawable) row.findViewById(R.id.package_layout).getBackground()).getColor().getDefaultColor();
            // The mask drops the alpha byte so %06x prints six digits: opaque red 0xFFFF0000
            // prints as ff0000.
            System.out.printf("account: %s, %s tag #%06x, logo %s%n", text(row, R.id.app_title), text(row, R.id.package_name),
                    tag & 0xffffff, image(row, R.id.logo));
        }

        RecyclerView products = Screens.show(activity, new InAppPurchaseAdapter(activity, Arrays.asList(
                new InAppPurchaseProduct("Eco", "1.99 EUR"), new InAppPurchaseProduct("Pro", "4.99 EUR"))));
        // The product rows need no wait, since they hold only text.
        for (int i = 0; i < 2; i++) {
            System.out.println("product: " + text(row(products, i), R.id.product_title) + " " + text(row(products, i), R.id.product_price));
        }

        ArrayList<HashMap<String, String>> tweets = new ArrayList<>();
        // One tweet with the PNG and one with the missing file, to show both avatar outcomes.
        for (String avatar : new String[]{png, missing}) {
            HashMap<String, String> tweet = new HashMap<>();
            // HTML markup and a bare URL, so the printed text shows how the adapter renders both.
            tweet.put("title", "<b>New</b> at https://example.com");
            tweet.put("avatar_url", avatar);
            tweets.add(tweet);
        }
        // Same styling as TwitterListAdapterTest, row height 0 included, so the printed minimum
        // height can be compared with its 200 px at xhdpi.
        ScreenModel screen = new ScreenModel(new ImageModel(png), "DejaVuSans.ttf", "#336699", 0);
        RecyclerView twitter = Screens.show(activity, new TwitterListAdapter(activity, tweets, screen, activity, new ScreenHelper(activity)));
        // Row 1 holds the missing avatar; once it shows the no_image placeholder and the row has
        // its background, both rows are done.
        Screens.waitUntil(() -> row(twitter, 1).getBackground() != null && image(row(twitter, 1), R.id.avatar_image).equals("no_image"));
        for (int i = 0; i < 2; i++) {
            TextView tweet = row(twitter, i).findViewById(R.id.tweet);
            System.out.printf("tweet: %s, colour #%06x, height %d, avatar %s, background %s%n", tweet.getText(),
                    tweet.getCurrentTextColor() & 0xffffff, tweet.getMinHeight(), image(row(twitter, i), R.id.avatar_image),
                    row(twitter, i).getBackground() == null ? "none" : "image");
        }

        ArrayList<UserProfileElement> form = new ArrayList<>();
        // Each triple is subType, title and value.
        for (String[] item : new String[][]{{"text", "Name", "Ann"}, {"email", "Mail", "ann@example.com"}, {"date", "Born", "1990-05-01"}}) {
            UserProfileElement element = new UserProfileElement();
            element.subType = item[0];
            element.title = item[1];
            element.value = item[2];
            form.add(element);
        }
        RecyclerView profile = Screens.show(activity, new UserUpdateAdapter(activity, form, new LocalizationHelper(activity), Color.BLACK));
        for (int i = 0; i < 3; i++) {
            System.out.println("form: " + text(row(profile, i), R.id.form_title) + " = " + text(row(profile, i), R.id.form_value));
        }

        ZennenixTemplateField field = new ZennenixTemplateField();
        // The JSON gives no font colour, and the properties class starts fontColor at #000000.
        field.setProperties("{\"frame\":\"10;20;100;40\",\"font-size\":\"14px\",\"background-color\":\"#ffffff\"}");
        ZennenixTemplateFieldProperties properties = field.getProperties();
        ZennenixRect frame = properties.getFrame();
        // Floats print with a decimal point, so a frame parsed as written reads back as
        // 10.0;20.0;100.0;40.0.
        System.out.printf("template field: frame %s;%s;%s;%s, font %s %s, background %s%n", frame.getX(), frame.getY(),
                frame.getW(), frame.getH(), properties.getFontSize(), properties.getFontColor(), properties.getBackgroundColor());
    }

    /**
     * Reads any TextView by id, EditText included.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What an image view shows: a placeholder by its colour, an image, or nothing. */
    private static String image(View row, int id) {
        ImageView view = row.findViewById(id);
        int color = Screens.shownColor(view);
        // A null drawable is checked first; otherwise the centre pixel is matched against the two
        // placeholder colours, and any other colour counts as a loaded image.
        return view.getDrawable() == null ? "nothing" : color == Screens.ICON ? "icon"
                : color == Screens.NO_IMAGE ? "no_image" : "image";
    }
}
