package com.ralravik.full.house.poker;

/**
 * Runnable that redraws the cards when it is run.
 */
final class PlayingScreen$24 implements Runnable {
    final PlayingScreen screen;

    PlayingScreen$24(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void run() {
        this.screen.redrawCards();
    }
}
