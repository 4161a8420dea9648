package com.utils;

/**
 * Preference keys, JSON keys and handler message codes shared by the screens.
 */
public final class MessageCodes {
    // Preference keys.
    public static final String STORED_FLAG = "StoredFlag";
    public static final String USER_KEY = "UserKey";

    // JSON keys of the profile data; the same strings as GameConfig's columns and keys.
    public static final String KEY_NAME = "name";
    public static final String KEY_CHIPS = "chips";
    public static final String KEY_GAMES_PLAYED = "played";
    public static final String KEY_GAMES_WON = "win";
    public static final String KEY_BIGGEST_WIN = "big_won";
    public static final String KEY_HIGHEST_CHIPS = "max_chip";

    // Message codes for DashBoard.handler. A table screen refreshes the dashboard with the
    // game-over code, so both names carry one value.
    public static final int MSG_GAME_OVER = 1055;
    public static final int REFRESH_DASHBOARD = MSG_GAME_OVER;
    public static final int MSG_EXIT = 1056;

    // Message code for PlayingScreen.handler: open the table selection.
    public static final int GAME_SELECTION_SCREEN = 1018;
}
