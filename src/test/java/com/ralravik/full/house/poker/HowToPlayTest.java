/*
 * Drives HowToPlay's six-page pager and its arrow, close and Play now views. The tests check both
 * the page changes and what reaches DashBoard or PlayingScreen.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.utils.GameConfig;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 9, job 2: HowToPlay's pages and arrows, its close, and Play now on the last page. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

    /**
     * Opens help with DATA false, the extra DashBoard adds when it starts this screen.
     */
    private HowToPlay openHelp() {
        return Robolectric.buildActivity(HowToPlay.class, new Intent().putExtra("DATA", false)).setup().get();
    }

    /**
     * Jumps to the last of six pages and idles so the pager builds that page, since Play now
     * exists only there.
     */
    private View playNow(HowToPlay help) {
        ViewPager pager = help.findViewById(R.id.pager);
        pager.setCurrentItem(5);
        ShadowLooper.idleMainLooper();
        return pager.findViewById(R.id.image_playnow);
    }

    @Test
    public void arrowsMoveOnePageAndHideAtEitherEnd() {
        HowToPlay help = openHelp();
        ViewPager pager = help.findViewById(R.id.pager);
        View previous = help.findViewById(R.id.imgPrvious);
        View next = help.findViewById(R.id.imgNext);
        // The previous arrow is hidden on the first page and next on the last.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(View.GONE, previous.getVisibility());

        for (int page = 1; page <= 5; page++) {
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, next.getVisibility());
        previous.performClick();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
        // Setting the page directly hides previous too, so visibility follows page changes, not
        // only arrow taps.
        pager.setCurrentItem(0);
        assertEquals(View.GONE, previous.getVisibility());
    }

    @Test
    public void closeTellsDashBoardToShowItsTooltip() {
        // A live DashBoard is needed so its static handler can receive the close message.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        HowToPlay help = openHelp();

        help.findViewById(R.id.close).performClick();
        // The tooltip shows after a delay, so 300 ms pass before the check.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(help.isFinishing());
        assertEquals(View.VISIBLE, dashBoard.tooltipText.getVisibility());
        assertFalse(PreferenceManager.getStoredFlag());
    }

    @Test
    public void playNowWithEnoughChipsOpensPlayingScreenAtStakeTwo() {
        HowToPlay help = openHelp();

        playNow(help).performClick();

        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(PlayingScreen.class.getName(), next.getComponent().getClassName());
        // With the default chips, Play now starts the game at stake 2 and closes help.
        assertEquals(2, GameConfig.getInstance().betAmount);
        assertTrue(help.isFinishing());
    }

    @Test
    public void playNowWithTooFewChipsHasDashBoardShowOutOfChips() {
        Robolectric.buildActivity(DashBoard.class).setup();
        PreferenceManager.setChips(1000);
        HowToPlay help = openHelp();

        playNow(help).performClick();
        // Idling delivers the message to DashBoard, so it is DashBoard's dialog that is up when
        // the title is read.
        ShadowLooper.idleMainLooper();

        assertTrue(help.isFinishing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txt_title);
        assertEquals("Out of Chips", title.getText().toString());
    }
}
