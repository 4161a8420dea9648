// Stand-in for the particle system's ScaleModifier (Leonids), which no registry here serves.
package com.e.a.b;

public class c implements b {
    public c(float initialValue, float finalValue, long endMillis) {
    }
}
