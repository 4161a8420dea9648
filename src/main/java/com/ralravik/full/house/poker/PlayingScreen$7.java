package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import java.util.ArrayList;

/**
 * Listener that hides the left-side card backs and the hand row once source reports through
 * onAnimationEnd(source); it keeps the cards list but never reads it.
 */
final class PlayingScreen$7 implements Animator.AnimatorListener {
    final ArrayList cards;
    final PlayingScreen screen;

    PlayingScreen$7(PlayingScreen playingScreen, ArrayList arrayList) {
        this.screen = playingScreen;
        this.cards = arrayList;
    }

    public final void onAnimationStart(Animator source) {
    }

    public final void onAnimationEnd(Animator source) {
        // These branches only set locals that are never read, so they have no effect.
        if (this.screen.displayCards.size() == 1) {
            int i = 0;
        } else {
            int size = this.screen.displayCards.size() - 1;
        }
        // Waits 200 ms before hiding the views, then calls showLeftSpread.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                PlayingScreen$7.this.screen.backLeftImage.setVisibility(View.GONE);
                PlayingScreen$7.this.screen.backRalravikLeftImage.setVisibility(View.GONE);
                PlayingScreen$7.this.screen.handRow.setVisibility(View.GONE);
                PlayingScreen.showLeftSpread(PlayingScreen$7.this.screen);
            }
        }, 200);
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
