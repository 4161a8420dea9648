// Stand-in for the billing helper's Purchase (TrivialDrive util), which no registry here serves.
package com.b.a;

public class g {
    // The product id (sku) bought.
    public String b;

    public g(String sku) {
        this.b = sku;
    }
}
