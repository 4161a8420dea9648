// Stand-in for the particle system (Leonids ParticleSystem), which no registry here serves. It
// takes the calls and draws nothing.
package com.e.a;

import android.app.Activity;
import android.view.View;

import com.e.a.b.b;

import java.util.ArrayList;
import java.util.List;

public class d {
    // time to live, modifiers and initializers
    public long a;
    public List<b> c = new ArrayList<>();
    public List<Object> d_3 = new ArrayList<>();

    public d(Activity activity, int maxParticles, int drawableResId) {
    }

    // speed range by components
    public d a(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        return this;
    }

    // acceleration
    public d a(float acceleration, int angle) {
        return this;
    }

    // initial rotation
    public d a() {
        return this;
    }

    public d a(b modifier) {
        c.add(modifier);
        return this;
    }

    // one shot from the view
    public void a(View emitter, int numParticles) {
    }
}
