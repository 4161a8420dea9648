package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.utils.Card;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
	public static Handler handler;
	TextView myCardCountText;
	Button playButton;
	Button passButton;
	int avatarIndex1;
	int avatarIndex2;
	int avatarIndex3;
	ImageView[] bottomCardViews;
	ImageView backImage;
	ImageView backRalravikImage;
	LinearLayout bottomThrownArea;
	LinearLayout bottomLayout;
	FrameLayout tableFrame;
	ImageView avatarFour;
	ImageView avatarView2;
	ImageView avatarView1;
	ImageView avatarView3;
	ImageView bottomPlayerBox;
	// Player labels
	private TextView bottomUserName;
	private TextView name2Text;
	private TextView leftUserName;
	private TextView bottomCountText;
	SoundPlayer cardDealer;
	LinearLayout actionLayout;
	LinearLayout buttonLayout;
	Button throwButton;
	public final int playerCount;
	public final int deckSize;
	final String[] cardNames;
	final int[] cardImageIds;
	public int currentIndex;
	int myCardCount;
	boolean autoMode;
	ArrayList<HashMap<String, BigDecimal>> scoreHistory;
	Random random;
	boolean isStraight;
	boolean isStraightFlush;
	boolean isFourOfAKind;
	boolean isFlush;
	boolean isFullHouse;
	ArrayList<Card> bottomThrown;
	ArrayList<ArrayList<Card>> fullHouseGroups;
	ArrayList<ArrayList<Card>> forAKindGroups;
	ArrayList<Card> selectedCards;
	ArrayList<Card> checkHint;
	ArrayList<ArrayList<Card>> straightGroups;
	ArrayList<ArrayList<Card>> straightFlushGroups;
	ArrayList<ArrayList<Card>> flushGroups;
	ImageView[] cardViews;
	ArrayList<Card> myCards;
	private ArrayList<Card> playedCards;
	private ArrayList<Card> pendingCards;
	private ArrayList<Card> hand;
	boolean myTurn;
	long animationDelay;
	GameConfig screenInfo;
	boolean isMyTurn;
	int highlightColor;
	int dealerPosition;

	// Sort cards by rank order, descending
	public final class ByRankDescending implements Comparator {
		@Override
		public final int compare(final Object o1, final Object o2) {
			final int s1 = ((Card) o1).getRankOrder();
			final int s2 = ((Card) o2).getRankOrder();
			return Integer.valueOf(s2).compareTo(Integer.valueOf(s1));
		}
	}

	// Sort cards by value in descending order
	public final class ValueDescComparator implements Comparator {
		@Override
		public final int compare(final Object o1, final Object o2) {
			final int s1 = ((Card) o1).value;
			final int s2 = ((Card) o2).value;
			return Integer.valueOf(s2).compareTo(Integer.valueOf(s1));
		}
	}

	// Sort cards by suit order, ascending
	public final class CardRankComparator implements Comparator {
		@Override
		public final int compare(Object a, Object b) {
			final int s1 = ((Card) a).getSuitOrder();
			final int s2 = ((Card) b).getSuitOrder();
			return Integer.valueOf(s1).compareTo(Integer.valueOf(s2));
		}
	}

	@SuppressLint("SetTextI18n")
	private void setupAvatars() {
		// Draws three distinct indices in 0..59 by redrawing on collision. avatarImages and
		// playerNames need at least 60 entries.
		avatarIndex1 = this.random.nextInt(60);
		Logger.debug(">>>>>avatra image number = RI1=" + avatarIndex1);
		this.avatarView1.setImageResource(GameConfig.avatarImages[avatarIndex1]);
		this.avatarView1.setVisibility(View.VISIBLE);
		leftUserName.setText("" + GameConfig.playerNames[avatarIndex1]);

		do {
			avatarIndex2 = this.random.nextInt(60);
		} while (avatarIndex2 == avatarIndex1);
		Logger.debug(">>>>>avatra image number = RI2=" + avatarIndex2);
		this.avatarView2.setImageResource(GameConfig.avatarImages[avatarIndex2]);
		this.avatarView2.setVisibility(View.VISIBLE);
		name2Text.setText("" + GameConfig.playerNames[avatarIndex2]);

		do {
			avatarIndex3 = this.random.nextInt(60);
		} while (avatarIndex2 == avatarIndex3 || avatarIndex3 == avatarIndex1);
		Logger.debug(">>>>>avatra image number = RI3=" + avatarIndex3);
		this.avatarView3.setImageResource(GameConfig.avatarImages[avatarIndex3]);
		this.avatarView3.setVisibility(View.VISIBLE);
		bottomCountText.setText("" + GameConfig.playerNames[avatarIndex3]);

		// An empty stored picture path falls back to the profile drawable.
		if (PreferenceManager.getUserPicture().equals(""))
			bottomPlayerBox.setImageResource(PreferenceManager.getProfilePic());
		else {
			try {
				// If decoding fails, the scaling call throws and is caught, so the box keeps
				// whatever image it already had. It is still made visible below.
				Bitmap rect = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
				rect = Bitmap.createScaledBitmap(rect, 256, 256, false);
				bottomPlayerBox.setImageBitmap(rect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		bottomUserName.setText("" + PreferenceManager.getFirstName(PreferenceManager.getUserName()));
		bottomPlayerBox.setVisibility(View.VISIBLE);

	}

	private void showThrowLogo() {
		cardDealer.playThrowCard();
		// Marks the local player as the one who threw, and resets hand so it holds only this
		// throw.
		currentIndex = 1;
		Logger.debug(">>>>>>>>    check full ............ThrowCard= "+selectedCards);

		isMyTurn = true;
		hand.clear();

		Logger.debug(">>> mycard pairCrads 3333>>>> "+selectedCards);
		avatarFour.setVisibility(View.GONE);
		ArrayList<Integer> indicesToRemove = new ArrayList<>();
		for(int index = 0; index < selectedCards.size(); index ++ )
		{
			for(int index2 = 0; index2 < myCards.size(); index2 ++ )
			{
				// Matches by object identity, not by equals, so only the exact Card instances held
				// in myCards are moved into hand and playedCards.
				if(selectedCards.get(index) == myCards.get(index2))
				{
					Logger.debug("<<<<<< BottomSpread 44:: "+indicesToRemove.size());
					indicesToRemove.add(index2);
					hand.add(myCards.get(index2));
					playedCards.add(myCards.get(index2));
					Logger.debug("<<<<<< BottomSpread 55:: "+indicesToRemove);
				}
			}
		}
		for (int i = 0; i < selectedCards.size(); i++) {
			for (int k = 0; k < myCards.size(); k++) {
				// Removes each selected Card instance from myCards, again by identity. This runs
				// after the copy loop above, so hand and playedCards are filled before the hand
				// shrinks.
				if (myCards.get(k) == selectedCards.get(i)){
					myCards.remove(k);
				}
			}
		}

		// A lone card with code "K-2" gets its own logo in backRalravikImage and hides backImage.
		// Every other branch hides backRalravikImage instead.
		if (selectedCards.size() == 1 && selectedCards.get(0).getCode().equals("K-2")) {
			backRalravikImage.setBackgroundResource(R.drawable.bigtwologo);
			backRalravikImage.setVisibility(View.VISIBLE);
			backRalravikImage.bringToFront();
			bottomLayout.bringToFront();
			backImage.setVisibility(View.GONE);
		}else if(selectedCards.size() == 3)
		{
			backImage.setBackgroundResource(R.drawable.threeakindlogo);
			backImage.setVisibility(View.VISIBLE);
			bottomLayout.bringToFront();
			backImage.bringToFront();
			backRalravikImage.setVisibility(View.GONE);
		}else if (selectedCards.size() == 5) {

			// The first true flag in this chain picks the logo, so isStraight wins over isFlush,
			// isStraightFlush and isFullHouse when several are set. Four of a kind and the no-logo
			// case return early, but each path still ends in showBottomCards().
			if (isStraight) {
				backImage.setBackgroundResource(R.drawable.straightlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else if (isFourOfAKind) {
				backRalravikImage.setBackgroundResource(R.drawable.fourakindlogo);
				backRalravikImage.setVisibility(View.VISIBLE);
				backImage.setVisibility(View.GONE);
				backRalravikImage.bringToFront();
				bottomLayout.bringToFront();

				showBottomCards();
				return;
			} else if (isFlush) {
				backImage.setBackgroundResource(R.drawable.flushlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else if (isStraightFlush) {
				backImage.setBackgroundResource(R.drawable.straightflushlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else if (isFullHouse) {
				backImage.setBackgroundResource(R.drawable.fullhouselogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else {
				showBottomCards();
				return;
			}
		}

		showBottomCards();
	}

	// Picks the player who starts the bidding, based on the dealer's seat
	static void startBidSelection(PlayingScreen screen) {
		Logger.info(">>>>> @startBidSelection dealer = " + screen.dealerPosition);
		int dealer = screen.dealerPosition;
		// Dealer seat to first bidder: 4 gives 1, 1 or 5 gives 4, 2 gives 3, 3 gives 2, and any
		// other value gives 0.
		int bidder = 3;
		if (dealer == 4) {
			bidder = 1;
		} else if (dealer == 1 || dealer == 5) {
			bidder = 4;
		} else if (dealer != 2) {
			bidder = dealer == 3 ? 2 : 0;
		}
		screen.selectBidder(bidder);
	}

	private void showBottomCards() {
		bottomLayout.removeAllViews();
		Logger.debug("<<<<<< bottomSpread pairCrads: "+selectedCards);
		// Appends to bottomThrown without clearing it, so cards from earlier calls stay in the
		// spread until the list is cleared elsewhere. bottomCardViews is resized to match.
		bottomThrown.addAll(selectedCards);
		bottomCardViews = new ImageView[bottomThrown.size()];
		Logger.debug("<<<<<< bottomSpread 3333: "+bottomThrown.size());
		for (int l = 0; l < bottomThrown.size(); l++) {
			// Create ImageView
			bottomCardViews[l] = new ImageView(this);

			LinearLayout.LayoutParams params;
			// Card size scales with designHeight against a 1280 baseline. At designHeight 1280 a
			// card is 80 wide and 100 tall, and each card after the first overlaps the previous
			// one by 40, half its width.
			int mWidth = screenInfo.designHeight * 80 / 1280;
			int mHeight = (mWidth * 100) / 80;
			if (l == 0) {
				Logger.debug("<<<<<< bottomSpread 2222: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
				// Set LayoutParams

				bottomCardViews[l].setLayoutParams(params);

			} else {
				Logger.debug("<<<<<< bottomSpread 4444: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
				params.leftMargin = -(screenInfo.designHeight * 40) / 1280;

				// Set LayoutParams

				bottomCardViews[l].setLayoutParams(params);
			}
			// A card whose code matches no entry in cardNames gets no image and is never added to
			// the layout.
			for (int c = 0; c < cardNames.length; c++) {

				if (bottomThrown.get(l).getCode().equals(cardNames[c])) {
					bottomCardViews[l].setBackgroundResource(cardImageIds[c]);
					bottomLayout.addView(bottomCardViews[l]);
					Logger.debug("<<<<<< bottomSpread 5555: "+bottomLayout);
				}

			}

			Logger.debug("<<<< bottomSpread CARD ADDED: ");
		}

		redrawCards();

		// A zero delay still defers the highlight until after the current message, so it runs once
		// the new card views and the redraw are queued.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				highlightThrownCards(PlayingScreen.this, bottomLayout);
				// Highlights whichever logo view the showThrowLogo branch left visible.
				if (backRalravikImage.getVisibility() == View.VISIBLE) {
					highlightLogo(PlayingScreen.this, backRalravikImage);
				} else
					highlightLogo(PlayingScreen.this, backImage);
			}
		}, 0);

	}

	// Moves the first pending card back into the hand
	static void restorePendingCard(PlayingScreen screen) {
		// With no pending card this only redraws. Otherwise the oldest pending card moves to the
		// end of myCards.
		if (screen.pendingCards.size() > 0) {
			screen.myCards.add(screen.pendingCards.get(0));
			screen.pendingCards.remove(0);
		}
		screen.redrawCards();
	}

	private void detectHandType() {

		// showTipsHint() runs first because the loops below read checkHint and the group lists it
		// is expected to fill.
		showTipsHint();
		Logger.debug(">>> CheckCards >>> "+checkHint);
		straightGrouploop:
		for (int k = 0; k < straightGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < straightGroups.get(k).size(); q++) {
				int straightGposSize = straightGroups.get(k).size();
				Logger.debug(">>> FinalArraynew Size >>> "+straightGposSize);
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						counterExist2++;
						Logger.debug(">>> Counterrr 111 >>> "+counterExist2);
						if (counterExist2 == straightGposSize) {
							Logger.debug(">>> isstraight Perform >>> ");
							// Sets a process-wide system property before sorting. It stays set for
							// every later sort in the process, not just this call.
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());
							isStraight = true;
							Logger.debug(">>> PairCrads Tips 11 >>>> "+selectedCards);
							break straightGrouploop;

						}
					}
				}
			}

		}

		grouploop12:
		for (int k = 0; k < flushGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < flushGroups.get(k).size(); q++) {
				int flushGposSize = flushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(flushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Flush Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							Collections.sort(selectedCards, new ByRankDescending());
							isFlush = true;
							break grouploop12;

						}
					}
				}
			}
		}
		forAKindloop:
		for (int k = 0; k < forAKindGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < forAKindGroups.get(k).size(); q++) {
				int flushGposSize = forAKindGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(forAKindGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());
							isFourOfAKind = true;
							break forAKindloop;

						}
					}
				}
			}
		}
		fullHouseloop12:
		for (int k = 0; k < fullHouseGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < fullHouseGroups.get(k).size(); q++) {
				int flushGposSize = fullHouseGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(fullHouseGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> FullHouse Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							isFullHouse = true;
							break fullHouseloop12;
						}
					}
				}
			}
		}
		// A straight flush returns straight away after enabling the play button. Both exits call
		// enablePlayButton(), so it always runs once per check.
		for (int k = 0; k < straightFlushGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < straightFlushGroups.get(k).size(); q++) {
				int flushGposSize = straightFlushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightFlushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> StraightFlush Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());

							isStraightFlush = true;
							enablePlayButton();

							return;
						}
					}
				}
			}
		}

		enablePlayButton();
	}

	static void selectBidderTwo(PlayingScreen screen) {
		screen.selectBidder(2);
	}

	/**
	 * Same detection as detectHandType, but without the per-group size logging and without the
	 * legacy-sort property before the straight sort.
	 */
	private void detectHandTypeQuiet() {

		showTipsHint();
		Logger.debug(">>> CheckCards >>> "+checkHint);
		straightGrouploop:
		for (int k = 0; k < straightGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < straightGroups.get(k).size(); q++) {
				int straightGposSize = straightGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						counterExist2++;
						if (counterExist2 == straightGposSize) {

							Collections.sort(selectedCards, new ValueDescComparator());
							isStraight = true;
							break straightGrouploop;

						}
					}
				}
			}

		}

		grouploop2:
		for (int k = 0; k < flushGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < flushGroups.get(k).size(); q++) {
				int flushGposSize = flushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(flushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Flush Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							Collections.sort(selectedCards, new ByRankDescending());
							isFlush = true;
							break grouploop2;

						}
					}
				}
			}
		}
		forAKindloop:
		for (int k = 0; k < forAKindGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < forAKindGroups.get(k).size(); q++) {
				int flushGposSize = forAKindGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(forAKindGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());
							isFourOfAKind = true;
							break forAKindloop;

						}
					}
				}
			}
		}
		fullHouseloop2:
		for (int k = 0; k < fullHouseGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < fullHouseGroups.get(k).size(); q++) {
				int flushGposSize = fullHouseGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(fullHouseGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> FullHouse Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							isFullHouse = true;
							break fullHouseloop2;
						}
					}
				}
			}
		}
		for (int k = 0; k < straightFlushGroups.size(); k++) {
			int counterExist2 = 0;
			for (int q = 0; q < straightFlushGroups.get(k).size(); q++) {
				int flushGposSize = straightFlushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightFlushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> StraightFlush Perform >>> ");
						counterExist2++;
						if (counterExist2 == flushGposSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());

							isStraightFlush = true;
							enablePlayButton();

							return;
						}
					}
				}
			}
		}

		enablePlayButton();
	}

	// Lays the thrown cards out in the spread area and, after the player's own throw, ends the turn
	static void spreadThrownCards(PlayingScreen screen) {
		screen.bottomThrownArea.removeAllViews();
		screen.bottomLayout.removeAllViews();
		Logger.debug("<<<<<< bottomSpread pairCrads: " + screen.selectedCards);
		Logger.debug("<<<<<< bottomSpread 3333: " + screen.bottomThrown.size());
		for (int l = 0; l < screen.bottomThrown.size(); l++) {
			// Reuses bottomCardViews as sized in showBottomCards, so bottomThrown must not have
			// grown since then or the index overruns the array.
			screen.bottomCardViews[l] = new ImageView(screen);
			int mWidth = screen.screenInfo.designHeight * 80 / 1280;
			int mHeight = (mWidth * 100) / 80;
			LinearLayout.LayoutParams params;
			if (l == 0) {
				Logger.debug("<<<<<< bottomSpread 2222: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
			} else {
				Logger.debug("<<<<<< bottomSpread 4444: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
				params.leftMargin = -(screen.screenInfo.designHeight * 40 / 1280);
			}
			screen.bottomCardViews[l].setLayoutParams(params);
			for (int c = 0; c < screen.cardNames.length; c++) {
				if (screen.bottomThrown.get(l).getCode().equals(screen.cardNames[c])) {
					screen.bottomCardViews[l].setBackgroundResource(screen.cardImageIds[c]);
					screen.bottomThrownArea.addView(screen.bottomCardViews[l]);
					Logger.debug("<<<<<< bottomSpread 5555: " + screen.bottomThrownArea);
				}
			}
			Logger.debug("<<<< bottomSpread CARD ADDED: ");
		}
		// Only the player's own throw ends the turn. It hides the action buttons and disables
		// every card view up to the remaining hand size, so cardViews must hold at least
		// myCards.size() entries.
		if (screen.isMyTurn) {
			screen.isMyTurn = false;
			screen.myTurn = false;
			screen.bottomThrownArea.setVisibility(View.VISIBLE);
			screen.bottomThrownArea.bringToFront();
			screen.actionLayout.setVisibility(View.GONE);
			screen.buttonLayout.setVisibility(View.GONE);
			try {
				screen.myCardCountText.setText("" + screen.myCards.size());
				screen.myCardCount = screen.myCards.size();
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (int i = 0; i < screen.myCards.size(); i++) {
				screen.cardViews[i].setColorFilter(screen.highlightColor);
				screen.cardViews[i].setEnabled(false);
				screen.cardViews[i].setClickable(false);
			}
			screen.redrawCards();
			screen.tableFrame.invalidate();
			System.out.println("_My turn ends......");
			// An empty hand ends the round; otherwise play passes on through advanceTurn(2).
			if (screen.myCards.size() <= 0) {
				screen.finishRound();
			} else {
				screen.advanceTurn(2);
			}
		}
		// Fires at nine tenths of animationDelay using long division. For example, 1000 gives 1000
		// - 100 = 900 ms, and 5 gives 5 - 0 = 5 ms.
		new Handler().postDelayed(new AfterSpreadRunnable(screen), screen.animationDelay - screen.animationDelay / 10L);
	}

	/**
	 * Parses "code-value", for example "K-2" into code "K" and value 2. A missing dash or a
	 * non-numeric value is caught, and the method returns null, so callers must handle null.
	 */
	private static Card parseCard(String id) {
		Card info = new Card();
		Logger.debug(">>>> String Crads "+id);
		try {
			String[] parts = id.split("-");
			Logger.debug(">>>> String 111 "+parts[0]+"...... "+parts[1]);
			info.code = parts[0];
			Logger.debug(">>>> String Crads22221 "+info.toString());
			info.value = Integer.parseInt(parts[1]);
			Logger.debug(">>>> String Crads11111 "+info.toString());
			return info;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


}
