// Stand-in for the billing helper IabHelper (TrivialDrive util), which no registry here serves.
// Setup succeeds, the inventory owns nothing, and a purchase answers unpaid: a failure result and
// no Purchase. Only a test may set nextPurchasePaid to make the next purchase succeed.
package com.b.a;

import android.app.Activity;
import android.content.Context;

public class d {
    // Set by a test only: the next purchase succeeds, then this goes back to false.
    public static boolean nextPurchasePaid = false;

    // OnIabPurchaseFinishedListener
    public interface c {
        void a(com.b.a.e result, g purchase);
    }

    // OnIabSetupFinishedListener
    public interface d_2 {
        void a(com.b.a.e result);
    }

    // QueryInventoryFinishedListener
    public interface e {
        void a(com.b.a.e result, f inventory);
    }

    public d(Context context, String base64PublicKey) {
    }

    // enableDebugLogging
    public void a() {
    }

    // startSetup
    public void a(d_2 listener) {
        listener.a(new com.b.a.e(0, "Setup successful."));
    }

    // queryInventoryAsync
    public void a(e listener) {
        listener.a(new com.b.a.e(0, "Inventory refresh successful."), new f());
    }

    // launchPurchaseFlow
    public void a(Activity activity, String sku, c listener) {
        if (nextPurchasePaid) {
            nextPurchasePaid = false;
            listener.a(new com.b.a.e(0, "Success"), new g(sku));
            return;
        }
        // 1 is BILLING_RESPONSE_RESULT_USER_CANCELED.
        listener.a(new com.b.a.e(1, "Purchase not completed"), null);
    }

    // dispose
    public void b() {
    }
}
