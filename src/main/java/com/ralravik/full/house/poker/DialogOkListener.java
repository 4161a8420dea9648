/*
 * OK-button handler for DashBoard.showErrorDialog that only dismisses the clicked dialog and
 * leaves the activity unchanged.
 */
package com.ralravik.full.house.poker;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
    final DashBoard dashBoard;

    DialogOkListener(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
