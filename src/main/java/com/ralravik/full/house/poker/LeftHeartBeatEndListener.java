package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import java.util.ArrayList;

/**
 * Listener that hides the left-side card backs and the hand row once source reports through
 * onAnimationEnd(source); it keeps the cards list but never reads it.
 */
final class LeftHeartBeatEndListener implements Animator.AnimatorListener {
    final ArrayList cards;
    final PlayingScreen screen;

    LeftHeartBeatEndListener(PlayingScreen playingScreen, ArrayList arrayList) {
        this.screen = playingScreen;
        this.cards = arrayList;
    }

    public final void onAnimationStart(Animator source) {
    }

    public final void onAnimationEnd(Animator source) {
        // Waits 200 ms before hiding the views, then calls showLeftSpread.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                LeftHeartBeatEndListener.this.screen.backLeftImage.setVisibility(View.GONE);
                LeftHeartBeatEndListener.this.screen.backRalravikLeftImage.setVisibility(View.GONE);
                LeftHeartBeatEndListener.this.screen.handRow.setVisibility(View.GONE);
                // Called last, so the left spread starts with the left backs and hand row already
                // hidden.
                PlayingScreen.showLeftSpread(LeftHeartBeatEndListener.this.screen);
            }
        }, 200);
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
