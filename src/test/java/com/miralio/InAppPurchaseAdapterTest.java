/*
 * Checks that InAppPurchaseAdapter shows one row per product, in list order, with each title and
 * price as given. No image loads are involved, so it reads the rows straight after Screens.show.
 */
package com.miralio;

import static com.miralio.Screens.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.liked.good.R;
import com.miralio.adapters.InAppPurchaseAdapter;
import com.miralio.models.InAppPurchaseProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseAdapterTest {

    @Test
    public void rowsShowTitlesAndPricesInOrder() {
        Activity activity = Screens.activity();
        RecyclerView list = Screens.show(activity, new InAppPurchaseAdapter(activity, Arrays.asList(
                new InAppPurchaseProduct("Eco", "1.99 EUR"), new InAppPurchaseProduct("Pro", "4.99 EUR"))));
        // Both rows are laid out as children, so row() finds a holder for each position.
        assertEquals(2, list.getChildCount());
        assertEquals("Eco", ((TextView) row(list, 0).findViewById(R.id.product_title)).getText().toString());
        assertEquals("1.99 EUR", ((TextView) row(list, 0).findViewById(R.id.product_price)).getText().toString());
        assertEquals("Pro", ((TextView) row(list, 1).findViewById(R.id.product_title)).getText().toString());
        // Prices stay the exact text of the product, currency included.
        assertEquals("4.99 EUR", ((TextView) row(list, 1).findViewById(R.id.product_price)).getText().toString());
    }
}
