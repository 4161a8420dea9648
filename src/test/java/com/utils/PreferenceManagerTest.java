package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The helpers every screen shows its dialogs and amounts through. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    @Test
    public void winnerAmounts_negativeAmountKeepsItsValue() {
        assertEquals("-1,500", PreferenceManager.formatSignedChips("-1500"));
        assertEquals("-2.5 M", PreferenceManager.formatSignedChips("-2500000"));
    }

    @Test
    public void dialogs_shownOnAWrappedContextTakeFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
        PreferenceManager.showDialog(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
