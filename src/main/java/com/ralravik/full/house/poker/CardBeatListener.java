/*
 * Animator listener that keeps a PlayingScreen reference; its four callbacks have empty bodies, so
 * attaching it to an animation changes nothing there.
 */
package com.ralravik.full.house.poker;

import com.nineoldandroids.animation.Animator;

final class CardBeatListener implements Animator.AnimatorListener {
    final PlayingScreen screen;

    CardBeatListener(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void onAnimationStart(Animator source) {
    }

    public final void onAnimationEnd(Animator source) {
    }

    public final void onAnimationCancel(Animator source) {
    }

    public final void onAnimationRepeat(Animator source) {
    }
}
