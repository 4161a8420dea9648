/*
 * Receives the connection callbacks for the billing service that DashBoard binds in onCreate. On
 * connect it stores the result of passing the binder to a_3.a in DashBoard.billingService, and on
 * disconnect it clears that field.
 */
package com.ralravik.full.house.poker;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

final class BillingServiceConnection implements ServiceConnection {
    final DashBoard dashBoard;

    BillingServiceConnection(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.dashBoard.billingService = com.a.a.a.a_2.a_3.a(service);
        ArrayList<String> skuList = new ArrayList<>();
        for (int i = 0; i < this.dashBoard.productIds.length; i++) {
            skuList.add(this.dashBoard.productIds[i].toLowerCase());
        }
        new Bundle();
    }

    public final void onServiceDisconnected(ComponentName name) {
        // Clearing the field makes onDestroy skip unbindService for this connection.
        this.dashBoard.billingService = null;
    }
}
