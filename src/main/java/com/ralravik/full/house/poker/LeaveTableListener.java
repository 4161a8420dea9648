/*
 * Handles the confirm tap of the exit dialog. It plays the click sound and stops the countdown,
 * closes the dialog, and counts one more exit for the rate prompt. If a game is running, it
 * charges the leave penalty and asks DashBoard to refresh. It then stops the round timer, marks
 * the table as left, releases resources and finishes the screen with a slide-out.
 */
package com.ralravik.full.house.poker;

import android.os.Message;
import android.view.View;

import com.utils.Logger;
import com.utils.MessageCodes;
import com.utils.PreferenceManager;

/**
 * Exit-confirm click handler; leavePenalty is the chip amount taken from the player when they leave
 * during a game.
 */
final class LeaveTableListener implements View.OnClickListener {
    final PlayingScreen screen;
    final long leavePenalty;

    LeaveTableListener(PlayingScreen playingScreen, long penalty) {
        this.screen = playingScreen;
        this.leavePenalty = penalty;
    }

    public final void onClick(View view) {
        this.screen.cardDealer.playButtonClick();
        if (this.screen.countdownTimer != null) {
            this.screen.countdownTimer.cancel();
            PlayingScreen.clearCountdownTimer(this.screen);
        }
        PreferenceManager.dismissDialog(this.screen.exitDialog);
        PreferenceManager.setRateUsExit(PreferenceManager.getRateUsExit() + 1);
        // The penalty applies only mid-game. For example, 20000 chips and a penalty of 500 leave
        // 19500.
        if (this.screen.inGame) {
            PreferenceManager.setChips(PreferenceManager.getChips() - this.leavePenalty);
            Logger.info(">>> Chipsss >>> " + PreferenceManager.getChips());
            Message message = new Message();
            message.what = MessageCodes.REFRESH_DASHBOARD;
            // DashBoard.handler is static and may be null when no dashboard is alive; the refresh
            // message is then dropped.
            if (DashBoard.handler != null) {
                DashBoard.handler.sendMessage(message);
            }
        }
        if (this.screen.timer != null) {
            this.screen.timer.cancel();
            PlayingScreen.clearTimer(this.screen);
        }
        this.screen.screenInfo.leftTable = true;
        PlayingScreen.releaseResources(this.screen);
        this.screen.finish();
        this.screen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }
}
