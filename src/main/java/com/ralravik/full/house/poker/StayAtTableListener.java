/*
 * Handles the stay tap of the exit dialog. After the click sound and closing the dialog, it asks
 * the table for an update while the new-round countdown has seconds left, and otherwise calls
 * applyTint.
 */
package com.ralravik.full.house.poker;

import android.view.View;

import com.utils.Logger;
import com.utils.PreferenceManager;

final class StayAtTableListener implements View.OnClickListener {
    final PlayingScreen screen;

    StayAtTableListener(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    public final void onClick(View view) {
        this.screen.cardDealer.playButtonClick();
        PreferenceManager.dismissDialog(this.screen.exitDialog);
        Logger.info(">>> calling NewRoundTime >> " + this.screen.countdownSeconds);
        // A countdownSeconds of zero or below takes the applyTint path.
        if (this.screen.countdownSeconds > 0) {
            Logger.info(">>>>> calling NewRoundStartIn()......");
            PlayingScreen.requestTableUpdate(this.screen);
            return;
        }
        this.screen.applyTint();
    }
}
