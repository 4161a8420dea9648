package com.ralravik.full.house.poker;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.a.i;
import com.c.a.k;
import com.utils.PreferenceManager;
import com.utils.Card;
import com.utils.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

	public static Handler handler;
	Button playButton;
	Button playButton2;
	int stateCode;
	AnimationDrawable cardAnimation;
	TextView leftPass;
	TextView messageText;
	TextView roundText;
	TextView bottomPass;
	ImageView backImage;
	ImageView backRalravikImage;
	LinearLayout bottomThrownArea;
	LinearLayout cardRowLayout;
	LinearLayout rightPanel;
	LinearLayout bottomPanel;
	LinearLayout animContainer;
	ImageView cardSlot18;
	ImageView bottomBackImage;
	ImageView cardSlot20;
	ImageView cardSlot21;
	private float cardHeight;
	private float cardWidth;
	private i beatAnimLarge;
	private i beatAnimSmall;
	LinearLayout leftLayout;
	TextView statusText;
	LinearLayout scoreLayout;
	LinearLayout menuLayout;
	LinearLayout hintLayout;
	LinearLayout actionLayout;
	Button pairButton;
	Button tripleButton;
	Button actionButton2;
	Button actionButton;
	Button straightButton;
	Button actionButton5;
	Button straightFlushButton;

	public final int playerCount;
	public final int deckSize;
	final String[] cardNames;
	final int[] cardImages;
	final int[] raisedCardImages;
	public int currentIndex;
	boolean hasPlayed;
	boolean autoMode;
	Random random;
	boolean gameOver;
	long[] seatStartTimes;
	long[] idleMillis;

	ArrayList<Card> bottomThrown;
	ArrayList<Card> rightCards;
	ArrayList<Card> topSpreadCards;
	ArrayList<Card> displayCards;
	boolean[] cardSelected;

	ArrayList<Card> matchedCards;
	ArrayList<Card> selectedCards;
	int firstCardIndex;
	int lastTotal;
	ArrayList<Card> groupCards1;
	ArrayList<Card> groupCards2;
	ArrayList<Card> groupCards3;
	ArrayList<ArrayList<Card>> groupLists2;
	int spadeCounter;
	int rightCounter;
	int pairHintIndex;
	int leftCounter;
	int bottomCounter;
	int comboCounter;
	int extraCounterOne;
	int extraCounterTwo;
	int extraCounterThree;
	int clubFlushStart;
	ImageView[] cardViews2;
	private int[] cardLeftMargins;
	ArrayList<Card> myCards;
	ArrayList<Card> handCards;
	ArrayList<Card> topHand;
	ArrayList<Card> rightCards2;
	private ArrayList<Card> hand;
	private ArrayList<Card> lastPlayedCards;
	boolean myTurn;
	private String currentColor;
	private boolean hasPassed;
	private long lastClickTime2;
	private ArrayList<Card> displayCards2;
	private int lastPassCount;
	private int lastTurnCount;

	public final class ValueDescComparator implements Comparator {

		public final int compare(Object o, Object o1) {
			com.utils.Card card = (com.utils.Card) o;
			com.utils.Card card1 = (com.utils.Card) o1;
			return Integer.valueOf(card1.value).compareTo(Integer.valueOf(card.value));
		}
	}

	public final class CardRankComparator implements Comparator {

		public final int compare(Object o, Object o1) {
			com.utils.Card card = (com.utils.Card) o;
			com.utils.Card card1 = (com.utils.Card) o1;
			int i = card.getSortValue();
			int j = card1.getSortValue();
			return Integer.valueOf(i).compareTo(Integer.valueOf(j));
		}
	}

	/**
	 * Runs one seat's turn. Seats go 2, 3, 4 and then 1. Seats 2 to 4 are robots that play or pass
	 * after a 1000 ms delay, and seat 1 hands control to the user.
	 */
	private void playTurn(final int turn) {
		Logger.debug(">>>>>>===turn of === seat Number ====== " + turn + "=======");
		if (turn == 2) {
			if (bottomPass.getVisibility() == View.VISIBLE) {
				bottomPass.setVisibility(View.GONE);
			}
			highlightPlayer(cardSlot18);
			Logger.debug(">>> Right Turn >>>>");
			Logger.debug(">>>> UttarCards bottom >>>> " + hand);
			rightPanel.removeAllViews();
			rightCards.clear();
			rightPanel.setVisibility(View.GONE);
			Logger.debug(">>>> RightThrown >>>> " + groupCards1);
			// Takes the cards already shown for this seat out of hand. Setting k to -1 restarts
			// the inner scan after each removal, so shifted elements are not skipped and every
			// equal copy is removed.
			if (hand.size() > 0 && groupCards1.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < groupCards1.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (groupCards1.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			// An empty result means this robot passes. Any other size is the combination it
			// throws.
			ArrayList cards = chooseRobotCards(rightCards2);
			// An A-5-4-3-2 straight is reordered with the ace low
			if (cards.size() == 5) {
				int one = ((Card) cards.get(0)).value;
				int two = ((Card) cards.get(1)).value;
				int three = ((Card) cards.get(2)).value;
				int four = ((Card) cards.get(3)).value;
				// Only the exact descending order 14,5,4,3,2 is re-sorted by sort value. Other
				// five-card plays keep the order chooseRobotCards returned.
				int five = ((Card) cards.get(4)).value;
				if (one == 14 && two == 5 && three == 4 && four == 3
						&& five == 2) {
					Collections.sort(cards, new CardRankComparator());
				}
			}

			Logger.debug(">>>> cardtothrow 2222 >>>> " + cards);
			if (cards.size() > 0) {
				// hand is cleared as soon as the robot commits to a play. The delayed runnable
				// throws the captured cards list, not hand.
				hand.clear();
				Logger.debug(">>>>>>>>> Current-Color= " + currentColor
						+ " and thrown-full  = " + cards);
				try {
					// The 1000 ms delay spaces robot moves out on screen. Passing to the next seat
					// happens inside the throw path, not here.
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							PlayingScreen.threwCardsBottom(PlayingScreen.this, cards);
							if (autoMode == true) {
								PlayingScreen.autoPlayAfterRight(PlayingScreen.this);
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				messageText.setVisibility(View.VISIBLE);
				rightPanel.setVisibility(View.GONE);

				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (autoMode == true) {
								PlayingScreen.autoPlayAfterRight(PlayingScreen.this);
							}
							playTurn(3);
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (turn == 3) {
			// Hides seat 2's pass label, which was left visible by its pass path.
			if (messageText.getVisibility() == View.VISIBLE) {
				messageText.setVisibility(View.GONE);
			}

			Logger.debug(">>> Top Turn >>>>");
			Logger.debug(">>>> UttarCards Right >>>> " + hand);
			highlightPlayer(cardSlot20);
			bottomPanel.removeAllViews();
			topSpreadCards.clear();
			bottomPanel.setVisibility(View.GONE);
			if (hand.size() > 0 && groupCards2.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < groupCards2.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (groupCards2.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			ArrayList cards = chooseRobotCards(topHand);
			if (cards.size() == 5) {
				int one = ((Card) cards.get(0)).value;
				int two = ((Card) cards.get(1)).value;
				int three = ((Card) cards.get(2)).value;
				int four = ((Card) cards.get(3)).value;
				int five = ((Card) cards.get(4)).value;
				if (one == 14 && two == 5 && three == 4 && four == 3
						&& five == 2) {
					Collections.sort(cards, new CardRankComparator());
				}
			}

			if (cards.size() > 0) {
				hand.clear();
				Logger.debug(">>>>>>>>> Current-Color= " + currentColor
						+ " and thrown-full  = " + cards);
				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								PlayingScreen.threwCardsRight(PlayingScreen.this, cards);
								if (autoMode == true) {
									PlayingScreen.autoPlayAfterTop(PlayingScreen.this);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// roundText serves as seat 3's pass label and is hidden again when seat 4 starts.
				roundText.setVisibility(View.VISIBLE);
				bottomPanel.setVisibility(View.GONE);

				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								if (autoMode == true) {
									PlayingScreen.autoPlayAfterTop(PlayingScreen.this);
								}

								playTurn(4);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (turn == 4) {
			// Hides seat 3's pass label from its pass path.
			if (roundText.getVisibility() == View.VISIBLE) {
				roundText.setVisibility(View.GONE);
			}
			Logger.debug(">>> Left Turn >>>>");
			Logger.debug(">>>> UttarCards Top >>>> " + hand);
			highlightPlayer(cardSlot21);
			cardRowLayout.setVisibility(View.GONE);
			cardRowLayout.removeAllViews();
			displayCards.clear();
			if (hand.size() > 0 && groupCards3.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < groupCards3.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (groupCards3.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			ArrayList cards = chooseRobotCards(handCards);
			if (cards.size() == 5) {
				int one = ((Card) cards.get(0)).value;
				int two = ((Card) cards.get(1)).value;
				int three = ((Card) cards.get(2)).value;
				int four = ((Card) cards.get(3)).value;
				int five = ((Card) cards.get(4)).value;
				if (one == 14 && two == 5 && three == 4 && four == 3
						&& five == 2) {
					Collections.sort(cards, new CardRankComparator());
				}
			}

			if (cards.size() > 0) {
				hand.clear();
				Logger.debug(">>>>>>>>> Current-Color= " + currentColor
						+ " and thrown-full  = " + cards);
				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							PlayingScreen.threwCardsLeft(PlayingScreen.this, cards);
							if (autoMode == true) {
								PlayingScreen.autoPlayAfterLeft(PlayingScreen.this);
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// On a pass by seat 4, play returns to seat 1. leftLayout is shown only after
				// playTurn(1) has reset the user's state.
				leftPass.setVisibility(View.VISIBLE);
				cardRowLayout.setVisibility(View.GONE);

				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								if (autoMode == true) {
									PlayingScreen.autoPlayAfterLeft(PlayingScreen.this);
								}
								playTurn(1);
								leftLayout.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else if (turn == 1) {
			// Hides seat 4's pass label from its pass path.
			if (leftPass.getVisibility() == View.VISIBLE) {
				leftPass.setVisibility(View.GONE);
			}
			Logger.debug(">>> Bottom Turn >>>>");
			Logger.debug(">>>> UttarCards Left >>>> " + hand);
			Logger.debug(">>>> UttarCards Left Size >>>> " + hand.size());
			vibrateIfEnabled();
			// Profile.uiHandler may be null, so message 2009 is only sent when a handler exists.
			if (Profile.uiHandler != null)
				Profile.uiHandler.sendEmptyMessage(2009);
			highlightPlayer(bottomBackImage);
			bottomThrownArea.removeAllViews();
			bottomThrown.clear();
			bottomThrownArea.setVisibility(View.GONE);
			backImage.setVisibility(View.GONE);
			backRalravikImage.setVisibility(View.GONE);
			actionLayout.setVisibility(View.GONE);
			pairButton.setVisibility(View.GONE);
			tripleButton.setVisibility(View.GONE);
			actionButton2.setVisibility(View.GONE);
			actionButton.setVisibility(View.GONE);
			actionButton5.setVisibility(View.GONE);
			straightFlushButton.setVisibility(View.GONE);
			straightButton.setVisibility(View.GONE);
			// At the start of the user's turn, playButton is disabled while playButton2 is
			// enabled. The selection checks below decide when playButton becomes usable.
			playButton.setEnabled(false);
			playButton.setClickable(false);
			playButton.setBackgroundResource(R.drawable.playdisable);
			playButton2.setEnabled(true);
			playButton2.setClickable(true);
			playButton2.setBackgroundResource(R.drawable.btn);
			// Resets the per-turn counters and hint indexes, so hints and combination cycling
			// start fresh on every user turn.
			currentIndex = 1;
			myTurn = true;
			hasPassed = false;
			firstCardIndex = 0;
			bottomCounter = 0;
			lastPassCount = 0;
			lastTurnCount = 0;
			comboCounter = 0;
			spadeCounter = 0;
			lastTotal = 0;
			lastPlayedCards.clear();
			groupLists2.clear();
			rightCounter = 0;
			pairHintIndex = 0;
			leftCounter = 0;
			extraCounterThree = 0;
			extraCounterOne = 0;
			extraCounterTwo = 0;
			clubFlushStart = 0;
			Logger.debug(">>>> ThrownCards >>> " + displayCards2);
			// Unlike the robot seats, this loop does not check whether displayCards2 is empty. An
			// empty list just skips the removal.
			if (hand.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < displayCards2.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (displayCards2.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			// Clears all raised flags. cardSelected is indexed in parallel with cardViews2 and
			// myCards.
			for (int i = 0; i < cardSelected.length; i++) {
				cardSelected[i] = false;
			}
			applyTint();
		}
	}

	/**
	 * Only the seat passed in keeps a visible, animating glow. All four seat markers are hidden
	 * and their view animations cancelled first.
	 */
	private void highlightPlayer(ImageView img) {
		cardSlot18.setVisibility(View.INVISIBLE);
		bottomBackImage.setVisibility(View.INVISIBLE);
		cardSlot21.setVisibility(View.INVISIBLE);
		cardSlot20.setVisibility(View.INVISIBLE);

		if (cardSlot18.getAnimation() != null) {
			cardSlot18.getAnimation().cancel();
			cardSlot18.getAnimation().reset();
			cardSlot18.clearAnimation();
		}

		// Stops the previous glow before cardAnimation is reassigned. Otherwise the old drawable
		// could keep running on a hidden view.
		if (cardAnimation != null) {
			cardAnimation.stop();
		}

		if (cardSlot21.getAnimation() != null) {
			cardSlot21.getAnimation().cancel();
			cardSlot21.getAnimation().reset();
			cardSlot21.clearAnimation();
		}

		if (cardSlot20.getAnimation() != null) {
			cardSlot20.getAnimation().cancel();
			cardSlot20.getAnimation().reset();
			cardSlot20.clearAnimation();
		}

		if (bottomBackImage.getAnimation() != null) {
			bottomBackImage.getAnimation().cancel();
			bottomBackImage.getAnimation().reset();
			bottomBackImage.clearAnimation();
		}

		img.setBackgroundResource(R.drawable.user_glow_animation);
		img.setVisibility(View.VISIBLE);

		// The cast needs user_glow_animation to inflate as an AnimationDrawable, or this throws
		// ClassCastException.
		cardAnimation = (AnimationDrawable) img.getBackground();
		cardAnimation.start();
	}

	/**
	 * Toggles the tapped card between lowered and raised, then checks the raised set against the
	 * cards on the table. Taps only count while it is the user's turn, the user has not passed,
	 * and the card view is enabled.
	 */
	static void onCardClick(PlayingScreen screen, View view) {
		try {
			Logger.debug("_CARD_CLICK : clicked");
			// Ignore clicks that come too fast after the previous one
			if (SystemClock.elapsedRealtime() - screen.lastClickTime2 < 100L) {
				return;
			}
			screen.lastClickTime2 = SystemClock.elapsedRealtime();
			for (int i = 0; i < screen.cardViews2.length; i++) {
				if (view == screen.cardViews2[i] && !screen.hasPassed && screen.myTurn
						&& screen.cardViews2[i].isEnabled()) {
					Logger.info(">>>> mycard Upcards flag >>>> " + screen.cardSelected[i]);
					if (screen.cardSelected[i]) {
						Logger.info(">>> mycard index String >>> " + screen.myCards.get(i).getName());
						for (int j = 0; j < screen.selectedCards.size(); j++) {
							if (screen.myCards.get(i).getName().equals(screen.selectedCards.get(j).getName())) {
								screen.selectedCards.remove(j);
							}
						}
						for (int j = 0; j < screen.matchedCards.size(); j++) {
							if (screen.myCards.get(i).getName().equals(screen.matchedCards.get(j).getName())) {
								screen.matchedCards.remove(j);
							}
						}
						Logger.debug(">>>>>>>  mycard Upcards 111 >>>> " + screen.selectedCards);
						// cardNames, cardImages and raisedCardImages are parallel arrays keyed by
						// card name. A name missing from cardNames gives index -1 and an
						// exception, which the outer catch swallows.
						int index = Arrays.asList(screen.cardNames).indexOf(screen.myCards.get(i).getName());
						Logger.info(">>> mycard Index 1111 " + index);
						screen.cardViews2[i].setImageResource(screen.cardImages[index]);
						screen.cardSelected[i] = false;
						// A lowered card goes back to the base size. With BOTTOM gravity and the
						// same left margin, only its height changes.
						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) screen.cardWidth,
								(int) screen.cardHeight);
						params.leftMargin = screen.cardLeftMargins[i];
						params.gravity = Gravity.BOTTOM;
						screen.cardViews2[i].setLayoutParams(params);
					} else {
						screen.selectedCards.add(screen.myCards.get(i));
						Logger.debug(">>>>>>>  mycard Upcards >>>> " + screen.selectedCards);
						for (int j = 0; j < screen.cardNames.length; j++) {
							int index = Arrays.asList(screen.cardNames).indexOf(screen.myCards.get(i).getName());
							screen.cardViews2[i].setImageResource(screen.raisedCardImages[index]);
							screen.cardSelected[i] = true;
							// A raised card is drawn 20 px wider and taller. Because it is
							// bottom-aligned, it grows upward and to the right.
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) screen.cardWidth + 20,
									(int) screen.cardHeight + 20);
							params.leftMargin = screen.cardLeftMargins[i];
							params.gravity = Gravity.BOTTOM;
							screen.cardViews2[i].setLayoutParams(params);
						}
					}
					screen.getUpCardCount();
					// An empty hand means the user is leading, so any selection is checked as a
					// lead.
					if (screen.hand.size() == 0) {
						Logger.info(">>> mycard Size 0 Perform >>>> ");
						screen.checkLeadSelection();
					} else {
						// Otherwise the raised count must equal the size of the play to beat (1,
						// 2, 3 or 5). A match runs the matching check and continues past the
						// mismatch handler.
						if (screen.hand.size() == 1) {
							Logger.info(">>> mycard Size 1 Perform >>>> ");
							screen.prepareSelectionCheck();
							if (screen.getUpCardCount() == 1) {
								// For singles, each raised card is matched by name against
								// lastPlayedCards, and checkSingle runs once per match found.
								for (int j = 0; j < screen.lastPlayedCards.size(); j++) {
									for (int k = 0; k < screen.selectedCards.size(); k++) {
										if (screen.lastPlayedCards.get(j).getName()
												.equals(screen.selectedCards.get(k).getName())) {
											screen.matchedCards.add(screen.selectedCards.get(k));
											screen.checkSingle();
										}
									}
								}
								continue;
							}
						} else if (screen.hand.size() == 2) {
							Logger.info(">>> mycard Size 2 Perform >>>> ");
							screen.prepareSelectionCheck();
							if (screen.getUpCardCount() == 2) {
								screen.checkPair();
								continue;
							}
						} else if (screen.hand.size() == 3) {
							Logger.info(">>> mycard Size 3 Perform >>>> ");
							screen.prepareSelectionCheck();
							if (screen.getUpCardCount() == 3) {
								screen.checkTriple();
								continue;
							}
						} else {
							// Four cards on the table, or more than five, never match. The loop
							// just continues without calling the mismatch handler.
							if (screen.hand.size() != 5) {
								continue;
							}
							screen.matchedCards.clear();
							Logger.info(">>> mycard Size 5 Perform isStraight >>>> " + PreferenceManager.isStraight());
							Logger.info(">>> mycard Size 5 Perform isFlush >>>> " + PreferenceManager.isFlush());
							Logger.info(">>> mycard Size 5 Perform isFullHouse >>>> " + PreferenceManager.isFullHouse());
							Logger.info(">>> mycard Size 5 Perform isForAkind >>>> " + PreferenceManager.isFourOfAKind());
							Logger.info(">>> mycard Size 5 Perform isStraightFlush >>>> "
									+ PreferenceManager.isStraightFlush());
							if (screen.getUpCardCount() == 5) {
								Logger.info(">>> mycard getCountUpCrad Perform >>>> ");
								// The five-card checks run in the order straight, flush, full
								// house, four of a kind, straight flush. Only the first flag set
								// in PreferenceManager is used.
								if (PreferenceManager.isStraight()) {
									Logger.info(">>> mycard isStraight Perform >>>> ");
									screen.checkStraight();
									continue;
								}
								if (PreferenceManager.isFlush()) {
									Logger.info(">>> mycard getFlush Perform >>>> ");
									screen.checkFlush();
									continue;
								}
								if (PreferenceManager.isFullHouse()) {
									Logger.info(">>> mycard getFullHouse Perform >>>> ");
									screen.checkFullHouse();
									continue;
								}
								if (PreferenceManager.isFourOfAKind()) {
									Logger.info(">>> mycard getForAKind Perform >>>> ");
									screen.checkFourOfAKind();
									continue;
								}
								if (PreferenceManager.isStraightFlush()) {
									Logger.info(">>> mycard getStraightFlush Perform >>>> ");
									screen.checkStraightFlush();
								}
								continue;
							}
						}
						// The number of raised cards does not match the cards on the table
						screen.onSelectionMismatch();
					}
				}
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	static void heartBeat(PlayingScreen screen, ImageView view) {
		Logger.info(">>> HeartBeat Perform >>> ");
		// The view's scaleX and scaleY are animated to 1.0 in one step and to 1.5 in the other.
		// Both steps go into one set that is started here.
		screen.beatAnimSmall = i.a(view, new k[] { k.a("scaleX", new float[] { 1.0F }), k.a("scaleY", new float[] { 1.0F }) });
		screen.beatAnimSmall.b(100L);
		screen.beatAnimSmall.g = 300L;
		screen.beatAnimSmall.h = 1;
		screen.beatAnimSmall.i = 2;
		screen.beatAnimLarge = i.a(view, new k[] { k.a("scaleX", new float[] { 1.5F }), k.a("scaleY", new float[] { 1.5F }) });
		screen.beatAnimLarge.b(500L);
		screen.beatAnimLarge.g = 10L;
		screen.beatAnimLarge.h = 1;
		screen.beatAnimLarge.i = 2;
		com.c.a.c animatorSet = new com.c.a.c();
		animatorSet.a(screen.beatAnimSmall).a(screen.beatAnimLarge);
		animatorSet.a();
		// The listener is attached to the 1.5 step after the set has started, and it receives the
		// screen that owns the animation.
		screen.beatAnimLarge.a(new CardBeatListener(screen));
	}

	/**
	 * The containers are made visible before the animation starts, so the scale change on layout
	 * can be seen.
	 */
	static void heartBeatPanel(PlayingScreen screen, LinearLayout layout) {
		screen.animContainer.setVisibility(View.VISIBLE);
		screen.rightPanel.setVisibility(View.VISIBLE);
		Logger.info(">>> HeartBeat Perform >>> ");
		screen.beatAnimSmall = i.a(layout, new k[] { k.a("scaleX", new float[] { 1.0F }), k.a("scaleY", new float[] { 1.0F }) });
		screen.beatAnimSmall.b(100L);
		screen.beatAnimSmall.g = 300L;
		screen.beatAnimSmall.h = 1;
		screen.beatAnimSmall.i = 2;
		screen.beatAnimLarge = i.a(layout, new k[] { k.a("scaleX", new float[] { 1.5F }), k.a("scaleY", new float[] { 1.5F }) });
		screen.beatAnimLarge.b(500L);
		screen.beatAnimLarge.g = 10L;
		screen.beatAnimLarge.h = 1;
		screen.beatAnimLarge.i = 2;
		com.c.a.c animatorSet = new com.c.a.c();
		animatorSet.a(screen.beatAnimSmall).a(screen.beatAnimLarge);
		animatorSet.a();
		screen.beatAnimLarge.a(new PanelBeatListener(screen));
	}
}
