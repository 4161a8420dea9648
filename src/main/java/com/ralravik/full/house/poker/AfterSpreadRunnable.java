/*
 * Runnable that, when run, redraws the cards of the PlayingScreen it was built with.
 */
package com.ralravik.full.house.poker;

final class AfterSpreadRunnable implements Runnable {
    final PlayingScreen screen;

    AfterSpreadRunnable(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void run() {
        this.screen.redrawCards();
    }
}
