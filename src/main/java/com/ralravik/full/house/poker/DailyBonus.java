/*
 * Shows a seven-slot daily chip reward ladder and lets the player collect today's reward. onCreate
 * compares the stored last-collect day of year with today and resets the streak index after a gap.
 * It then takes the stored count as today's slot, reads that slot's reward and marks the
 * collected, today and tomorrow slots. A collect press, or message 99999 for a doubled reward,
 * takes these steps: advance the shared GameConfig day index, add chips, store the index, collect
 * day and date, and upload the profile. It also plays effects on today's chip, sends message 7777
 * to DashBoard and closes after one second. The static handler exists from onCreate until
 * onDestroy clears it.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.d;
import com.utils.AppFonts;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

public class DailyBonus extends BaseGameScreen implements View.OnClickListener {

	GameConfig settings = GameConfig.getInstance();

	/**
	 * The seven slot arrays are indexed 0..6, one entry per day of the streak.
	 */
	TextView[] tvCongras = new TextView[7];
	ImageView[] ivMiddleMain = new ImageView[7];
	TextView[] tvInnerChips = new TextView[7];
	ImageView[] ivMiddleChips = new ImageView[7];
	TextView[] todaytxt = new TextView[7];
	/**
	 * chipText and chipsCount hold the same amounts: the strings label the slots and give
	 * rewardValue, and the ints fill the button text.
	 */
	String chipText[] = { "500", "1000", "1500", "2000", "2500", "3000", "5000" };
	int chipsCount[] = { 500, 1000, 1500, 2000, 2500, 3000, 5000 };
	Button btnCollect;
	/**
	 * Set equal to dayCount in onCreate; it picks the slot that is animated, rewarded and cleared
	 * on destroy.
	 */
	int todayIndex;
	int dayCount;
	/**
	 * Static so other screens can post message 99999 here; it is null before onCreate and after
	 * onDestroy.
	 */
	public static Handler handler;
	long rewardValue;
	private long timerTime;
	private Animation chipAnim;
	AppFonts fonts;
	SoundPlayer soundPlayer;
	Timer ticker = new Timer();
	/**
	 * Time of the last tap on any view, used for the 2000 ms debounce.
	 */
	long lastClickTime = 0;

	/**
	 * The empty body swallows Back, so the screen closes only through a collect.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onClick(View v) {

		// For example, a tap at 10000 ms after one at 8500 ms gives 1500 < 2000 and is ignored.
		if (SystemClock.elapsedRealtime() - lastClickTime < 2000)
			return;
		lastClickTime = SystemClock.elapsedRealtime();
		if (v == btnCollect) {
			GameConfig.createBundle();

			playRewardAnimation();
			soundPlayer.playMagicCollect();

			settings.bonusDayIndex += 1;
			// Wraps the streak: index 6 becomes 7 and is reset to 0.
			if (settings.bonusDayIndex > 6)
				settings.bonusDayIndex = 0;
			PreferenceManager.setDbCount(settings.bonusDayIndex);
			// The balance is read before the reward is added, so the timer counts up from the old
			// value in quarter steps (for example 1500 / 4 = 375).
			final long start = PreferenceManager.getChips();
			final long chipStep = rewardValue / 4;
			PreferenceManager.setChips(PreferenceManager.getChips()
					+ rewardValue);
			PreferenceManager.setDbCount(settings.bonusDayIndex);
			// The day of year stored here is what the next onCreate compares against to detect a
			// skipped day.
			PreferenceManager.setDbCollectDay(settings.dayOfYear);

			DashBoard.uploadProfileData();

			PreferenceManager.markDbCollected();
			Calendar cal = Calendar.getInstance();
			PreferenceManager.setDbDate(cal.get(Calendar.DATE));

			PreferenceManager.clearPendingChips();
			startTimer(start, chipStep);

			// Closing is delayed 1000 ms on the static handler so the effects and sound can start
			// first.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					DailyBonus.this.finish();
					DailyBonus.this.overridePendingTransition(R.anim.none,
							R.anim.to_lefttoright);
				}
			}, 1000);

			if (DashBoard.handler != null) {
				Message msg = new Message();
				msg.what = 7777;
				msg.arg1 = (int) rewardValue;
				// msg.obj is set to true only on slot 1 when the rate-us flag is not set;
				// otherwise it stays null.
				if (dayCount == 1 && !PreferenceManager.isRateUs()) {
					Logger.info(">>> 3 Day 222 9999 >>> "+ PreferenceManager.isRateUs());
					msg.obj = true;
				}
				DashBoard.handler.sendMessage(msg);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dailybonus);

		fonts = new AppFonts(this);
		chipAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.freechipanim22);
		soundPlayer = SoundPlayer.getInstance(getApplicationContext());

		for (int i = 0; i < todaytxt.length; i++) {
			todaytxt[i] = (TextView) findViewById(getResources()
					.getIdentifier("todaytxt" + (i + 1), "id",
							getPackageName()));
		}

		tvCongras[0] = (TextView) findViewById(R.id.tvCongras1);
		tvCongras[1] = (TextView) findViewById(R.id.tvCongras2);
		tvCongras[2] = (TextView) findViewById(R.id.tvCongras3);
		tvCongras[3] = (TextView) findViewById(R.id.tvCongras4);
		tvCongras[4] = (TextView) findViewById(R.id.tvCongras5);
		tvCongras[5] = (TextView) findViewById(R.id.tvCongras6);
		tvCongras[6] = (TextView) findViewById(R.id.tvCongras7);

		tvInnerChips[0] = (TextView) findViewById(R.id.tvinnerchip1);
		tvInnerChips[1] = (TextView) findViewById(R.id.tvinnerchip2);
		tvInnerChips[2] = (TextView) findViewById(R.id.tvinnerchip3);
		tvInnerChips[3] = (TextView) findViewById(R.id.tvinnerchip4);
		tvInnerChips[4] = (TextView) findViewById(R.id.tvinnerchip5);
		tvInnerChips[5] = (TextView) findViewById(R.id.tvinnerchip6);
		tvInnerChips[6] = (TextView) findViewById(R.id.tvinnerchip7);

		ivMiddleChips[0] = (ImageView) findViewById(R.id.ivmiddlechip1);
		ivMiddleChips[1] = (ImageView) findViewById(R.id.ivmiddlechip2);
		ivMiddleChips[2] = (ImageView) findViewById(R.id.ivmiddlechip3);
		ivMiddleChips[3] = (ImageView) findViewById(R.id.ivmiddlechip4);
		ivMiddleChips[4] = (ImageView) findViewById(R.id.ivmiddlechip5);
		ivMiddleChips[5] = (ImageView) findViewById(R.id.ivmiddlechip6);
		ivMiddleChips[6] = (ImageView) findViewById(R.id.ivmiddlechip7);

		ivMiddleMain[0] = (ImageView) findViewById(R.id.ivmiddlemain1);
		ivMiddleMain[1] = (ImageView) findViewById(R.id.ivmiddlemain2);
		ivMiddleMain[2] = (ImageView) findViewById(R.id.ivmiddlemain3);
		ivMiddleMain[3] = (ImageView) findViewById(R.id.ivmiddlemain4);
		ivMiddleMain[4] = (ImageView) findViewById(R.id.ivmiddlemain5);
		ivMiddleMain[5] = (ImageView) findViewById(R.id.ivmiddlemain6);
		ivMiddleMain[6] = (ImageView) findViewById(R.id.ivmiddlemain7);

		for (int i = 0; i < chipText.length; i++) {
			tvCongras[i].setTypeface(AppFonts.typeface, Typeface.BOLD_ITALIC);
			tvCongras[i].setVisibility(View.INVISIBLE);

			tvInnerChips[i].setTypeface(AppFonts.typeface);
			tvInnerChips[i].setText(chipText[i] + " Chips");
		}

		for (int i = 0; i < todaytxt.length; i++) {
			todaytxt[i].setTypeface(AppFonts.typeface, Typeface.BOLD_ITALIC);
		}

		btnCollect = (Button) findViewById(R.id.btncollect);
		btnCollect.setTypeface(AppFonts.typeface);

		btnCollect.setOnClickListener(this);

		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {

				switch (msg.what) {

				// collect the bonus twice over
				case 99999:

					// Runs 50 ms later the same collect steps as onClick, but with the reward
					// doubled; for example, 1000 adds 2000 chips and the timer step becomes 500.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							GameConfig.createBundle();

							playRewardAnimation();
							soundPlayer.playMagicCollect();
							settings.bonusDayIndex += 1;
							if (settings.bonusDayIndex > 6)
								settings.bonusDayIndex = 0;

							PreferenceManager
									.setDbCount(settings.bonusDayIndex);
							final long start = PreferenceManager.getChips();
							final long chipStep = rewardValue * 2 / 4;
							PreferenceManager.setChips(PreferenceManager
									.getChips() + (rewardValue * 2));

							PreferenceManager
									.setDbCount(settings.bonusDayIndex);
							PreferenceManager.setDbCollectDay(settings.dayOfYear);
							DashBoard.uploadProfileData();
							PreferenceManager.markDbCollected();
							Calendar cal = Calendar.getInstance();
							PreferenceManager.setDbDate(cal.get(Calendar.DATE));

							PreferenceManager.clearPendingChips();
							startTimer(start, chipStep);

							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									DailyBonus.this.finish();
									DailyBonus.this.overridePendingTransition(
											R.anim.none, R.anim.to_lefttoright);
								}
							}, 1000);

							if (DashBoard.handler != null) {
								Message msg = new Message();
								msg.what = 7777;
								msg.arg1 = (int) rewardValue * 2;
								if (dayCount == 1
										&& !PreferenceManager.isRateUs()) {
									Logger.info(">>> 3 Day 222 9999 >>> "+ PreferenceManager.isRateUs());
									msg.obj = true;
								}
								DashBoard.handler.sendMessage(msg);
							}
						}
					}, 50);

					break;

				}

				return false;
			}
		});

		// A gap other than one day resets the streak. The only exception is 1 January after a
		// collect on the last day of the year before (day 365, or 366 in a leap year), so a year
		// change does not break it. A stored value of 0 means no collect has been recorded, and it
		// is not treated as a gap.
		int lastCollectDay = PreferenceManager.getDbCollectDay();
		if (lastCollectDay != 0) {
			if (settings.dayOfYear - lastCollectDay != 1) {
				if (!(settings.dayOfYear == 1
						&& lastCollectDay == new GregorianCalendar(settings.thisYear - 1, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR))) {
					settings.bonusDayIndex = 0;
					PreferenceManager.setDbCount(settings.bonusDayIndex);
				}
			}
		}

		// Read after the possible reset above, so after a gap this is 0.
		dayCount = PreferenceManager.getDbCount();

		// A stored count of 7 is treated as the last slot, 6, and the shared index is moved to
		// match.
		if (dayCount == 7) {
			dayCount = 6;
			settings.bonusDayIndex = dayCount;
		}

		todayIndex = dayCount;
		// Parses the slot's label; for example, slot 4 gives 2500.
		rewardValue = Long.valueOf(chipText[todayIndex]);
		refreshDayViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears the backgrounds set in refreshDayViews for all seven slots.
		for (int i = 0; i < 7; i++) {
			ivMiddleChips[i].setBackgroundResource(0);
			ivMiddleMain[i].setBackgroundResource(0);
			tvInnerChips[i].setBackgroundResource(0);
		}

		btnCollect.setBackgroundResource(0);

		// todayIndex is the slot that was animated in refreshDayViews; clearing it here stops that
		// animation.
		if (ivMiddleChips[todayIndex].getAnimation() != null) {
			ivMiddleChips[todayIndex].clearAnimation();
		}

		// Cancelling stops any count-up still scheduled by startTimer.
		if (ticker != null)
			ticker.cancel();
		// The static handler is dropped with its posts, so it no longer holds this screen.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void onResume() {
		super.onResume();

		// Snapshots the balance each time the screen resumes, before any collect adds to it.
		settings.chipsAtBonusResume = PreferenceManager.getChips();
	}

	@SuppressLint("SetTextI18n")
	private void refreshDayViews() {
		btnCollect.setText("Collect " + chipsCount[todayIndex] + " Chips");

		// Walks slots 0..dayCount inclusive: earlier slots show Collected, and the slot equal to
		// todayIndex (the last one) shows Today.
		for (int i = 0; i <= dayCount; i++) {
			if (i == todayIndex) {
				ivMiddleChips[i].startAnimation(chipAnim);

				tvCongras[i].setVisibility(View.VISIBLE);
				todaytxt[i].setVisibility(View.VISIBLE);
				todaytxt[i].setText("Today");

				// Tomorrow is the next slot, or wraps to slot 0 when today is the last slot, 6, so
				// i + 1 stays within 0..6.
				if (dayCount != 6) {
					todaytxt[i + 1].setText("Tomorrow");
					todaytxt[i + 1].setVisibility(View.VISIBLE);
				} else {
					todaytxt[0].setText("Tomorrow");
					todaytxt[0].setVisibility(View.VISIBLE);
				}

				switch (i) {

				case 0:
					ivMiddleMain[i].setBackgroundResource(R.drawable.dailyrewardbk);
					break;

				case 6:
					ivMiddleMain[i].setBackgroundResource(R.drawable.dailyrewardbk);
					break;

				default:
					ivMiddleMain[i].setBackgroundResource(R.drawable.dailyrewardbk);
					break;
				}

				tvInnerChips[i].setBackgroundResource(R.drawable.btn);

			} else {
				ivMiddleMain[i].setBackgroundResource(R.drawable.dailyrewardbk);
				tvInnerChips[i].setBackgroundResource(R.drawable.btn);
				todaytxt[i].setText("Collected");
			}
		}
	}

	/**
	 * Starts timerTime at start and, after 300 ms, adds max every 100 ms; for example, start 10000
	 * and max 375 give 10375, 10750 and so on.
	 */
	final void startTimer(long start, final long max) {

		timerTime = start;
		Logger.debug("MSG Show Message Timer => 2 "
				+ timerTime);

		// Any earlier ticker is cancelled first, so only one schedule changes timerTime at a time.
		if (ticker != null)
			ticker.cancel();

		ticker = new Timer();

		try {
			ticker.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {

					runOnUiThread(new Runnable() {

						@SuppressLint("SetTextI18n")
						@Override
						public void run() {

						}
					});

					timerTime += max;
				}
			}, 300, 100);
		} catch (Exception e) {
			e.printStackTrace();
			if (ticker != null)
				ticker.cancel();
		}

	}

	/**
	 * Stops and hides today's pulsing chip, builds a d with the dust drawable on that chip's view,
	 * and 150 ms later builds coin setups on the same view on the UI thread.
	 */
	final void playRewardAnimation() {
		if (ivMiddleChips[todayIndex].getAnimation() != null) {
			ivMiddleChips[todayIndex].clearAnimation();
			ivMiddleChips[todayIndex].setVisibility(View.INVISIBLE);
		}

		new d(this, 4, R.drawable.dust)
				.a(-0.025f, 0.025f, -0.06f, -0.08f)
				.a(1e-05f, 30)
				.a()
				.a(new com.e.a.b.a_2())
				.a(new com.e.a.b.c(0.5f, 1.5f, 1250L))
				.a(ivMiddleChips[todayIndex], 4);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				DailyBonus.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						// Runs dayCount + 1 times, all on today's chip view; for example, slot 3
						// gives four coin setups.
						for (int i = 0; i <= dayCount; i++) {

							d coinSystem = new d(DailyBonus.this, 10,
									R.drawable.coin_icon)
									.a(-0.2f, 0.2f, -0.2f, 0.04f).a(6e-05f, 90)
									.a();
							coinSystem.d_3.add(new com.e.a.a.d());

							LinearInterpolator interpolator = new LinearInterpolator();
							coinSystem.c.add(new com.e.a.b.a_2(coinSystem.a - 250L, coinSystem.a, interpolator));

							coinSystem.a(new com.e.a.b.c(0.0f, 0.75f, 750L)).a(
									ivMiddleChips[todayIndex], 10);
						}

					}
				});
			}
		}, 150);
	}
}
