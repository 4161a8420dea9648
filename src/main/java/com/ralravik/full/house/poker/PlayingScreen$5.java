package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

/**
 * Listener that hides the top card backs, logo and bottom panel once source reports through
 * b(source); it keeps the cards list but never reads it.
 */
final class PlayingScreen$5 implements com.c.a.a_2.a_3 {
    final ArrayList cards;
    final PlayingScreen screen;

    PlayingScreen$5(PlayingScreen playingScreen, ArrayList arrayList) {
        this.screen = playingScreen;
        this.cards = arrayList;
    }

    public final void a(com.c.a.a_2 source) {
    }

    public final void b(com.c.a.a_2 source) {
        // Waits 200 ms before hiding the views, then calls access$5500.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                PlayingScreen$5.this.screen.backTopImage.setVisibility(View.GONE);
                PlayingScreen$5.this.screen.backRalravikTopImage.setVisibility(View.GONE);
                PlayingScreen$5.this.screen.logoContainer.setVisibility(View.GONE);
                PlayingScreen$5.this.screen.bottomPanel.setVisibility(View.GONE);
                PlayingScreen.access$5500(PlayingScreen$5.this.screen);
            }
        }, 200);
    }

    public final void a() {
    }

    public final void b() {
    }
}
