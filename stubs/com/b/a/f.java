// Stand-in for the billing helper's Inventory (TrivialDrive util), which no registry here serves.
// It owns nothing.
package com.b.a;

public class f {

    // hasPurchase
    public boolean a(String sku) {
        return false;
    }
}
