/*
 * Handles the Yes button of DashBoard's exit dialog. After click feedback it dismisses the dialog,
 * marks the app not ready and finishes DashBoard with a slide-out transition, then ends the whole
 * process.
 */
package com.ralravik.full.house.poker;

import android.os.Process;
import android.view.View;

import com.utils.Logger;
import com.utils.PreferenceManager;

final class ExitConfirmListener implements View.OnClickListener {
    final DashBoard dashBoard;

    ExitConfirmListener(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    public final void onClick(View v) {
        v.startAnimation(this.dashBoard.alphaAnimation);
        this.dashBoard.clickSound.playButtonClick();
        PreferenceManager.dismissDialog(this.dashBoard.exitDialog);
        PreferenceManager.setReady(false);
        Logger.log("_isAppisRunning : Class : " + getClass().getName() + " : onclick() " + PreferenceManager.isReady());
        PreferenceManager.setReady(false);
        this.dashBoard.finish();
        this.dashBoard.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
        // killProcess ends the app's process at once; System.exit follows as a second way out.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
