package com.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds the app's font. Constructing it loads the font from the assets into the static fields the
 * screens read.
 */
public final class AppFonts {
    public static Typeface typeface;
    public static Typeface mainFont;

    /**
     * Each construction reloads the font and replaces both fields; until the first one both are
     * null.
     */
    public AppFonts(Context context) {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        mainFont = typeface;
    }
}
