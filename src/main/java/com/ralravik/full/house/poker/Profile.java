/*
 * Shows a player profile: name, picture, chip count and game statistics, read through
 * PreferenceManager in onCreate and refreshed in onResume. On the player's own profile the name
 * can be edited, finished either by the keyboard action or by the set-name button, and the picture
 * can be changed through a dialog that leads to the Avatar screen, the gallery or the camera.
 * Gallery and camera results arrive in onActivityResult as requests 1 and 2, both feed
 * tempPhotoFile into the crop screen as request 3, and the cropped path becomes the stored
 * picture. On Android M and later, storage permissions are requested one at a time before that
 * dialog opens, tracked by the static permissionIndex, which is shared by every instance. Other
 * code can post to the static uiHandler to refresh coins or picture or to close the screen; the
 * handler is nulled on close and in onDestroy.
 */
package com.ralravik.full.house.poker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppFonts;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implements OnClickListener itself, so every button registered with setOnClickListener(this) goes
 * through onClick, which throttles clicks and then dispatches on the view id.
 */
public class Profile extends BaseGameScreen implements OnClickListener {

	TextView userNameView, totalCoinsView, gamesPlayedLabel, successRateLabel, gamesWonLabel, totalCoinsLabel;
	private TextView gamesWonView, gamesPlayedView, successRateView;
	EditText nameEditText;
	CircleImageView userImage;
	ImageView changeNameButton, setNameButton, closeButton;
	Button changeProfileButton, watchButton;
	View verticalSeparator, horizontalSeparator;
	/**
	 * Both are set in onCreate. tempPhotoFile receives the gallery copy or the camera output and
	 * is the crop source; cropOutputFile is handed to the crop screen as image-path1.
	 */
	private File tempPhotoFile, cropOutputFile;
	private Dialog errorDialog, avatarDialog;
	/**
	 * Static and public so other screens can post to it; it is null before onCreate and after
	 * close or onDestroy, so any poster has to check for null first.
	 */
	public static Handler uiHandler = null;
	/**
	 * Index into storagePermissions of the next permission to check. It is static, so it survives
	 * this activity, and nothing shown sets it back to 0; once it has moved past the last entry,
	 * requestStoragePermissions opens the dialog straight away.
	 */
	private static int permissionIndex = 0;
	/**
	 * Paired by index with storagePermissions, so entry i is sent as the request code when
	 * permission i is asked for.
	 */
	private static int permissionRequestCodes[] = { 3005, 3010 };
	/**
	 * fromWhere defaults to true, which hides the change buttons on the player's own profile
	 * unless the intent passes FromWhere as false; the other two flags take their values from the
	 * extras read in onCreate.
	 */
	private boolean fromWhere = true, watchMode=false, myProfile=true;
	private GameConfig screenScaler = GameConfig.getInstance();
	private SoundPlayer soundManager;
	/**
	 * Clicks are ignored until elapsedRealtime reaches this value; it starts at creation time and
	 * is pushed three seconds ahead by onResume after the picture dialog has been shown.
	 */
	private long enableClickAt = SystemClock.elapsedRealtime();
	private String storagePermissions[] = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
	/**
	 * One animation instance shared by every clicked view, fading it to half opacity.
	 */
	private AlphaAnimation clickAnimation = new AlphaAnimation(1f, .5f);
	/**
	 * Time of the last click that got through the throttle in onClick; clicks less than 1000 ms
	 * after it are dropped.
	 */
	private long lastClickTime = 0;
	/**
	 * Set when the picture dialog opens and cleared by the next onResume, which turns it into the
	 * three-second click delay.
	 */
	private boolean dialogShowing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		soundManager = SoundPlayer.getInstance(getApplicationContext());
		// Declared outside the try because the same extras are read again further down for
		// FromWhere.
		Bundle extras = null;
		try {
			extras = getIntent().getExtras();
			if (extras != null) {
				// Each flag changes only when its key is present, so missing keys keep the
				// defaults: myProfile true, watchMode false.
				if (extras.containsKey("MyProfile"))
					myProfile = extras.getBoolean("MyProfile");
				if (extras.containsKey("watchMode"))
					watchMode = extras.getBoolean("watchMode");
				if (extras.containsKey("user")) {

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		TextView titleText = findViewById(R.id.txt_title);
		userNameView = findViewById(R.id.user_name);
		nameEditText = findViewById(R.id.edit_name);
		changeNameButton = findViewById(R.id.change_name);
		setNameButton = findViewById(R.id.set_name);
		verticalSeparator = findViewById(R.id.vertical_saperator1);
		userImage = findViewById(R.id.user_image);
		changeProfileButton = findViewById(R.id.change_profile);
		totalCoinsLabel = findViewById(R.id.label_total_coins);
		totalCoinsView = findViewById(R.id.total_coins);
		horizontalSeparator = findViewById(R.id.horizontal_saperator);
		TextView soloLabel = findViewById(R.id.lable_solo);
		gamesPlayedLabel = findViewById(R.id.label_game_played);
		gamesPlayedView = findViewById(R.id.game_played);
		gamesWonLabel = findViewById(R.id.label_game_won);
		gamesWonView = findViewById(R.id.game_won);
		successRateLabel = findViewById(R.id.label_success_rate);
		successRateView = findViewById(R.id.success_rate);
		closeButton = findViewById(R.id.img_close);

		// Hiding the button is what keeps other players' pictures from being changed; the listener
		// is registered again below in every case, and onClick checks myProfile as well.
		if (myProfile) {
			changeProfileButton.setOnClickListener(this);
		}
		else {
			changeProfileButton.setVisibility(View.INVISIBLE);
		}

		// This layout has no watch button, so watchButton stays unbound and there is nothing to hide.
		if (watchMode && watchButton != null)
			watchButton.setVisibility(View.INVISIBLE);
		// Finishing the edit from the keyboard follows the same rules as the set_name case in
		// onClick.
		nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@SuppressLint("SetTextI18n")
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Reacts to a hardware Enter key event or to the IME Done action; any other action
				// falls through to return false.
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
					// Runs of spaces collapse to one before the trimmed compare, e.g. "  Ann   Lee
					// " becomes " Ann Lee ", then "Ann Lee" after trim.
					String text = nameEditText.getText().toString().replaceAll("( )+", " ");
					// An unchanged name only leaves edit mode; nothing is saved or uploaded.
					if (text.trim().equals(PreferenceManager.getUserName())) {
						changeNameButton.setVisibility(View.VISIBLE);
						setNameButton.setVisibility(View.INVISIBLE);
						userNameView.setVisibility(View.VISIBLE);
						nameEditText.setVisibility(View.INVISIBLE);
						return false;
					} else if (text.trim().equals(PreferenceManager.getUserName())) {
						changeNameButton.setVisibility(View.VISIBLE);
						setNameButton.setVisibility(View.INVISIBLE);
						userNameView.setVisibility(View.VISIBLE);
						nameEditText.setVisibility(View.INVISIBLE);
						return false;
					} else if (!text.trim().equals("")) {
						PreferenceManager.setUserName(text.trim());
						DashBoard.uploadProfileData();
						userNameView.setText(PreferenceManager.getUserName() + "");
						changeNameButton.setVisibility(View.VISIBLE);
						setNameButton.setVisibility(View.INVISIBLE);
						userNameView.setVisibility(View.VISIBLE);
						nameEditText.setVisibility(View.INVISIBLE);
					} else {
						showInvalidNameDialog();
						return false;
					}

				}
				return false;
			}
		});
		// changeProfileButton is registered here whatever myProfile is; the hidden state set above
		// is what keeps it out of reach.
		closeButton.setOnClickListener(this);
		changeProfileButton.setOnClickListener(this);
		changeNameButton.setOnClickListener(this);
		setNameButton.setOnClickListener(this);

		// Another player's name cannot be edited, so both name buttons are hidden.
		if (!myProfile) {
			changeNameButton.setVisibility(View.INVISIBLE);
			setNameButton.setVisibility(View.INVISIBLE);
		}

		// bolding the text
		totalCoinsLabel.setTypeface(AppFonts.typeface, Typeface.BOLD);
		totalCoinsView.setTypeface(AppFonts.typeface, Typeface.BOLD);
		soloLabel.setTypeface(AppFonts.typeface, Typeface.BOLD);
		gamesPlayedLabel.setTypeface(AppFonts.typeface, Typeface.BOLD);
		gamesPlayedView.setTypeface(AppFonts.typeface, Typeface.BOLD);
		gamesWonLabel.setTypeface(AppFonts.typeface, Typeface.BOLD);
		gamesWonView.setTypeface(AppFonts.typeface, Typeface.BOLD);
		successRateLabel.setTypeface(AppFonts.typeface, Typeface.BOLD);
		successRateView.setTypeface(AppFonts.typeface, Typeface.BOLD);
		userNameView.setTypeface(AppFonts.typeface, Typeface.BOLD);
		nameEditText.setTypeface(AppFonts.typeface, Typeface.BOLD);
		titleText.setTypeface(AppFonts.typeface, Typeface.BOLD);

		// checking if profile is my own profile and setting
		if (myProfile) {
			try {
				if (extras != null) {
					// FromWhere is read only for the player's own profile; for other profiles
					// fromWhere keeps its default and is not used.
					if (extras.containsKey("FromWhere")) {
						fromWhere = extras.getBoolean("FromWhere");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// With fromWhere true, which is also the case when the key is missing, even the
			// player's own profile becomes view-only: picture and name change buttons are hidden.
			if (fromWhere) {

				changeProfileButton.setVisibility(View.INVISIBLE);

				changeNameButton.setVisibility(View.INVISIBLE);
			}

		} else {
			changeProfileButton.setVisibility(View.INVISIBLE);
		}

		// With external storage mounted the temporary files sit at its root, otherwise in the
		// app's private files directory; the names are fixed, so each pick or capture overwrites
		// the last one.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
			cropOutputFile = new File(Environment.getExternalStorageDirectory(), "temp_photo1.jpg");
		} else {
			tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
			cropOutputFile = new File(getFilesDir(), "temp_photo1.jpg");
		}

		// Created in onCreate, so it is bound to the main thread's looper and its callback can
		// touch views directly. Returning false lets Handler's own handleMessage run as well.
		uiHandler = new Handler(new Handler.Callback() {
			@SuppressLint("SetTextI18n")
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {

				case 1053: // coins changed
					totalCoinsView.setText(PreferenceManager.formatChips(PreferenceManager.getChips()) + "");
					break;
				case 2009: // close the page
					// Pending messages are removed before the field is nulled, so nothing queued
					// is delivered to the finishing screen.
					if (uiHandler != null) {
						uiHandler.removeCallbacksAndMessages(null);
					}
					uiHandler = null;
					finish();
					overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
					break;
				case 2908: // profile picture changed
					userImage.setImageResource(PreferenceManager.getProfilePic());
					break;
				default:
					break;
				}
				return false;
			}
		});

		// Everything for the player's own profile runs inside one try with an empty catch, so an
		// exception anywhere here silently skips the remaining steps.
		try {
			if (myProfile) {
				// An empty stored picture path means the avatar resource is used. Otherwise the
				// file is decoded and scaled to 256 x 256; a file that does not decode also shows
				// the avatar resource, so the coin and level updates below still run.
				if (PreferenceManager.getUserPicture().equals("")) {
					userImage.setImageResource(PreferenceManager.getProfilePic());
				} else {
					Bitmap bitmap = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
					if (bitmap == null) {
						userImage.setImageResource(PreferenceManager.getProfilePic());
					} else {
						// Scaled to exactly 256 x 256 whatever the source proportions are, so
						// non-square files are stretched; filtering is off.
						Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, false);
						userImage.setImageBitmap(scaledBitmap);
					}
				}
				totalCoinsView.setText(PreferenceManager.formatChips(PreferenceManager.getChips()) + "");

				// The highest level is only ever raised here, never lowered.
				long currentChipLevel = PreferenceManager.getChips();
				if (currentChipLevel > PreferenceManager.getHighestChipLevel()) {
					PreferenceManager.setHighestChipLevel(currentChipLevel);
				}
				Logger.log(">>> getchip = " + PreferenceManager.getChips() + " gethighestchiplevel = " + PreferenceManager.getHighestChipLevel());
			}
		} catch (Exception e) {
		}
		// Clears the shared GameConfig screenFlag each time this screen is created.
		screenScaler.screenFlag = false;

		// game stats
		gamesPlayedView.setText(PreferenceManager.getGamePlayCount() + "");
		// The statistics are filled for every profile, own or not, from the same stored counts;
		// the lost count is only logged, as played minus won.
		Logger.log(">>>>>>>>  total game won by user = " + PreferenceManager.getGameWonCount());
		gamesWonView.setText(PreferenceManager.getGameWonCount() + "");
		Logger.log(">>>>>>>>  total game Lost by user = " + (PreferenceManager.getGamePlayCount() - PreferenceManager.getGameWonCount()));
		// Example: 7 won of 9 played gives 700 / 9 = 77 with integer division, shown as "77%".
		try {
			// Won out of played, in whole percent; with none played the division throws and the 0 stays.
			successRateView.setText(PreferenceManager.getGameWonCount() * 100 / PreferenceManager.getGamePlayCount() + "%");
		} catch (ArithmeticException ae) {
		}
	}

	/**
	 * Runs after onCreate and again each time the screen comes back, including from the Avatar,
	 * gallery, camera and crop screens.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	protected void onResume() {
		// Example: resuming at 50,000 ms after the picture dialog sets enableClickAt to 53,000, so
		// a click at 52,000 ms is ignored.
		if (dialogShowing) {
			dialogShowing = false;
			enableClickAt = SystemClock.elapsedRealtime() + 3000; // added delay
																	// 3 sec
		}
		Logger.log("_PROFILE onResume() : " + enableClickAt);
		super.onResume();
		// Only the player's own name is refreshed, which picks up a name changed elsewhere; the
		// coin text is refreshed for every profile.
		if (myProfile)
			userNameView.setText(PreferenceManager.getUserName() + "");
		// for coins value
		totalCoinsView.setText(PreferenceManager.formatChips(PreferenceManager.getChips()) + "");
	}

	/**
	 * Builds the picture dialog once and reuses it. A later call does nothing if the activity is
	 * finishing or destroyed or the dialog is already showing, and a failure while building
	 * cancels it. Texts, sizes and listeners are set again on each showing call.
	 */
	@SuppressLint({ "ObsoleteSdkInt", "SetTextI18n", "RtlHardcoded" })
	private void showPhotoChoiceDialog() {
		boolean showTheDialog = true;
		try {
			if (avatarDialog != null) {
				// isDestroyed exists only from API 17, so older versions check isFinishing alone.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					if (isFinishing() || isDestroyed() || avatarDialog.isShowing()) {
						showTheDialog = false;
					} else {
						showTheDialog = true;
					}
				} else {
					if (isFinishing() || avatarDialog.isShowing()) {
						showTheDialog = false;
					} else {
						showTheDialog = true;
					}
				}

			} else {
				avatarDialog = new Dialog(this, R.style.Theme_Transparent);
				avatarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				avatarDialog.setContentView(R.layout.alert);
				avatarDialog.setCancelable(false);
				// Java assertions are normally off at runtime, so a null window would throw on the
				// next line instead and land in the catch, which cancels showing the dialog.
				assert avatarDialog.getWindow() != null;

				avatarDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
			}
		} catch (Exception e) {
			showTheDialog = false;
			e.printStackTrace();
		}
		if (!showTheDialog) {
			return;
		}
		// Set as soon as the dialog is shown, before any choice is made; the next onResume uses it
		// to delay clicks.
		dialogShowing = true;

		TextView title, message;
		Button avatarButton, photoGalleryButton, cameraButton;
		ImageView closeButton;
		title = avatarDialog.findViewById(R.id.txt_title);
		message = avatarDialog.findViewById(R.id.txt_message);

		avatarButton = avatarDialog.findViewById(R.id.button1);
		photoGalleryButton = avatarDialog.findViewById(R.id.button2);
		cameraButton = avatarDialog.findViewById(R.id.button3);
		closeButton = avatarDialog.findViewById(R.id.img_close);

		// Text sizes are given in pixels, taken from reference sizes scaled to the screen height
		// by screenScaler.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(40f));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(35));
		avatarButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(30));
		photoGalleryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(30));
		cameraButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(30));

		// bolding the alert messages
		title.setTypeface(AppFonts.typeface, Typeface.BOLD);
		message.setTypeface(AppFonts.typeface, Typeface.BOLD);
		avatarButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
		photoGalleryButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
		cameraButton.setTypeface(AppFonts.typeface, Typeface.BOLD);

		avatarButton.setText("Avatar");
		photoGalleryButton.setText("Gallery");
		cameraButton.setText("Camera");
		title.setText("Profile Pic!");
		message.setText("Select Your Avatar");

		// to show the buttons
		avatarButton.setVisibility(View.VISIBLE);
		photoGalleryButton.setVisibility(View.VISIBLE);
		cameraButton.setVisibility(View.VISIBLE);
		closeButton.setVisibility(View.VISIBLE);

		int lay_width;
		int lay_height;
		// The dialog box is 900 by 520 reference units, scaled separately along width and height.
		lay_width = GameConfig.scaleWidthPx(900);
		lay_height = GameConfig.scaleHeightPx(520);

		// setting size for the main layout
		View mainLayout = avatarDialog.findViewById(R.id.const_back);
		ConstraintLayout.LayoutParams lay_params_main = (ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
		lay_params_main.width = lay_width;
		lay_params_main.height = lay_height;
		// setting position of title
		ConstraintLayout.LayoutParams lay_params_title = (ConstraintLayout.LayoutParams) title.getLayoutParams();
		lay_params_title.topMargin = GameConfig.scaleHeightPx(10);
		// setting margin of messages according to main layout
		ConstraintLayout.LayoutParams lay_params_mess = (ConstraintLayout.LayoutParams) message.getLayoutParams();
		lay_params_mess.leftMargin = GameConfig.scaleWidthPx(20);
		lay_params_mess.rightMargin = GameConfig.scaleWidthPx(20);
		// setting margin of buttons layout according to main parent layout
		View buttonsLayout = avatarDialog.findViewById(R.id.const_buttons);
		ConstraintLayout.LayoutParams lay_params_btnLayout = (ConstraintLayout.LayoutParams) buttonsLayout.getLayoutParams();
		lay_params_btnLayout.topMargin = GameConfig.scaleHeightPx(60);
		// setting button size according to the main layout size
		lay_width = GameConfig.scaleWidthPx(210);
		// Button height is scaled by width as well, so buttons keep their width-to-height ratio on
		// any screen.
		lay_height = GameConfig.scaleWidthPx(77);

		ConstraintLayout.LayoutParams lay_params_btn_photoGallery = (ConstraintLayout.LayoutParams) photoGalleryButton.getLayoutParams();
		lay_params_btn_photoGallery.width = lay_width;
		lay_params_btn_photoGallery.height = lay_height;
		lay_params_btn_photoGallery.leftMargin = GameConfig.scaleWidthPx(30);

		ConstraintLayout.LayoutParams lay_params_btn_avatar = (ConstraintLayout.LayoutParams) avatarButton.getLayoutParams();
		lay_params_btn_avatar.width = lay_width;
		lay_params_btn_avatar.height = lay_height;

		ConstraintLayout.LayoutParams lay_params_btn_camera = (ConstraintLayout.LayoutParams) cameraButton.getLayoutParams();
		lay_params_btn_camera.width = lay_width;
		lay_params_btn_camera.height = lay_height;
		lay_params_btn_camera.topMargin = GameConfig.scaleHeightPx(20);
		// setting cross image size according to screen size
		lay_width = GameConfig.scaleWidthPx(80);
		lay_height = GameConfig.scaleWidthPx(89);
		ConstraintLayout.LayoutParams lay_params_closeButton = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
		lay_params_closeButton.width = lay_width;
		lay_params_closeButton.height = lay_height;
		lay_params_closeButton.topMargin = GameConfig.scaleHeightPx(30);

		// The Avatar screen is started without a request code, so its choice never comes back
		// through onActivityResult.
		avatarButton.setOnClickListener(new OnClickListener() {
			@SuppressLint("ObsoleteSdkInt")
			@Override
			public void onClick(final View v) {
				soundManager.playButtonClick();
				v.startAnimation(clickAnimation);
				PreferenceManager.dismissDialog(avatarDialog);
				try {
					Intent i = new Intent(Profile.this, Avatar.class);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Request code 1; onActivityResult copies the picked image into tempPhotoFile and then
		// starts the crop.
		photoGalleryButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				soundManager.playButtonClick();
				v.startAnimation(clickAnimation);
				PreferenceManager.dismissDialog(avatarDialog);
				try {
					Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(photoPickerIntent, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Request code 2. On Lollipop and later the output is a FileProvider content URI for
		// tempPhotoFile, on older versions a file URI; with storage not mounted the URI stays null
		// and the camera is given no output file.
		cameraButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				soundManager.playButtonClick();
				v.startAnimation(clickAnimation);
				PreferenceManager.dismissDialog(avatarDialog);
				Intent cameraActivityIntent = new Intent("android.media.action.IMAGE_CAPTURE");
				try {
					Uri temporaryPhotoUri = null;
					if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							Logger.trace("VVVVVVV:: onActivityResult:: Start Crop 2224111 " + temporaryPhotoUri);
							temporaryPhotoUri = FileProvider.getUriForFile(Profile.this, "com.ralravik.full.house.poker.provider", tempPhotoFile);
						} else {
							temporaryPhotoUri = Uri.fromFile(tempPhotoFile);

							Logger.trace("VVVVVVV:: onActivityResult:: Start Crop 222 " + temporaryPhotoUri);
						}

					} else {
						Logger.trace("VVVVVVV:: onActivityResult:: Start Crop 333 ");
					}

					// onActivityResult case 2 crops tempPhotoFile, so the photo reaches the crop
					// only when the camera wrote it to this EXTRA_OUTPUT target.
					cameraActivityIntent.putExtra(MediaStore.EXTRA_OUTPUT, temporaryPhotoUri);
					cameraActivityIntent.putExtra("return-data", true);
					startActivityForResult(cameraActivityIntent, 2);
				} catch (ActivityNotFoundException anf) {
					anf.printStackTrace();
				}
			}
		});
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundManager.playButtonClick();
				v.startAnimation(clickAnimation);
				PreferenceManager.dismissDialog(avatarDialog);
			}
		});
		// Showing goes through PreferenceManager.showDialog, matching the dismissDialog calls in
		// each button listener.
		PreferenceManager.showDialog(avatarDialog);
	}

	/**
	 * Starts the crop screen as request 3 with tempPhotoFile as its source and cropOutputFile as
	 * image-path1, with equal aspect values for a square crop. Any exception is only logged, and
	 * no crop result follows.
	 */
	private void startCropImage() {
		try {
			Intent intent = new Intent(getApplicationContext(), CropImage.class);

			intent.putExtra("image-path", tempPhotoFile.getPath());// temp_photo.jpg

			intent.putExtra("image-path1", cropOutputFile.getPath());// temp_photo1.jpg
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 6);
			intent.putExtra("aspectY", 6);

			startActivityForResult(intent, 3);

			overridePendingTransition(R.anim.from_righttoleft, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; e.g. a 2,500-byte image is written as
	 * 1024, 1024 and 452 bytes. Neither stream is flushed or closed here; the caller closes both.
	 */
	private static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Same build-once-and-reuse pattern as the picture dialog but with its own Dialog instance and
	 * a single OK button. It does not set dialogShowing, so no click delay follows it.
	 */
	@SuppressLint({ "ObsoleteSdkInt", "SetTextI18n" })
	final void showInvalidNameDialog() {
		boolean showTheDialog = true;
		try {
			if (errorDialog != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					if (isFinishing() || isDestroyed() || errorDialog.isShowing()) {
						showTheDialog = false;
					} else {
						showTheDialog = true;
					}
				} else {
					if (isFinishing() || errorDialog.isShowing()) {
						showTheDialog = false;
					} else {
						showTheDialog = true;
					}
				}
			} else {
				errorDialog = new Dialog(this, R.style.Theme_Transparent);
				errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				errorDialog.setContentView(R.layout.alert);
				errorDialog.setCancelable(false);
				assert errorDialog.getWindow() != null;
				errorDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
			}
		} catch (Exception e) {
			showTheDialog = false;
			e.printStackTrace();
		}
		if (!showTheDialog) {
			return;
		}
		TextView tv_title;
		TextView tv_message;
		Button button1;

		tv_title = errorDialog.findViewById(R.id.txt_title);
		tv_message = errorDialog.findViewById(R.id.txt_message);
		button1 = errorDialog.findViewById(R.id.button1);

		tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(40));
		tv_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(30f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaleHeight(30f));

		// bolding the alert messages
		tv_title.setTypeface(AppFonts.typeface, Typeface.BOLD);
		tv_message.setTypeface(AppFonts.typeface, Typeface.BOLD);
		button1.setTypeface(AppFonts.typeface, Typeface.BOLD);

		tv_title.setText("Error!");
		tv_message.setText("Please Enter Valid Name!");
		button1.setText("OK");

		int lay_width;
		int lay_height;
		lay_width = GameConfig.scaleWidthPx(900);
		lay_height = GameConfig.scaleHeightPx(520);

		// setting size for the main layout
		View mainLayout = errorDialog.findViewById(R.id.const_back);
		ConstraintLayout.LayoutParams lay_params_main = (ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
		lay_params_main.width = lay_width;
		lay_params_main.height = lay_height;
		// setting position of title
		ConstraintLayout.LayoutParams lay_params_title = (ConstraintLayout.LayoutParams) tv_title.getLayoutParams();
		lay_params_title.topMargin = GameConfig.scaleHeightPx(10);
		// setting margin of messages according to main layout
		ConstraintLayout.LayoutParams lay_params_mess = (ConstraintLayout.LayoutParams) tv_message.getLayoutParams();
		lay_params_mess.leftMargin = GameConfig.scaleWidthPx(20);
		lay_params_mess.rightMargin = GameConfig.scaleWidthPx(20);
		// setting margin of buttons layout according to main parent layout
		View buttonsLayout = errorDialog.findViewById(R.id.const_buttons);
		ConstraintLayout.LayoutParams lay_params_btnLayout = (ConstraintLayout.LayoutParams) buttonsLayout.getLayoutParams();
		lay_params_btnLayout.topMargin = GameConfig.scaleHeightPx(60);
		// setting button size according to the main layout size
		lay_width = GameConfig.scaleWidthPx(210);
		lay_height = GameConfig.scaleWidthPx(77);

		ConstraintLayout.LayoutParams lay_params_btn_ok = (ConstraintLayout.LayoutParams) button1.getLayoutParams();
		lay_params_btn_ok.width = lay_width;
		lay_params_btn_ok.height = lay_height;

		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundManager.playButtonClick();
				PreferenceManager.dismissDialog(errorDialog);
			}
		});
		PreferenceManager.showDialog(errorDialog);
	}

	/**
	 * Any result other than RESULT_OK, such as a cancelled picker or camera, returns with nothing
	 * changed, and request codes other than 1, 2 and 3 are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 1:
			try {
				// The picked image is copied byte for byte into tempPhotoFile before cropping
				// starts. If opening, copying or closing fails, the exception is logged and no
				// crop is started.
				InputStream selectedImageStream = getContentResolver().openInputStream(imageReturnedIntent.getData());
				OutputStream tempImageStream = new FileOutputStream(tempPhotoFile);
				assert selectedImageStream != null;
				// The finally block closes the output before the input, even when the copy fails,
				// and the crop starts only after a copy that completed without an exception.
				try {
					copyStream(selectedImageStream, tempImageStream);
				} finally {
					tempImageStream.close();
					selectedImageStream.close();
				}
				startCropImage();
			} catch (FileNotFoundException fne) {
				fne.printStackTrace();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		// The camera result intent is not read; the crop works on tempPhotoFile, the EXTRA_OUTPUT
		// target set when the camera was started.
		case 2:
			startCropImage();
			break;

		case 3:
			// A crop result with no image-path, or with a file that does not decode, leaves the
			// stored picture untouched.
			String path = imageReturnedIntent.getStringExtra("image-path");
			if (path == null || BitmapFactory.decodeFile(path) == null) {
				return;
			}
			Logger.log("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");
			Log.d("DEBUG", "Choose: " + path);
			// The path is stored before the preview is drawn, so a failure while scaling still
			// keeps the new picture for the next onCreate, and setAvatarPic(false) runs in either
			// case.
			PreferenceManager.setUserPicture(path);
			try {
				Bitmap bitmap = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, false);
				userImage.setImageBitmap(scaledBitmap);
			} catch (Exception e) {
			}
			PreferenceManager.setAvatarPic(false);
			Logger.log("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");
			break;
		}
	}

	/**
	 * Handles every button registered with this listener: two time guards first, then a switch on
	 * the view id.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void onClick(View view) {
		// Example: after a click that got through at 10,000 ms, a click at 10,600 is dropped and
		// one at 11,000 passes, because the test is strictly less than 1000. Dropped clicks do not
		// move lastClickTime.
		if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
			return; // don't consume clicks within 1 sec from last one
		}
		if (enableClickAt > SystemClock.elapsedRealtime()) {
			return; // don't consume clicks if the dialog was shown recently
		}
		lastClickTime = SystemClock.elapsedRealtime(); // consumed
		view.startAnimation(clickAnimation);
		switch (view.getId()) {
		// Enters edit mode, pre-filled with the stored name; leaving it goes through set_name or
		// the keyboard action.
		case R.id.change_name:
			soundManager.playButtonClick();
			changeNameButton.setVisibility(View.INVISIBLE);
			setNameButton.setVisibility(View.VISIBLE);
			userNameView.setVisibility(View.INVISIBLE);
			nameEditText.setVisibility(View.VISIBLE);
			nameEditText.setText("" + PreferenceManager.getUserName());
			break;
		// Follows the same rules as the keyboard action in onCreate: unchanged leaves edit mode,
		// non-blank saves and uploads, blank shows the error dialog.
		case R.id.set_name:
			soundManager.playButtonClick();
			String text = nameEditText.getText().toString().replaceAll("( )+", " ");
			if (text.trim().equals(PreferenceManager.getUserName())) {
				changeNameButton.setVisibility(View.VISIBLE);
				setNameButton.setVisibility(View.INVISIBLE);
				userNameView.setVisibility(View.VISIBLE);
				nameEditText.setVisibility(View.INVISIBLE);
			} else if (text.trim().equals(PreferenceManager.getUserName())) {
				changeNameButton.setVisibility(View.VISIBLE);
				setNameButton.setVisibility(View.INVISIBLE);
				userNameView.setVisibility(View.VISIBLE);
				nameEditText.setVisibility(View.INVISIBLE);
			} else if (!text.trim().equals("")) {
				PreferenceManager.setUserName(text.trim());
				DashBoard.uploadProfileData();
				userNameView.setText(PreferenceManager.getUserName() + "");
				changeNameButton.setVisibility(View.VISIBLE);
				setNameButton.setVisibility(View.INVISIBLE);
				userNameView.setVisibility(View.VISIBLE);
				nameEditText.setVisibility(View.INVISIBLE);
			} else {
				showInvalidNameDialog();
				return;
			}
			break;
		case R.id.img_close:
			view.startAnimation(clickAnimation);
			soundManager.playButtonClick();
			finish();
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
			break;
		// Acts only on the player's own profile. Before Android M permissions are granted at
		// install, so the dialog opens directly.
		case R.id.change_profile:
			soundManager.playButtonClick();
			if (myProfile) {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
					Logger.log(">>>>> PERMISSION_CHECK FIRST TIME:: ");
					requestStoragePermissions();
				} else {
					Logger.log(">>>>> WITHOUT PERMISSION_CHECK :: ");
					showPhotoChoiceDialog();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Works with onRequestPermissionsResult. Starting at permissionIndex it skips permissions
	 * already granted, asks for the first missing one alone, moves the index past it and returns;
	 * a grant calls back in here to continue. Example with neither granted: a click asks for write
	 * (3005, index 1), its grant asks for read (3010, index 2), and that grant ends the loop and
	 * opens the dialog.
	 */
	private void requestStoragePermissions() {
		while (permissionIndex <= storagePermissions.length - 1) {
			if (ContextCompat.checkSelfPermission(this, storagePermissions[permissionIndex]) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[] { storagePermissions[permissionIndex] }, permissionRequestCodes[permissionIndex]);
				permissionIndex++;
				return;
			}
			permissionIndex++;
		}
		// Permission has already been granted
		Logger.log(">>>>> ChoosePhotoSelect After Permission");
		showPhotoChoiceDialog();
	}

	/**
	 * Only grantResults[0] is checked because each request carries a single permission; the
	 * request code is not checked.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Logger.log(">>>>> onRequestPermissionsResult PERMISSION_GRANTED");
			requestStoragePermissions();
		} else {
			// Denial steps the index back onto the refused permission, so the next change_profile
			// click asks for it again, e.g. a refused write moves the index from 1 back to 0.
			permissionIndex--;
			Logger.log(">>>>> onRequestPermissionsResult PERMISSION_DENIED");
		}
	}

	// clicking back
	@Override
	public void onBackPressed() {
		// Ends the screen with the same exit animation as the close button; super.onBackPressed is
		// not called.
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	/**
	 * Dismisses any dialog still showing, so no dialog window outlives the activity, and drops the
	 * static handler.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		long startTime = 0;
		try {
			startTime = SystemClock.elapsedRealtime();
			Logger.log("_RELEASING_MEMORY : start " + startTime);

			Logger.log("_RELEASING_MEMORY : time taken " + (SystemClock.elapsedRealtime() - startTime));
		} catch (Exception e) {
			Logger.log("_RELEASING_MEMORY : start exception occured");
			e.printStackTrace();
		}

		// Each dialog is dismissed in its own try with an empty catch, so a failure on the first
		// does not skip the second.
		try {
			if (errorDialog != null && errorDialog.isShowing()) {
				PreferenceManager.dismissDialog(errorDialog);
			}
		} catch (Exception e) {
		}
		try {
			if (avatarDialog != null && avatarDialog.isShowing()) {
				PreferenceManager.dismissDialog(avatarDialog);
			}
		} catch (Exception e) {
		}
		// The static handler is dropped too, so it no longer holds this finished screen.
		if (uiHandler != null) {
			uiHandler.removeCallbacksAndMessages(null);
		}
		uiHandler = null;
	}
}
