/*
 * Drives the profile screen through Robolectric and checks both what its views show and what
 * PreferenceManager stored. The helpers are used in a fixed pattern: openProfile builds a resumed
 * Profile, tap advances the looper before each click and idles it after, and choosePhoto grants
 * storage and then presses a button in the photo dialog. Fresh DashBoard and Avatar screens built
 * afterwards confirm that the stored values are read back outside Profile.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.PreferenceManager;

import eu.janmuller.android.simplecropimage.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Issue 8: Profile (opened from DashBoard as the own, editable profile) and Avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Builds a Profile with the two extras that open the user's own profile, and runs it through
     * create, start and resume so its views are filled before the test reads them.
     */
    private static Profile openProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Profile.class);
        intent.putExtra("MyProfile", true);
        intent.putExtra("FromWhere", false);
        return Robolectric.buildActivity(Profile.class, intent).setup().get();
    }

    /** Profile and Avatar drop taps within 1 s of the last one (and of the clock's start). */
    private static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
        // Idling again runs whatever the click posted, such as a dialog or an activity start, so
        // the caller can assert its effects at once.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Grants storage, taps Change Picture and presses the photo dialog's button. */
    private static ShadowActivity choosePhoto(Profile profile, int buttonId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(profile, R.id.change_profile);
        // The latest dialog must be showing; its button id selects the source, with button1
        // leading to Avatar and button2 to a gallery pick, as the job3 tests check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        return shadowOf(profile);
    }

    @Test
    public void job1_statsShowPlayedWonAndSuccessRate() {
        // With 3 won of 4 played, the rate is 3 / 4 = 75%, shown with a percent sign.
        PreferenceManager.setGamePlayCount(4);
        PreferenceManager.setGameWonCount(3);
        Profile profile = openProfile();
        assertEquals("4", text(profile, R.id.game_played));
        assertEquals("3", text(profile, R.id.game_won));
        assertEquals("75%", text(profile, R.id.success_rate));
    }

    /** Issue 18: the watchMode extra opens the profile like any other. */
    @Test
    public void job1_watchModeExtraStillOpensTheProfile() {
        // Only the watchMode extra is set, without the MyProfile and FromWhere extras that
        // openProfile passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("watchMode", true);
        Profile profile = Robolectric.buildActivity(Profile.class, intent).setup().get();
        // The expected text is whatever name is stored, so the check holds for any stored name.
        assertEquals(PreferenceManager.getUserName(), text(profile, R.id.user_name));
    }

    @Test
    public void job2_renameStoresTrimmedNameAndEmptyNameIsRefused() {
        Profile profile = openProfile();
        tap(profile, R.id.change_name);
        EditText edit = profile.findViewById(R.id.edit_name);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(PreferenceManager.getUserName(), edit.getText().toString());

        // The stored result below is "Ann Lee", so the ends are trimmed and the run of inner
        // spaces is cut to one.
        edit.setText("  Ann   Lee ");
        tap(profile, R.id.set_name);
        assertEquals("Ann Lee", PreferenceManager.getUserName());
        assertEquals("Ann Lee", text(profile, R.id.user_name));
        // A fresh DashBoard reads the renamed value from storage rather than from this Profile.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        assertEquals("Ann L.", text(dashBoard, R.id.profile_name)); // DashBoard shortens it

        // The edit box is opened again, and the same EditText is reused for the blank entry.
        tap(profile, R.id.change_name);
        edit.setText("   ");
        // This time the entry is confirmed through the keyboard's Done action instead of the Set
        // button, covering the keyboard path to saving.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A blank entry raises a dialog and leaves the stored name as it was.
        assertEquals("Ann Lee", PreferenceManager.getUserName());
    }

    @Test
    public void job3_avatarPickedIsStoredTickedAndShown() {
        Profile profile = openProfile();
        Intent avatarIntent = choosePhoto(profile, R.id.button1).getNextStartedActivity();
        assertEquals(Avatar.class.getName(), avatarIntent.getComponent().getClassName());

        Avatar avatar = Robolectric.buildActivity(Avatar.class, avatarIntent).setup().get();
        // Picking image_3 stores pick 3 and the me1 drawable, then finishes Avatar.
        avatar.findViewById(R.id.image_3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(avatar.isFinishing());
        assertEquals(3, PreferenceManager.getPick());
        assertEquals(R.drawable.me1, PreferenceManager.getProfilePic());
        ImageView userImage = profile.findViewById(R.id.user_image);
        // The still-open Profile already shows me1, so the change reaches it without rebuilding
        // the activity.
        assertEquals(R.drawable.me1, shadowOf(userImage.getDrawable()).getCreatedFromResId());
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        ImageView dashBoardImage = dashBoard.findViewById(R.id.profile_image);
        assertEquals(R.drawable.me1, shadowOf(dashBoardImage.getDrawable()).getCreatedFromResId());

        // A fresh Avatar ticks the stored pick: mark 3 is visible and mark 0 is hidden.
        Avatar again = Robolectric.buildActivity(Avatar.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.image_mark3).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.image_mark0).getVisibility());
    }

    @Test
    public void job3_galleryPictureIsCroppedSquareAndBecomesTheProfilePicture() throws Exception {
        // A 120 x 60 JPEG is written to the cache directory and served by the shadow content
        // resolver under a media URI, so Profile can open it as if it had been picked from the
        // gallery.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new FileInputStream(picked));

        Profile profile = openProfile();
        ShadowActivity shadowProfile = choosePhoto(profile, R.id.button2);
        // button2 starts an ACTION_PICK activity for a result, which the test answers itself with
        // RESULT_OK and the URI.
        Intent pick = shadowProfile.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowProfile.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // Receiving the pick makes Profile start CropImage for a result.
        Intent crop = shadowProfile.getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // CropImage is actually run on the crop intent, and its own result code and data are fed
        // back to Profile.
        ShadowActivity shadowCrop = shadowOf(Robolectric.buildActivity(CropImage.class, crop).setup().get());
        shadowProfile.receiveResult(crop, shadowCrop.getResultCode(), shadowCrop.getResultIntent());

        Bitmap stored = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
        // The 120 x 60 picture is stored as 60 x 60, a square the size of its shorter side.
        assertEquals(60, stored.getWidth());
        assertEquals(60, stored.getHeight());
        // A gallery picture clears the avatar flag.
        assertFalse(PreferenceManager.getAvatarPic());
        ImageView userImage = profile.findViewById(R.id.user_image);
        // The displayed bitmap is 256 pixels wide, unlike the 60-pixel stored file, so the view is
        // given a scaled copy.
        assertEquals(256, ((BitmapDrawable) userImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void job4_closeAndBackLeaveProfile() {
        Profile closed = openProfile();
        // Each exit path is checked on its own instance: the close icon, the Back key, and
        // Avatar's close icon.
        tap(closed, R.id.img_close);
        assertTrue(closed.isFinishing());
        Profile backed = openProfile();
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
        Avatar avatar = Robolectric.buildActivity(Avatar.class).setup().get();
        tap(avatar, R.id.image_close);
        assertTrue(avatar.isFinishing());
    }
}
