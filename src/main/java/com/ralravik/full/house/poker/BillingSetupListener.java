/*
 * Setup callback handed to billingHelper.a in DashBoard.onCreate: when result.a() is true it
 * passes DashBoard.inventoryListener to billingHelper.a, and in every other case, including an
 * exception from that call, it shows an error dialog instead.
 */
package com.ralravik.full.house.poker;

import com.b.a.d;
import com.b.a.e;

final class BillingSetupListener implements d.d_2 {
    final DashBoard dashBoard;

    BillingSetupListener(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    public final void a(e result) {
        if (result.a()) {
            try {
                this.dashBoard.billingHelper.a(this.dashBoard.inventoryListener);
                return;
            } catch (Exception e) {
                this.dashBoard.showErrorDialog("Problem setting up In-App Billing");
                return;
            }
        }
        this.dashBoard.showErrorDialog("Problem setting up in-app billing: " + result);
    }
}
