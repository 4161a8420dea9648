/*
 * Opens Store, checks its two listed product ids, taps the first one and confirms the chip count
 * is unchanged, then closes the screen.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 6, job 2: Store lists the chip products; a purchase the billing helper answers unpaid grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void unpaidPurchaseGrantsNoChips() {
        // Chips are read before the Store exists, so any change made while it runs shows up in the
        // final comparison.
        long chipsBefore = PreferenceManager.getChips();
        Store store = Robolectric.buildActivity(Store.class).setup().get();
        ListView products = store.findViewById(R.id.store_list);
        assertEquals(2, products.getAdapter().getCount());
        assertEquals("fullhousepoker4", products.getAdapter().getItem(0));

        // Tapping row 0 starts a purchase of the first product.
        products.performItemClick(products.getChildAt(0), 0, 0);

        assertEquals(chipsBefore, PreferenceManager.getChips());
        store.findViewById(R.id.close).performClick();
        assertTrue(store.isFinishing());
    }
}
