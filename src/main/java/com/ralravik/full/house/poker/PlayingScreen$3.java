package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

/**
 * Listener that hides the right-side card backs and the left row once source reports through
 * b(source).
 */
final class PlayingScreen$3 implements com.c.a.a_2.a_3 {
    final PlayingScreen screen;

    PlayingScreen$3(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void a(com.c.a.a_2 source) {
    }

    public final void b(com.c.a.a_2 source) {
        // Waits 200 ms before hiding the views, then calls access$5400.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                PlayingScreen$3.this.screen.backRightImage.setVisibility(View.GONE);
                PlayingScreen$3.this.screen.backRalravikRightImage.setVisibility(View.GONE);
                PlayingScreen$3.this.screen.leftRowLayout.setVisibility(View.GONE);
                PlayingScreen.access$5400(PlayingScreen$3.this.screen);
            }
        }, 200);
    }

    public final void a() {
    }

    public final void b() {
    }
}
