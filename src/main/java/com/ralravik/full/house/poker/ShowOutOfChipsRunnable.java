/*
 * Wraps DashBoard.showOutOfChipsDialog for runOnUiThread when MessageHandler gets message 2009
 * with arg1 2; any exception is printed, not rethrown.
 */
package com.ralravik.full.house.poker;

final class ShowOutOfChipsRunnable implements Runnable {
    final MessageHandler messageHandler;

    ShowOutOfChipsRunnable(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public final void run() {
        try {
            this.messageHandler.dashBoard.showOutOfChipsDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
