/*
 * Hides the bottom card-back images and the bottom layout of the given PlayingScreen 200 ms after
 * an animation ends, then calls PlayingScreen.spreadThrownCards; the start, cancel and repeat
 * callbacks do nothing.
 */
package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Listener that hides the bottom card backs once source reports through onAnimationEnd(source).
 */
final class BottomHeartBeatEndListener implements Animator.AnimatorListener {
    final PlayingScreen screen;

    BottomHeartBeatEndListener(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void onAnimationStart(Animator source) {
    }

    public final void onAnimationEnd(Animator source) {
        // The Handler posts to the looper of the thread running this callback, and the views
        // change only after the 200 ms delay.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                BottomHeartBeatEndListener.this.screen.backImage.setVisibility(View.GONE);
                BottomHeartBeatEndListener.this.screen.backRalravikImage.setVisibility(View.GONE);
                BottomHeartBeatEndListener.this.screen.bottomLayout.setVisibility(View.GONE);
                PlayingScreen.spreadThrownCards(BottomHeartBeatEndListener.this.screen);
            }
        }, 200);
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
