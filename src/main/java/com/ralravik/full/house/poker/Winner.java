/*
 * Shows the end-of-round result screen. It parses the player list passed in the launching intent,
 * fills four seats with names, pictures and point and chip totals, and lays out the card rows of
 * up to three other seats as overlapping images. The boot amount comes from a second JSON extra,
 * and a rate-the-app dialog appears on top when the shared game configuration asks for it. The
 * screen closes only through its two buttons: each sends a numbered Message to
 * PlayingScreen.handler, and to DashBoard.handler as well when chips fall short, then finishes
 * with a slide-out transition. Button clicks are debounced by one second, and the start-new button
 * first checks the stored chip count against the current bet.
 */
package com.ralravik.full.house.poker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.AppFonts;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Winner extends BaseGameScreen implements OnClickListener
{


	TextView pointText, chipsText;
	Button startNewButton, leaveButton;
	LinearLayout user1CardsLayout, user2CardsLayout, user3CardsLayout;
	/**
	 * One image per card of the matching seat, sized to that seat's card count; each array is
	 * created only when its seat is present in the player list, so it stays null otherwise.
	 */
	ImageView bottomCardViews[], rightCardViews[], leftCardViews[];
	/**
	 * Parsed from the "usernew" extra; entry 0 goes to view slot 3 and entries 1 to 3 go to slots
	 * 2, 1 and 0, so list order runs opposite to the view arrays.
	 */
	JSONArray playersData;
	/**
	 * Slot k in each of these four-entry arrays belongs to the same seat; onCreate indexes slots 0
	 * to 3, so the layout must hold all sixteen ids.
	 */
	private ImageView[] pictureViews;
	private TextView[] nameViews, pointViews,chipViews;
	TextView winnerText, bootValueText, penaltyText;
	SoundPlayer soundPlayer;
	/**
	 * Card codes as they arrive in each player's "cards" array. Position j here pairs with
	 * position j in cardimg, so both arrays must keep the same length and order; a code found
	 * nowhere here gets no image and is left out of its row.
	 */
	final String card[] = {"S-14", "S-2",
			"S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11",
			"S-12", "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8",
			"F-9", "F-10", "F-11", "F-12", "F-13", "K-14", "K-2",
			"K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11",
			"K-12", "K-13", "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8",
			"L-9", "L-10", "L-11", "L-12", "L-13"};
	/**
	 * Drawable for the entry of card at the same index, for example card[13] "F-14" is drawn with
	 * cardimg[13], card_f_1.
	 */
	final int cardimg[] = {R.drawable.card_c_1, R.drawable.card_c_2,
			R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5,
			R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8,
			R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11,
			R.drawable.card_c_12, R.drawable.card_c_13, R.drawable.card_f_1,
			R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4,
			R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7,
			R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10,
			R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_k_1,
			R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4,
			R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7,
			R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10,
			R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_1,
			R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4,
			R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7,
			R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10,
			R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13};

	int winnerIndex = 0;
	/**
	 * Raw card values copied from the JSON arrays, one list per seat; the toString() of each
	 * element is what gets matched against card.
	 */
	ArrayList<Object> bottomCards = new ArrayList(), rightCards = new ArrayList(), leftCards = new ArrayList();

	/**
	 * Becomes true in onCreate only when ads are removed and the restore button has been clicked;
	 * otherwise it stays false.
	 */
	boolean ratingPending = false;

	/**
	 * Fades a clicked view from full to half opacity; one instance is shared by every button on
	 * this screen and in the rate dialog.
	 */
	AlphaAnimation clickAnimation = new AlphaAnimation(1.0f, 0.5f);

	/**
	 * Shared configuration supplying design sizes, avatar images, the current bet, the table
	 * lookup arrays and the rate-prompt flag.
	 */
	GameConfig gameState = GameConfig.getInstance();

	/**
	 * Time of the last accepted click on the elapsedRealtime clock; onClick drops any click less
	 * than one second after it.
	 */
	private long mLastClickTime = 0;
	/**
	 * Taken from the "showAds" extra when present; true otherwise.
	 */
	private boolean showAds = true;
	/**
	 * Taken from the "IsRoundEnd" extra when present; false otherwise.
	 */
	private boolean isRoundEnd = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.winner);

		pointText = (TextView) findViewById(R.id.txt_point);
		chipsText = (TextView) findViewById(R.id.txt_chips);
		user1CardsLayout = (LinearLayout) findViewById(R.id.user1_cards);
		user2CardsLayout = (LinearLayout) findViewById(R.id.user2_cards);
		user3CardsLayout = (LinearLayout) findViewById(R.id.user3_cards);
		winnerText = (TextView) findViewById(R.id.user4_winner);
		bootValueText = (TextView) findViewById(R.id.txt_bootValue);
		penaltyText = (TextView) findViewById(R.id.txt_penalty);

		pictureViews = new ImageView[]{
			(ImageView) findViewById(R.id.user1_pic),
			(ImageView) findViewById(R.id.user2_pic),
			(ImageView) findViewById(R.id.user3_pic),
			(ImageView) findViewById(R.id.user4_pic)
		};

		// Get member names
		nameViews = new TextView[]{
			(TextView) findViewById(R.id.user1_name),
			(TextView) findViewById(R.id.user2_name),
			(TextView) findViewById(R.id.user3_name),
			(TextView) findViewById(R.id.user4_name)
		};

		// Get member points
		pointViews = new TextView[]{
			(TextView) findViewById(R.id.user1_point),
			(TextView) findViewById(R.id.user2_point),
			(TextView) findViewById(R.id.user3_point),
			(TextView) findViewById(R.id.user4_point)
		};

		// Get member chip amounts
		chipViews = new TextView[]{
			(TextView) findViewById(R.id.user1_chips),
			(TextView) findViewById(R.id.user2_chips),
			(TextView) findViewById(R.id.user3_chips),
			(TextView) findViewById(R.id.user4_chips)
		};



		// All four arrays have four entries, so one loop over chipViews also sets the font on the
		// matching name and point views.
		for (int i = 0; i < chipViews.length; i++) {
			chipViews[i].setTypeface(AppFonts.typeface);
			pointViews[i].setTypeface(AppFonts.typeface);
			nameViews[i].setTypeface(AppFonts.typeface);
		}

		startNewButton = (Button) findViewById(R.id.button_start_new);
		leaveButton = (Button) findViewById(R.id.button_leave);

		// Both buttons share this activity's onClick, which tells them apart by view id.
		startNewButton.setOnClickListener(this);
		leaveButton.setOnClickListener(this);

		bootValueText.setTypeface(AppFonts.typeface);
		penaltyText.setTypeface(AppFonts.typeface);
		chipsText.setTypeface(AppFonts.typeface);
		pointText.setTypeface(AppFonts.typeface);
		winnerText.setTypeface(AppFonts.typeface);
		leaveButton.setTypeface(AppFonts.typeface);
		startNewButton.setTypeface(AppFonts.typeface);
		// Sound player from SoundPlayer.getInstance, used for every click sound here and in the
		// rate dialog.
		soundPlayer = SoundPlayer.getInstance(getApplicationContext());



		// Everything from here to the boot amount runs only when the intent carries extras;
		// without them the seats keep the layout defaults, yet the rate prompt below can still
		// show.
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey("showAds")) {
				showAds = getIntent().getExtras().getBoolean("showAds");
			}

			if (getIntent().getExtras().containsKey("IsRoundEnd")) {
				isRoundEnd = getIntent().getExtras().getBoolean("IsRoundEnd");
			}


			// Card rows start empty, so only the images added below appear.
			user1CardsLayout.removeAllViews();
			user2CardsLayout.removeAllViews();
			user3CardsLayout.removeAllViews();

			startNewButton.setVisibility(View.VISIBLE);
			leaveButton.setVisibility(View.VISIBLE);

				Logger.info(">>>>>> setData From onCreate: ");
				try {
					// When parsing throws, finish() is requested, but onCreate keeps running;
					// playersData then stays null and the seat block below ends in its own catch.
					String playersJson = getIntent().getStringExtra("usernew");
					playersData = new JSONArray(playersJson);
				} catch (Exception e) {
					e.printStackTrace();
					finish();
				}

				// One try covers all four seats, so the first missing key or bad value stops the
				// filling there; seats already filled keep their values and the rest keep the
				// layout defaults.
				try {
					// Entry 0 fills view slot 3, shows "totalP" and "totalC" with a plus sign, and
					// has no card row.
					JSONObject userInfo = playersData.getJSONObject(0);
					nameViews[3].setText(userInfo.getString("un"));
					// A non-zero "si" means the picture comes from gameState.avatarImages, indexed
					// by "pp". Zero means the locally saved picture or the default profile picture
					// is used. The local picture is used for every seat with si == 0, not only the
					// user's seat.
					if (userInfo.getInt("si") != 0) {
						pictureViews[3].setBackgroundResource(gameState.avatarImages[userInfo.getInt("pp")]);
					} else {
						if (PreferenceManager.getUserPicture().equals("")) {
							pictureViews[3].setImageResource(PreferenceManager.getProfilePic());
						} else {
							String imgPath = PreferenceManager.getUserPicture();
							// decodeFile returns null when the file is unreadable; the seat then
							// shows the profile picture, as with no saved picture, and the rest
							// of the seats still fill.
							Bitmap myBitmap = BitmapFactory.decodeFile(imgPath);
							if (myBitmap == null) {
								pictureViews[3].setImageResource(PreferenceManager.getProfilePic());
							} else {
								// The picture is stretched to 256 by 256 without filtering, so its
								// aspect ratio is not kept.
								Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 256, 256, false);
								pictureViews[3].setImageBitmap(scaledBitmap);
							}
						}
					}
					pointViews[3].setText("+" + PreferenceManager.formatSignedChips(userInfo.getString("totalP")));
					chipViews[3].setText("+" + PreferenceManager.formatSignedChips(userInfo.getString("totalC")));



					// Each further seat is guarded by the list length, so a two-player list fills
					// only slot 2 and its card row.
					if (playersData.length() > 1) {
						userInfo = playersData.getJSONObject(1);
						nameViews[2].setText(userInfo.getString("un"));
						if (userInfo.getInt("si") != 0) {
							pictureViews[2].setBackgroundResource(gameState.avatarImages[userInfo.getInt("pp")]);
						} else {
							if (PreferenceManager.getUserPicture().equals("")) {
								pictureViews[2].setImageResource(PreferenceManager.getProfilePic());
							} else {
								String imgPath = PreferenceManager.getUserPicture();
								Bitmap myBitmap = BitmapFactory.decodeFile(imgPath);
								if (myBitmap == null) {
									pictureViews[2].setImageResource(PreferenceManager.getProfilePic());
								} else {
									Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 256, 256, false);
									pictureViews[2].setImageBitmap(scaledBitmap);
								}
							}
						}
						// Every entry after the first reads "point" and "chips" and shows them
						// with a minus sign.
						pointViews[2].setText("-" + PreferenceManager.formatSignedChips(userInfo.getString("point")));
						chipViews[2].setText("-" + PreferenceManager.formatSignedChips(userInfo.getString("chips")));


						// Entry 1's cards go to user3CardsLayout. "cardsequence" is only logged,
						// but getJSONArray still throws when that key is missing, which ends the
						// seat filling.
						JSONArray jArr = userInfo.getJSONArray("cards");
						Logger.debug(">>>> result333 >>> " + userInfo.getJSONArray("cardsequence"));
						for (int i = 0; i < jArr.length(); i++) {
							bottomCards.add(jArr.get(i));
						}
						Logger.debug(">>>> bottomThrownCardlist >>> " + bottomCards);
						Logger.debug(">>>> bottomThrownCardlist size() >>> " + bottomCards.size());
						bottomCardViews = new ImageView[bottomCards.size()];
						for (int i = 0; i < bottomCards.size(); i++) {
							bottomCardViews[i] = new ImageView(this);
							LinearLayout.LayoutParams bottomCardPrms;
							// Card size follows designHeight on a 1280 base with a 70 by 90 card;
							// for designHeight 720 the width is 720*70/1280 = 39 and the height
							// 39*90/70 = 50, both rounded down by integer division.
							int bottomLytWidth = gameState.designHeight * 70 / 1280;
							int bottomLytHeight = bottomLytWidth * 90 / 70;
							if (i == 0) {
								Logger.debug("<<<<<< bottomSpread 2222: ");
								bottomCardPrms = new LinearLayout.LayoutParams(bottomLytWidth, bottomLytHeight);
								bottomCardViews[i].setLayoutParams(bottomCardPrms);
							} else {
								Logger.debug("<<<<<< bottomSpread 4444: ");
								bottomCardPrms = new LinearLayout.LayoutParams(bottomLytWidth, bottomLytHeight);
								// Each card after the first overlaps the previous one by
								// designHeight*40/1280 pixels; at 720 that is 22, so 17 of the
								// 39-pixel width stays visible.
								bottomCardPrms.leftMargin = -(gameState.designHeight * 40 / 1280);
								bottomCardViews[i].setLayoutParams(bottomCardPrms);
							}
							// Only a card whose code is found gets a background and joins the row;
							// the codes in card are all distinct, so each view is added at most
							// once.
							for (int j = 0; j < card.length; j++) {
								if (bottomCards.get(i).toString().equals(card[j])) {
									bottomCardViews[i].setBackgroundResource(cardimg[j]);
									user3CardsLayout.addView(bottomCardViews[i]);
									Logger.debug("<<<<<< user1_cards " + user1CardsLayout);
								}
							}
						}
					}
					if (playersData.length() > 2) {
						userInfo = playersData.getJSONObject(2);
						nameViews[1].setText(userInfo.getString("un"));
						if (userInfo.getInt("si") != 0) {
							pictureViews[1].setBackgroundResource(gameState.avatarImages[userInfo.getInt("pp")]);
						} else {
							if (PreferenceManager.getUserPicture().equals("")) {
								pictureViews[1].setImageResource(PreferenceManager.getProfilePic());
							} else {
								String imgPath = PreferenceManager.getUserPicture();
								Bitmap myBitmap = BitmapFactory.decodeFile(imgPath);
								if (myBitmap == null) {
									pictureViews[1].setImageResource(PreferenceManager.getProfilePic());
								} else {
									Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 256, 256, false);
									pictureViews[1].setImageBitmap(scaledBitmap);
								}
							}
						}
						pointViews[1].setText("-" + PreferenceManager.formatSignedChips(userInfo.getString("point")));
						chipViews[1].setText("-" + PreferenceManager.formatSignedChips(userInfo.getString("chips")));

						// Entry 2's cards go to user2CardsLayout, with the same sizes and overlap
						// as the row above.
						JSONArray jArr = userInfo.getJSONArray("cards");
						Logger.debug(">>>> result222 >>> " + userInfo.getJSONArray("cardsequence"));

						for (int i = 0; i < jArr.length(); i++) {
							leftCards.add(jArr.get(i));
						}

						Logger.debug(">>>> leftThrownCardlist >>> " + leftCards);
						Logger.debug(">>>> leftThrownCardlist size>>> " + leftCards.size());
						leftCardViews = new ImageView[leftCards.size()];
						for (int i = 0; i < leftCards.size(); i++) {
							leftCardViews[i] = new ImageView(this);
							LinearLayout.LayoutParams leftCardPrms;
							int leftLytWidth = gameState.designHeight * 70 / 1280;
							int leftLytHeight = leftLytWidth * 90 / 70;
							if (i == 0) {
								Logger.debug("<<<<<< bottomSpread 2222: ");
								leftCardPrms = new LinearLayout.LayoutParams(leftLytWidth, leftLytHeight);
								leftCardViews[i].setLayoutParams(leftCardPrms);
							} else {
								Logger.debug("<<<<<< bottomSpread 4444: ");
								leftCardPrms = new LinearLayout.LayoutParams(leftLytWidth, leftLytHeight);
								leftCardPrms.leftMargin = -(gameState.designHeight * 40 / 1280);
								leftCardViews[i].setLayoutParams(leftCardPrms);
							}
							for (int j = 0; j < card.length; j++) {
								if (leftCards.get(i).toString().equals(card[j])) {
									leftCardViews[i].setBackgroundResource(cardimg[j]);
									user2CardsLayout.addView(leftCardViews[i]);
									Logger.debug("<<<<<< user2_cards: " + user2CardsLayout);
								}
							}
						}
					}

					if (playersData.length() > 3) {
						userInfo = playersData.getJSONObject(3);
						nameViews[0].setText(userInfo.getString("un"));
						if (userInfo.getInt("si") != 0) {
							pictureViews[0].setBackgroundResource(gameState.avatarImages[userInfo.getInt("pp")]);
						} else {
							if (PreferenceManager.getUserPicture().equals("")) {
								pictureViews[0].setImageResource(PreferenceManager.getProfilePic());
							} else {
								String imgPath = PreferenceManager.getUserPicture();
								Bitmap myBitmap = BitmapFactory.decodeFile(imgPath);
								if (myBitmap == null) {
									pictureViews[0].setImageResource(PreferenceManager.getProfilePic());
								} else {
									Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 256, 256, false);
									pictureViews[0].setImageBitmap(scaledBitmap);
								}
							}
						}
						pointViews[0].setText("-" + PreferenceManager.formatSignedChips(userInfo.getString("point")));
						chipViews[0].setText("-" + PreferenceManager.formatSignedChips(userInfo.getString("chips")));

						// Entry 3's cards go to user1CardsLayout, again with the same sizes and
						// overlap.
						JSONArray jArr = userInfo.getJSONArray("cards");
						Logger.debug(">>>> result111 >>> " + userInfo.getJSONArray("cardsequence"));
						for (int i = 0; i < jArr.length(); i++) {
							rightCards.add(jArr.get(i));
						}
						Logger.debug(">>>> rightThrownCardlist >>> " + rightCards);
						Logger.debug(">>>> rightThrownCardlist size() >>> " + rightCards.size());
						rightCardViews = new ImageView[rightCards.size()];
						for (int i = 0; i < rightCards.size(); i++) {
							rightCardViews[i] = new ImageView(this);
							LinearLayout.LayoutParams rightCardPrms;
							int rightLytWidth = gameState.designHeight * 70 / 1280;
							int rightLytHeight = rightLytWidth * 90 / 70;
							if (i == 0) {
								Logger.debug("<<<<<< bottomSpread 2222: ");
								rightCardPrms = new LinearLayout.LayoutParams(rightLytWidth, rightLytHeight);
								rightCardViews[i].setLayoutParams(rightCardPrms);
							} else {
								Logger.debug("<<<<<< bottomSpread 4444: ");
								rightCardPrms = new LinearLayout.LayoutParams(rightLytWidth, rightLytHeight);
								rightCardPrms.leftMargin = -(gameState.designHeight * 40 / 1280);
								rightCardViews[i].setLayoutParams(rightCardPrms);
							}
							for (int j = 0; j < card.length; j++) {
								if (rightCards.get(i).toString().equals(card[j])) {
									rightCardViews[i].setBackgroundResource(cardimg[j]);
									user1CardsLayout.addView(rightCardViews[i]);
									Logger.debug("<<<<<< user1_cards: " + user1CardsLayout);
								}
							}
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The boot amount comes from data.boot.bootvalue inside the "jobj" extra; any
				// parse failure is logged and the text keeps its layout value.
				if (getIntent().getExtras().containsKey("jobj")) {
					String jsonStr = getIntent().getExtras().getString("jobj");
					try {
						JSONObject resultJson = new JSONObject(jsonStr);
						JSONObject data = resultJson.getJSONObject("data");
						JSONObject boot = data.getJSONObject("boot");
						String bootvalue = boot.getString("bootvalue");
						bootValueText.setText("Boot Amount :- " + bootvalue);
					} catch (Exception e) {
						Logger.info("_SCORE_SCREEN : exception in fetching winner data");
						e.printStackTrace();
					}
				}
		}

		if(PreferenceManager.isAdRemoved() && PreferenceManager.isRestoreBtnClicked()){
			ratingPending = true;
		}



		isNetworkConnected();

		// showRatePrompt is cleared only by the Rate button. Closing the dialog leaves it set, so the
		// prompt appears again on the next result screen.
		if (gameState.showRatePrompt) {

			// The dialog uses a transparent theme and cannot be cancelled by back or an outside
			// touch, so only the close image or the Rate button dismisses it.
			final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.alert);
			dialog.setCancelable(false);

			dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

			TextView titleText = dialog.findViewById(R.id.txt_title);
			TextView messageText = dialog.findViewById(R.id.txt_message);
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			ImageView closeBtn = (ImageView) dialog.findViewById(R.id.img_close);
			closeBtn.setVisibility(View.VISIBLE);

			titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.scaleHeight(40));
			messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.scaleHeight(30));
			button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.scaleHeight(30));

			titleText.setTypeface(AppFonts.typeface);
			messageText.setTypeface(AppFonts.typeface);
			button1.setTypeface(AppFonts.typeface);

			titleText.setText("Rate our App");
			messageText.setText("If you love our app, please take a moment to rate it in the Play Store");
			button1.setText("Rate");


			// alert screen size, set in code
			int popupWidth = gameState.designHeight * 900 / 1280;
			// Width scales from designHeight on a 1280 base and height from designWidth on a 720
			// base; with designHeight 1280 and designWidth 720 the popup is 900 by 520.
			int popupHeight = gameState.designWidth * 520 / 720;

			View mainLyt = dialog.findViewById(R.id.const_back);
			// These casts require each view's parent in the alert layout to be a ConstraintLayout;
			// any other parent makes the cast throw ClassCastException.
			ConstraintLayout.LayoutParams mainLytPrms = (ConstraintLayout.LayoutParams) mainLyt.getLayoutParams();
			mainLytPrms.width = popupWidth;
			mainLytPrms.height = popupHeight;


			//title
			ConstraintLayout.LayoutParams titleLytPrms = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
			titleLytPrms.topMargin = GameConfig.scaleHeightPx(10);

			//msg
			ConstraintLayout.LayoutParams msgLytPrms = (ConstraintLayout.LayoutParams) messageText.getLayoutParams();
			msgLytPrms.leftMargin = GameConfig.scaleWidthPx(20);
			msgLytPrms.rightMargin = GameConfig.scaleWidthPx(20);


			View buttonsLyt = dialog.findViewById(R.id.const_buttons);
			ConstraintLayout.LayoutParams buttonsPrms = (ConstraintLayout.LayoutParams) buttonsLyt.getLayoutParams();
			buttonsPrms.topMargin = GameConfig.scaleHeightPx(60);

			int btnWidth, btnHeight;
			btnWidth = GameConfig.scaleWidthPx(185);
			// Height goes through scaleWidthPx like the width, as does the close image's height
			// below.
			btnHeight = GameConfig.scaleWidthPx(77);
			ConstraintLayout.LayoutParams buttonLayoutParam = (ConstraintLayout.LayoutParams) button1.getLayoutParams();
			buttonLayoutParam.width = btnWidth;
			buttonLayoutParam.height = btnHeight;

			int crossBtnWidth = GameConfig.scaleWidthPx(80);
			int crossBtnHeight = GameConfig.scaleWidthPx(89);

			ConstraintLayout.LayoutParams crossBtnPrms = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
			crossBtnPrms.width = crossBtnWidth;
			crossBtnPrms.height = crossBtnHeight;
			crossBtnPrms.topMargin = GameConfig.scaleHeightPx(30);


			// This later call sets the Rate text to scaleHeight(26), replacing the size set above.
			button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.scaleHeight(26));

			button1.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					soundPlayer.playButtonClick();
					v.startAnimation(clickAnimation);
					dialog.dismiss();
					Logger.info(">>>>>>>   t....else =Rate our App");
					// The rating is stored through PreferenceManager and the flag on gameState is
					// cleared, so this dialog is not built while that flag stays false.
					PreferenceManager.markRateUs();
					gameState.showRatePrompt = false;

					try {
						String appPackageName = "com.ralravik.full.house.poker";
						// The market: URI opens the store app; if startActivity throws, for
						// example when no app handles that scheme, the same listing opens through
						// the web URL instead.
						Uri uri = Uri.parse("market://details?id=" + appPackageName);
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goToMarket);
					} catch (Exception anfe) {
						String appPackageName = "com.ralravik.full.house.poker";
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=" +
										appPackageName)));

					}
				}
			});

			closeBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					soundPlayer.playButtonClick();
					v.startAnimation(clickAnimation);
				}
			});

			// The dialog is shown only while the activity is not finishing, for example not after
			// finish() was requested on a bad player list above.
			if (!isFinishing()) {
				// show the dialog unfocused first so it keeps the activity's system UI flags
				dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
						WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				dialog.show();
				// Copying the activity's system UI flags onto the dialog's decor view keeps the
				// same bars shown or hidden; the focus flag is then cleared so the dialog can take
				// key focus.
				dialog.getWindow().getDecorView()
						.setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
				dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			}
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		try
		{
			// Both log lines read elapsedRealtime, the second giving the time passed since the
			// first.
			long startTime = SystemClock.elapsedRealtime();
			Logger.info("_RELEASING_MEMORY : start "+startTime);
			Logger.info("_RELEASING_MEMORY : time taken "+(SystemClock.elapsedRealtime() - startTime));
		}
		catch(Exception e)
		{
			Logger.info("_RELEASING_MEMORY : start exception occured");
			e.printStackTrace();
		}

	}

	/**
	 * Sends what 3001 to PlayingScreen.handler when that handler exists, then finishes with the
	 * same slide-out as the other exits; the start-new path calls it once the chip check passes.
	 */
	private void finishWithMessage(){
		if(PlayingScreen.handler != null) {
			Message msgNS = new Message();
			msgNS.what = 3001;

			PlayingScreen.handler.sendMessage(msgNS);
		}
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);

	}

	/**
	 * Returns true when any entry from getAllNetworkInfo is in the CONNECTED state, and false when
	 * none is or when the service or the list is null.
	 */
	private boolean isNetworkConnected()
	{

		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (NetworkInfo ni : info) {
					if (ni.getState() == NetworkInfo.State.CONNECTED)
						connected = true;
				}
			}
		}
		return connected;
	}

	/**
	 * Back is overridden with nothing, so the back key leaves this screen open and only the two
	 * buttons close it.
	 */
	@Override
	public void onBackPressed()
	{

	}

	@Override
	public void onClick(View v)
	{

		// mLastClickTime starts at 0, so the first click passes once the device has been up over a
		// second. A rejected click does not move the timestamp: with clicks at 5000, 5600 and 6100
		// ms, the second is dropped and the third passes.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){

			return;
		}else
		{
			mLastClickTime = SystemClock.elapsedRealtime();
		}

		v.startAnimation(clickAnimation);
		switch (v.getId()) {
			// Leave sends what 2020 with arg1 left at 0, which sets it apart from the out-of-chips
			// message below that sets arg1 to 1001.
			case R.id.button_leave:
				v.startAnimation(clickAnimation);
				soundPlayer.playButtonClick();
				if(PlayingScreen.handler != null) {
					Message msgL = new Message();
					msgL.what = 2020;

					PlayingScreen.handler.sendMessage(msgL);
				}
				finish();
				overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
				break;

			case R.id.button_start_new:
				v.startAnimation(clickAnimation);
				soundPlayer.playButtonClick();
				// The stored chip count is compared with the bet held on gameState, either against
				// a fixed 1300 or against a multiple of a table chip level.
				long playerChips = PreferenceManager.getChips();
				long reqAmount = gameState.betAmount;
				Logger.info(">>>>>  user chips = "+playerChips+" table bootvalue = "+reqAmount);
				// A bet of 2 skips the table lookup and uses a fixed threshold of 1300 chips. This
				// branch never reads tableBootValues.
				if(reqAmount == 2) {
					Logger.info(">>>>>  BootValu 2 >>> ");
					// For example, 1300 chips start a new round while 1299 take the out-of-chips
					// path.
					if (playerChips >= 1300) {
						Logger.info(">>>>>  enough chips");
						finishWithMessage();
					} else {
						Logger.info(">>>>>  not enough chips");
						// DashBoard answers 3051 with its out-of-chips dialog.
						if(DashBoard.handler != null) {
							Message msgBC = new Message();
							msgBC.what = 3051;
							DashBoard.handler.sendMessage(msgBC);
						}
						if(PlayingScreen.handler != null) {
							Message msgL = new Message();
							msgL.what = 2020;
							// arg1 1001 marks this exit as caused by too few chips, unlike the
							// plain leave message.
							msgL.arg1 = 1001;

							PlayingScreen.handler.sendMessage(msgL);
						}
						finish();
						overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
					}
				} else {


				// every level whose boot value matches needs five times its chip level
				for (int i = 0; i < gameState.tableBootValues.length; i++) {
					// Each row is scanned from its last column down to 0. Within a row, the
					// highest-index column whose value equals the bet is the one checked.
					// tableBootValues and chipLevels must have the same shape, or the index into
					// chipLevels fails.
					for (int j = gameState.tableBootValues[i].length - 1; j >= 0; j--) {

						// When no cell in any row equals the bet, nothing below runs: the screen
						// stays open and the click only animates and plays its sound.
						if (gameState.tableBootValues[i][j] == reqAmount) {

							// The product uses a long literal, so a large chip level is multiplied
							// in long arithmetic before it is compared with the long chip count.
							// For example, a chip level of 500 needs at least 2500 chips. The
							// break after the first match leaves only the inner loop. Later rows
							// of tableBootValues are still searched, so one click can call finish()
							// more than once.
							if (gameState.chipLevels[i][j] * 5L <= playerChips) {
								Logger.info(">>>>>  new round started");
								finishWithMessage();
							} else{
								// As in the bet-of-2 branch, DashBoard shows its out-of-chips
								// dialog.
								if(DashBoard.handler != null) {
									Message msgBC = new Message();
									msgBC.what = 3051;
									DashBoard.handler.sendMessage(msgBC);
								}

								Logger.info(">>>>>  not enough chips");
								if(PlayingScreen.handler != null) {
									Message msgL = new Message();
									msgL.what = 2020;
									msgL.arg1 = 1001;
									PlayingScreen.handler.sendMessage(msgL);
								}
								finish();
								overridePendingTransition(R.anim.none, R.anim.to_lefttoright);

							}
							break;
						}
					}
				}
				}

				break;
			default:
				break;

		}
	}

}
