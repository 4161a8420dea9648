/*
 * Runs five seconds after ShowHintRunnable starts the tooltip's bouncing animation and hides the
 * tooltip; if the animation was already cleared, it leaves the tooltip as it is.
 */
package com.ralravik.full.house.poker;

import android.view.View;

final class HideHintRunnable implements Runnable {
    final ShowHintRunnable showHintRunnable;

    HideHintRunnable(ShowHintRunnable showHintRunnable) {
        this.showHintRunnable = showHintRunnable;
    }

    public final void run() {
        if (this.showHintRunnable.messageHandler.dashBoard.tooltipText.getAnimation() != null) {
            this.showHintRunnable.messageHandler.dashBoard.tooltipText.clearAnimation();
            this.showHintRunnable.messageHandler.dashBoard.tooltipText.setVisibility(View.GONE);
        }
    }
}
