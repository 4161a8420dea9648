package com.ralravik.full.house.poker;

/**
 * Listener whose four callbacks all do nothing.
 */
final class PlayingScreen$21 implements com.c.a.a_2.a_3 {
    final PlayingScreen screen;

    PlayingScreen$21(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void a(com.c.a.a_2 source) {
    }

    public final void b(com.c.a.a_2 source) {
    }

    public final void a() {
    }

    public final void b() {
    }
}
