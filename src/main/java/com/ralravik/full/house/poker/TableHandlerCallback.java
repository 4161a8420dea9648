/*
 * Handler callback that drives the table screen from message codes. 1017 starts a new round on the
 * same table, and 3001 resets the round with the score history cleared and the boot value shown.
 * 2020 closes the table and refreshes the dashboard, and GAME_SELECTION_SCREEN opens PlayOnTable.
 * The branches are separate ifs, but they test distinct codes, so at most one runs per message.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.MessageCodes;

final class TableHandlerCallback implements Handler.Callback {
    final PlayingScreen screen;

    TableHandlerCallback(PlayingScreen playingScreen) {
        this.screen = playingScreen;
    }

    @SuppressLint({"SetTextI18n"})
    public final boolean handleMessage(Message message) {
        Logger.debug(">>>>> ============================" + message.what);
        if (message.what == 1017) {
            Logger.debug(">>>>> =========================================== game start of new roundNo with same table = " + (this.screen.introStage + 1) + "--===================================================================================================");
            // Each new round on the same table bumps cardGap; selectBidderTwo runs once, when cardGap
            // reaches exactly 5, and not again after it passes 5.
            this.screen.gameOver = true;
            this.screen.cardGap = this.screen.cardGap + 1;
            // For example, from cardGap 3, two 1017 messages give 4 and then 5, and only the
            // second calls selectBidderTwo.
            if (this.screen.cardGap == 5) {
                PlayingScreen.selectBidderTwo(this.screen);
            }
            Logger.debug(">>>>>>> dealer value = " + this.screen.cardGap);
            // Both 1017 and 3001 end in resetRound; they differ only in cardGap counting versus
            // clearing scores and showing the bet.
            this.screen.resetRound();
        }
        if (message.what == 3001) {
            this.screen.gameOver = true;
            if (this.screen.scoreHistory != null) {
                this.screen.scoreHistory.clear();
            }
            // Concatenating with an empty string turns the numeric betAmount into text, which is
            // why the SetTextI18n lint warning is suppressed on this method.
            this.screen.bootValueText.setText("" + this.screen.screenInfo.betAmount);
            this.screen.resetRound();
        }
        if (message.what == 2020) {
            this.screen.screenInfo.leftTable = true;
            // leaveConfirmed is true only when arg1 is exactly 1001; any other arg1, including the
            // default 0, gives false.
            this.screen.screenInfo.leaveConfirmed = message.arg1 == 1001;
            Message refreshMessage = new Message();
            refreshMessage.what = MessageCodes.REFRESH_DASHBOARD;
            // The dashboard refresh is skipped when no DashBoard handler is set.
            if (DashBoard.handler != null) {
                DashBoard.handler.sendMessage(refreshMessage);
            }
            if (this.screen.timer != null) {
                this.screen.timer.cancel();
                PlayingScreen.clearTimer(this.screen);
            }
            PlayingScreen.releaseResources(this.screen);
            this.screen.finish();
            this.screen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
        }
        if (message.what == MessageCodes.GAME_SELECTION_SCREEN) {
            // runOnUiThread runs the block at once on the main thread, or posts it there from any
            // other thread.
            this.screen.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A failure in createBundle is printed and swallowed, so the switch to
                    // PlayOnTable still happens.
                    try {
                        GameConfig.createBundle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent playIntent = new Intent(screen.getApplicationContext(), PlayOnTable.class);
                    screen.startActivity(playIntent);
                    screen.overridePendingTransition(R.anim.animation_enter, R.anim.none);
                    // finish follows startActivity, so PlayOnTable takes this screen's place
                    // instead of returning to it.
                    screen.finish();
                }
            });
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
