package com.ralravik.full.house.poker;

import android.app.Activity;
import android.view.View;

/**
 * Base of the game's screens: each runs full screen, with the system bars hidden until the player
 * swipes them in. The dialogs copy these flags from the screen that shows them.
 */
public class BaseGameScreen extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, not once in onCreate, because these visibility flags do not
        // survive the activity leaving the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
