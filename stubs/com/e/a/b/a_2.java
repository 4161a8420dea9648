// Stand-in for the particle system's AlphaModifier (Leonids), which no registry here serves.
package com.e.a.b;

import android.view.animation.Interpolator;

public class a_2 implements b {
    public a_2() {
    }

    public a_2(long startMillis, long endMillis, Interpolator interpolator) {
    }
}
