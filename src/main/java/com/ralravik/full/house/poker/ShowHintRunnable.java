/*
 * Shows DashBoard's tooltip text, bounces it, then schedules HideHintRunnable to hide it.
 * MessageHandler posts it 200 ms after message 23395, and both posts go through the static
 * DashBoard.handler, which is recreated as a plain Handler if onDestroy has nulled it.
 */
package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class ShowHintRunnable implements Runnable {
    final MessageHandler messageHandler;

    ShowHintRunnable(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public final void run() {
        this.messageHandler.dashBoard.tooltipText.setVisibility(View.VISIBLE);
        // Moves the text down by 20 height-scaled units and back, 800 ms each way, repeating until
        // HideHintRunnable clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, this.messageHandler.dashBoard.appState.scaleHeightInt(20));
        translateAnimation.setDuration(800);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        this.messageHandler.dashBoard.tooltipText.startAnimation(translateAnimation);
        if (DashBoard.handler == null) {
            DashBoard.handler = new Handler();
        }
        DashBoard.handler.postDelayed(new HideHintRunnable(this), 5000);
    }
}
