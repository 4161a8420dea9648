/*
 * Robolectric test of the real launch path. It resolves the launcher intent and checks that it
 * names Splash, runs Splash and advances the main looper 3 s, and then builds the activity Splash
 * asked for. Finally it checks the name and chip texts that DashBoard shows.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: the manifest's launcher activity, as Android runs it, opens DashBoard after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensDashBoardWithGuestAndStartingChips() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher activity is anything other than Splash.
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Moves the looper's clock forward 3 s and runs the tasks due in that span; before this,
        // Splash has started nothing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());

        // DashBoard is built from the intent Splash sent, so any extras it carries reach it.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        TextView name = dashBoard.findViewById(R.id.profile_name);
        Button chips = dashBoard.findViewById(R.id.chip_btn);
        System.out.println("Screen shown: " + dashBoard.getClass().getSimpleName()
                + ", player " + name.getText() + ", chips " + chips.getText());
        assertEquals("Guest", name.getText().toString());
        // Compares with formatChips rather than a literal, so the test follows whatever format
        // that method gives 20000.
        assertEquals(PreferenceManager.formatChips(20000), chips.getText().toString());
    }
}
