package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

/**
 * Listener that hides the bottom card backs once source reports through b(source).
 */
final class PlayingScreen$22 implements com.c.a.a_2.a_3 {
    final PlayingScreen screen;

    PlayingScreen$22(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void a(com.c.a.a_2 source) {
    }

    public final void b(com.c.a.a_2 source) {
        // These branches only set locals that are never read, so they have no effect.
        if (this.screen.bottomThrown.size() == 1) {
            int i = 0;
        } else {
            int size = this.screen.bottomThrown.size() - 1;
        }
        // The 200 ms delay lets the card animation show before the views are hidden.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                PlayingScreen$22.this.screen.backImage.setVisibility(View.GONE);
                PlayingScreen$22.this.screen.backRalravikImage.setVisibility(View.GONE);
                PlayingScreen$22.this.screen.bottomLayout.setVisibility(View.GONE);
                PlayingScreen.access$2800(PlayingScreen$22.this.screen);
            }
        }, 200);
    }

    public final void a() {
    }

    public final void b() {
    }
}
