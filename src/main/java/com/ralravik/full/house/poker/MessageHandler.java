/*
 * Carries out messages sent to DashBoard.handler, which onCreate builds around this callback:
 * daily reward and hint dialogs, applying a JSON user profile, opening the profile or dashboard
 * screens, refreshing the chip count and showing the out-of-chips dialog. Dialog buttons and
 * runnables post codes here, and each branch acts through the DashBoard fields and methods it
 * holds a reference to.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.utils.Logger;
import com.utils.MessageCodes;
import com.utils.PreferenceManager;

import org.json.JSONObject;

final class MessageHandler implements Handler.Callback {
    final DashBoard dashBoard;

    MessageHandler(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    @SuppressLint("SetTextI18n")
    public final boolean handleMessage(Message msg) {
        if (msg.what == 7777) {
            // Records today's date in the bonus database on a background thread. arg1 carries the
            // chip amount shown, and a non-null obj brings up the rate prompt first, so the reward
            // dialog opens over it.
            this.dashBoard.new SaveProfileTask().execute(new String[0]);
            long bonus = msg.arg1;
            if (msg.obj != null) {
                this.dashBoard.showRatePrompt();
            }
            this.dashBoard.showAlertDialog(false, "You Have Collect " + bonus + " Chips. Come Back Tomorrow For More..!", "Daily Reward");
        } else if (msg.what == 23395) {
            if (DashBoard.handler == null) {
                DashBoard.handler = new Handler();
            }
            PreferenceManager.setStoredFlag(Boolean.FALSE);
            DashBoard.handler.postDelayed(new ShowHintRunnable(this), 200);
        } else if (msg.what == 1022) {
            try {
                // obj must hold JSON text. When "err" is false, data.un, _id and chips go to
                // preferences, vtr goes to delayMs when present, and vi, su and noti set flags
                // where 1 means on and any other number off; DashBoard is then reopened. A missing
                // key or malformed text throws and is only printed, and settings written before
                // the failure stay applied.
                JSONObject jobj = new JSONObject(msg.obj.toString());
                if (!jobj.getBoolean("err")) {
                    JSONObject data = jobj.getJSONObject("data");
                    PreferenceManager.setUserName(data.getString("un"));
                    PreferenceManager.setId(data.getString("_id"));
                    PreferenceManager.setChips(data.getLong("chips"));
                    if (data.has("vtr")) {
                        this.dashBoard.appState.delayMs = data.getInt("vtr");
                    }
                    if (data.getInt("vi") == 1) {
                        PreferenceManager.setVibrate(true);
                    } else {
                        PreferenceManager.setVibrate(false);
                    }
                    if (data.getInt("su") == 1) {
                        PreferenceManager.setSound(true);
                    } else {
                        PreferenceManager.setSound(false);
                    }
                    if (data.getInt("noti") == 1) {
                        PreferenceManager.setPushNoti(true);
                    } else {
                        PreferenceManager.setPushNoti(false);
                    }
                    Logger.log("_D_LOADER : 831");
                    Intent in = new Intent(this.dashBoard.getApplicationContext(), DashBoard.class);
                    this.dashBoard.startActivity(in);
                    this.dashBoard.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msg.what == 1023) {
            Logger.log("_D_LOADER : 857");
            Intent in = new Intent(this.dashBoard.getApplicationContext(), Profile.class);
            // obj must be non-null; its text goes to Profile in the DATA extra.
            in.putExtra("DATA", msg.obj.toString());
            in.putExtra("MyProfile", true);
            in.putExtra("FromWhere", false);
            this.dashBoard.startActivity(in);
            this.dashBoard.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        } else if (msg.what == 1053) {
            this.dashBoard.chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        } else if (msg.what == 2009) {
            if (msg.arg1 == 2) {
                this.dashBoard.runOnUiThread(new ShowOutOfChipsRunnable(this));
            }
        } else if (msg.what == 3051) {
            try {
                this.dashBoard.showOutOfChipsDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msg.what == MessageCodes.MSG_GAME_OVER) {
            this.dashBoard.chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
            try {
                // The difference is only computed and printed: chipsAtTableStart 5000, current
                // chips 4800 and endTime 0 give 200. endTime is then reset to 0.
                long difference = this.dashBoard.appState.chipsAtTableStart - (PreferenceManager.getChips() - this.dashBoard.appState.endTime);
                this.dashBoard.appState.endTime = 0L;
                System.out.println("Difference::::" + difference);
                // The rate prompt appears when the rate-us exit counter is exactly 4 and rating is
                // not yet done, and the counter goes back to 0.
                if (PreferenceManager.getRateUsExit() == 4 && !PreferenceManager.isRateUs()) {
                    PreferenceManager.setRateUsExit(0);
                    this.dashBoard.showRatePrompt();
                }
                if (this.dashBoard.isNetworkAvailable() && !PreferenceManager.isAdPackRemoved()) {
                    PreferenceManager.isRestoreBtnClicked();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msg.what == MessageCodes.MSG_EXIT && this.dashBoard.exitRequested) {
            this.dashBoard.finish();
        }
        return false;
    }
}
