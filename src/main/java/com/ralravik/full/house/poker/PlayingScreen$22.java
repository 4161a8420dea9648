package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Listener that hides the bottom card backs once source reports through onAnimationEnd(source).
 */
final class PlayingScreen$22 implements Animator.AnimatorListener {
    final PlayingScreen screen;

    PlayingScreen$22(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void onAnimationStart(Animator source) {
    }

    public final void onAnimationEnd(Animator source) {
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
                PlayingScreen.spreadThrownCards(PlayingScreen$22.this.screen);
            }
        }, 200);
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
