/*
 * Handles the No button of the exit dialog built in DashBoard.onBackPressed. It gives press
 * feedback, clears exitRequested so a later MSG_EXIT message will not finish the activity, and
 * dismisses the dialog.
 */
package com.ralravik.full.house.poker;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final DashBoard dashBoard;

    DialogDismissListener(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    public final void onClick(View v) {
        v.startAnimation(this.dashBoard.alphaAnimation);
        this.dashBoard.clickSound.playButtonClick();
        this.dashBoard.exitRequested = false;
        this.dashBoard.exitDialog.dismiss();
    }
}
