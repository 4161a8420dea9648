package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import java.util.ArrayList;

/**
 * Listener that hides the top card backs, logo and bottom panel once source reports through
 * onAnimationEnd(source); it keeps the cards list but never reads it.
 */
final class HeartBeatEndListener implements Animator.AnimatorListener {
    final ArrayList cards;
    final PlayingScreen screen;

    HeartBeatEndListener(PlayingScreen playingScreen, ArrayList arrayList) {
        this.screen = playingScreen;
        this.cards = arrayList;
    }

    public final void onAnimationStart(Animator source) {
    }

    /**
     * A cancelled animation still reaches onAnimationEnd, so the top side is hidden and spread
     * whether it finished or was cancelled.
     */
    public final void onAnimationEnd(Animator source) {
        // Waits 200 ms before hiding the views, then calls showTopSpread.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                HeartBeatEndListener.this.screen.backTopImage.setVisibility(View.GONE);
                HeartBeatEndListener.this.screen.backRalravikTopImage.setVisibility(View.GONE);
                HeartBeatEndListener.this.screen.logoContainer.setVisibility(View.GONE);
                HeartBeatEndListener.this.screen.bottomPanel.setVisibility(View.GONE);
                // Called after all four views are hidden, so the top spread starts without them on
                // screen.
                PlayingScreen.showTopSpread(HeartBeatEndListener.this.screen);
            }
        }, 200);
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
