package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Listener that hides the right-side card backs and the left row once source reports through
 * onAnimationEnd(source).
 */
final class PanelBeatListener implements Animator.AnimatorListener {
    final PlayingScreen screen;

    PanelBeatListener(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void onAnimationStart(Animator source) {
    }

    /**
     * A cancelled animation also reaches onAnimationEnd, so the right side is hidden and spread
     * either way.
     */
    public final void onAnimationEnd(Animator source) {
        // Waits 200 ms before hiding the views, then calls showRightSpread.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                PanelBeatListener.this.screen.backRightImage.setVisibility(View.GONE);
                PanelBeatListener.this.screen.backRalravikRightImage.setVisibility(View.GONE);
                PanelBeatListener.this.screen.leftRowLayout.setVisibility(View.GONE);
                // Called after the three views are hidden, so the right spread starts without
                // them.
                PlayingScreen.showRightSpread(PanelBeatListener.this.screen);
            }
        }, 200);
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
