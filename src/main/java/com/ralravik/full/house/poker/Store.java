/*
 * Builds the product list once in onCreate and calls a(...) on the helper with a listener that
 * only logs. Each row tap passes that row's id and purchaseFinishedListener to the same helper.
 * onDestroy calls b() on it, so the helper lives exactly as long as the screen.
 */
package com.ralravik.full.house.poker;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.b.a.d;
import com.b.a.e;
import com.b.a.g;
import com.utils.Logger;

import java.util.ArrayList;

/**
 * Chip shop. It lists the chip products DashBoard declares (not the remove-ads one); tapping one
 * starts its purchase through the billing helper, the same way DashBoard buys "remove ads". The
 * result is only logged.
 */
public class Store extends BaseGameScreen {
    /**
     * Set in onCreate and used by the row listener and onDestroy.
     */
    d billingHelper;

    d.c purchaseFinishedListener = new d.c() {
        public final void a(e result, g purchase) {
            Logger.log("Store purchase: " + result);
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store);
        billingHelper = new d(this, getResources().getString(R.string.inapp_key));
        billingHelper.a(new d.d_2() {
            public final void a(e result) {
                Logger.log("Store billing setup: " + result);
            }
        });
        final ArrayList<String> chipProducts = new ArrayList<>();
        // Filters by suffix: any id ending in removeads is left out, and the rest keep DashBoard's
        // order, so a row's position indexes chipProducts directly.
        for (String productId : DashBoard.productIds) {
            if (!productId.endsWith("removeads")) chipProducts.add(productId);
        }
        ListView storeList = findViewById(R.id.store_list);
        storeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chipProducts));
        storeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // chipProducts is final and is not changed after the adapter gets it, so the
                // tapped position names the same id the row shows.
                billingHelper.a(Store.this, chipProducts.get(position), purchaseFinishedListener);
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // billingHelper is assigned early in onCreate, so it is set here whenever onCreate got
        // past that line.
        billingHelper.b();
    }
}
