/*
 * Lets the player pick one of ten built-in avatar images and saves the choice through
 * PreferenceManager. A tap on avatar i saves index i and the drawable avatarIcons[i], and flags
 * that an avatar picture is in use. It then sends message 2908 to Profile's handler when that
 * handler exists, and closes with a slide-out. On open, every mark is hidden except the saved
 * pick, which is shown only when the avatar flag is set.
 */
package com.ralravik.full.house.poker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppFonts;
import com.utils.PreferenceManager;

public class Avatar extends Activity implements View.OnClickListener {

	/**
	 * Index i here matches markViews[i] and avatarIcons[i]; the three arrays must stay the same
	 * length.
	 */
	ImageView[] avatarViews = new ImageView[10];
	final int[] avatarIcons = new int[] { R.drawable.menew, R.drawable.me,R.drawable.me8,R.drawable.me1,R.drawable.me2,R.drawable.me3,R.drawable.me4,R.drawable.me5,R.drawable.me6,R.drawable.me7};

	ImageView closeButton;
	ImageView[] markViews = new ImageView[10];

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onClick(View v) {

		// Views are matched by identity, so only the ten avatar views resolved in onCreate can
		// select a slot.
		for (int i = 0; i < avatarViews.length; i++) {
			if (v == (avatarViews[i])) {
				markViews[i].setVisibility(View.VISIBLE);

				PreferenceManager.setPick(i);
				PreferenceManager.setAvatarPic(true);
				PreferenceManager.setUserPicture("");
				PreferenceManager.setProfilePic(avatarIcons[i]);

				if (Profile.uiHandler != null) {
					Message m = new Message();
					m.what = 2908;
					Profile.uiHandler.sendMessage(m);
				}

				this.finish();
				this.overridePendingTransition(R.anim.none,
						R.anim.to_lefttoright);
			}
		}

		if (v == (closeButton)) {
			this.finish();
			this.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.avatar);

		((TextView) findViewById(R.id.text_title))
				.setTypeface(AppFonts.typeface, Typeface.BOLD);
		closeButton = (ImageView) findViewById(R.id.image_close);
		closeButton.setOnClickListener(this);

		// Ids are looked up by name at runtime, so the layout must define image_0 to image_9 and
		// image_mark0 to image_mark9 (for example "image_mark3" for slot 3).
		for (int i = 0; i < avatarViews.length; i++) {
			markViews[i] = (ImageView) findViewById(getResources()
					.getIdentifier("image_mark" + i, "id",
							getPackageName()));

			avatarViews[i] = (ImageView) findViewById(getResources()
					.getIdentifier("image_" + i, "id",
							getPackageName()));
			markViews[i].setVisibility(View.GONE);
			avatarViews[i].setOnClickListener(this);
		}

		// The stored pick is used as an array index, so it must lie in 0..9, which is the range
		// onClick writes.
		if (PreferenceManager.getAvatarPic())
			markViews[PreferenceManager.getPick()].setVisibility(View.VISIBLE);
	}

}
