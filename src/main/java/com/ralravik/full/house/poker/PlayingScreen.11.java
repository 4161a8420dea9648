package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.utils.Card;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.SoundPlayer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Random;

/**
 * Game table screen: deals with the left player's throws, lays out the right player's cards and
 * builds replacement hands for flush combinations.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener{

	public static Handler handler;

	int pendingCount;

	ImageView[] rightCardViews;

	ImageView backRightImage, backRalravikRightImage;
	ImageView backRalravikLeftImage, backLeftImage;

	LinearLayout rightPanel, leftThrowLayout, leftRowLayout;

	ArrayList<ArrayList<Card>> combinations;

	// Turn marker of the left player, hidden once that player has thrown
	ImageView turnArrowImage;

	SoundPlayer cardDealer;

	public final int playerCount;
	public final int deckSize;
	final String[] cardNames;
	final int[] cardImageIds;

	public int currentIndex;

	Random random;

	boolean isStraight, isStraightFlush, isFourOfAKind, isFlush, isFullHouse;
	ArrayList<Card> rightCards;
	ArrayList<Card> lastThrownCards;

	private ImageView[] bottomThrowCards;

	ArrayList<Card> leftArrayUser;
	private ArrayList<Card> thrownHistory;
	private ArrayList<Card> playedCards;

	GameConfig screenInfo;

	/**
	 * Sorts cards by value, highest first.
	 */
	public final class ValueDescComparator implements Comparator<Card> {

		@Override
		public final int compare(Card c1, Card c2) {
			Integer nameInt1 = c1.value;
			Integer nameInt2 = c2.value;
			return nameInt2.compareTo(nameInt1);// descending order
		}
	}

	/**
	 * Sorts cards by rank, lowest first.
	 */
	public final class RankComparator implements Comparator<Card> {

		@Override
		public final int compare(Card c1, Card c2) {
			Integer rank1 = c1.getRank();
			Integer rank2 = c2.getRank();
			return rank1.compareTo(rank2);// ascending order
		}
	}

	/**
	 * Plays the left player's throw. The steps run in order: record the thrown cards, remove them
	 * from the hand, draw them, show the hand logo, then hand off to onLeftCardsThrown.
	 */
	static void throwLeftCards(PlayingScreen screen, ArrayList list) {

		screen.cardDealer.play();
		screen.currentIndex = 2;
		screen.turnArrowImage.setVisibility(View.GONE);
		if (screen.turnArrowImage.getAnimation() != null) {
			screen.turnArrowImage.clearAnimation();
		}
		screen.lastThrownCards.clear();

		// Cards are matched by reference (==), not equals, so the list must hold the same Card
		// objects as leftArrayUser. This loop must run before the removal loop below, or the cards
		// would no longer be found.
		ArrayList<Integer> thrownIndexes = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			for (int k = 0; k < screen.leftArrayUser.size(); k++) {
				if (list.get(i) == screen.leftArrayUser.get(k)) {
					Logger.log("<<<<<< LeftSpread 44:: " + thrownIndexes.size());
					thrownIndexes.add(k);
					screen.playedCards.add(screen.leftArrayUser.get(k));
					screen.lastThrownCards.add(screen.leftArrayUser.get(k));
					screen.thrownHistory.add(screen.leftArrayUser.get(k));
					Logger.log("<<<<<< LeftSpread 55:: " + thrownIndexes);
				}
			}
		}
		Logger.log("<<<<<< uttarCards in throw left:: " + screen.playedCards);

		for (int i = 0; i < list.size(); i++) {
			for (int k = 0; k < screen.leftArrayUser.size(); k++) {
				if (screen.leftArrayUser.get(k) == list.get(i)) {
					screen.leftArrayUser.remove(k);
				}
			}
		}

		// The thrown cards are drawn by their position in the list, so bottomThrowCards needs at
		// least list.size() entries.
		for (int i = 0; i < list.size(); i++) {
			for (int k = 0; k < screen.cardNames.length; k++) {
				if (((Card) list.get(i)).getName().equals(screen.cardNames[k])) {
					screen.bottomThrowCards[i].setBackgroundResource(screen.cardImageIds[k]);
				}
			}
		}

		// A single card named "K-2" gets the ralravik logo on its own image, and the other logo
		// image is hidden so the two never show together.
		if (list.size() == 1 && ((Card) list.get(0)).getName().equals("K-2")) {
			screen.backRalravikLeftImage.setBackgroundResource(R.drawable.bigtwologo);
			screen.backRalravikLeftImage.setVisibility(View.VISIBLE);
			screen.backRalravikLeftImage.bringToFront();
			screen.leftThrowLayout.bringToFront();
			screen.backLeftImage.setVisibility(View.GONE);
		} else if (list.size() == 3) {
			screen.backLeftImage.setBackgroundResource(R.drawable.threeakindlogo);
			screen.backLeftImage.setVisibility(View.VISIBLE);
			screen.leftThrowLayout.bringToFront();
			screen.backLeftImage.bringToFront();
			screen.backRalravikLeftImage.setVisibility(View.GONE);
		} else if (list.size() == 5) {
			// Zero means no logo is drawn. Four of a kind sets its own image and leaves this at
			// zero, so the shared block below is skipped for it.
			int logoId = 0;
			if (screen.isStraight) {
				logoId = R.drawable.straightlogo;
			} else if (screen.isFourOfAKind) {
				screen.backRalravikLeftImage.setBackgroundResource(R.drawable.fourakindlogo);
				screen.backRalravikLeftImage.setVisibility(View.VISIBLE);
				screen.backRightImage.setVisibility(View.GONE);
				screen.backRalravikLeftImage.bringToFront();
				screen.leftThrowLayout.bringToFront();
			} else if (screen.isFlush) {
				logoId = R.drawable.flushlogo;
			} else if (screen.isStraightFlush) {
				logoId = R.drawable.straightflushlogo;
			} else if (screen.isFullHouse) {
				logoId = R.drawable.fullhouselogo;
			}

			if (logoId != 0) {
				screen.backLeftImage.setBackgroundResource(logoId);
				screen.backLeftImage.setVisibility(View.VISIBLE);
				screen.backRalravikLeftImage.setVisibility(View.GONE);
				screen.leftThrowLayout.bringToFront();
				screen.backLeftImage.bringToFront();
			}
		}

		screen.onLeftCardsThrown(list);
	}

	/**
	 * Cards are appended to rightCards, not replacing what it holds, and the views are rebuilt for
	 * the whole list.
	 */
	private void renderRightCards(ArrayList<Card> rightSpread) {

		leftRowLayout.removeAllViews();
		rightPanel.removeAllViews();

		rightCards.addAll(rightSpread);

		rightCardViews = new ImageView[rightCards.size()];
		Logger.log("<<<<<< RightSpread 3333: " + rightCards.size());

		for (int index = 0; index < rightCards.size(); index++) {

			rightCardViews[index] = new ImageView(getApplicationContext());
			LinearLayout.LayoutParams lp;

			// Card size scales from a 70 x 90 card at a design height of 1280. With designHeight
			// 1920 each card is 105 wide and 135 high.
			if (index == 0) {
				lp = new LinearLayout.LayoutParams(
						(screenInfo.designHeight * 70) / 1280,
						((screenInfo.designHeight * 70) / 1280) * 90 / 70);

				rightCardViews[index].setLayoutParams(lp);

			} else {
				lp = new LinearLayout.LayoutParams(
						(screenInfo.designHeight * 70) / 1280,
						((screenInfo.designHeight * 70) / 1280) * 90 / 70);

				// The negative margin makes each card after the first overlap the one before it.
				// With designHeight 1920 the overlap is 60.
				lp.leftMargin = -((screenInfo.designHeight * 40) / 1280);

				rightCardViews[index].setLayoutParams(lp);

			}

			for (int j = 0; j < cardNames.length; j++) {

				if (rightCards.get(index).getName().equals(cardNames[j])) {
					rightCardViews[index].setBackgroundResource(cardImageIds[j]);

					// One or two cards go in rightPanel, except a lone "K-2", which goes in
					// leftRowLayout like larger throws. Each branch empties the other container so
					// only one of them shows cards.
					if (rightCardViews.length == 2 || rightCardViews.length == 1 && !rightCards.get(index).getName().equals("K-2")){
	                    	rightPanel.addView(rightCardViews[index]);
	                        leftRowLayout.removeAllViews();

	                } else {
	                	leftRowLayout.addView(rightCardViews[index]);
	                    rightPanel.removeAllViews();
	                }
					Logger.log("<<<<<< rightSpread 5555: " + leftRowLayout);
				}
			}
		}

		// With a zero delay the highlight runs on a later pass of the message queue, after the
		// views added above are attached.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(rightCards.size() == 2 || rightCards.size() == 1) {
                    highlightLayout(PlayingScreen.this, rightPanel);

                }else{
                    highlightLayout(PlayingScreen.this, leftRowLayout);

                }
				if (backRalravikRightImage.getVisibility() == View.VISIBLE) {
					highlightPlayer(PlayingScreen.this, backRalravikRightImage);
				} else {
					highlightPlayer(PlayingScreen.this, backRightImage);
				}

			}
		}, 0);

	}
	
	/**
	 * Appends to combinations every hand made by swapping one card of array for one card of
	 * returnFlushArray that array does not already hold. The last position is never swapped. With
	 * 5 cards and 2 spare cards this adds 4 x 2 = 8 hands.
	 */
	private void addFlushCombinations(ArrayList<Card> array, ArrayList<Card> returnFlushArray) {
		ArrayList<Card> temp = new ArrayList<>(returnFlushArray);
		int k;

		Logger.log(">>>> VVVVV Flush flush >>> "+ array+ " >>> temp >>> " +temp);

		for (int i = 0; i < array.size(); i++) {
			for (k = 0; k < temp.size(); k++) {
				if (array.get(i).equals(temp.get(k))) {
					temp.remove(k);
				}
			}
		}
		Logger.log(">>>> VVVVV Flush tempFlushArrayS >>> " + temp);

		ArrayList<Card> newArray = new ArrayList<>(array);
		Logger.log(">>>> VVVVV Flush newArray >>> " + newArray);

		for (int i = 0; i < newArray.size() - 1; i++) {
			for (int j = 0; j < temp.size(); j++) {
				newArray.set(i, temp.get(j));
				Logger.log(">>>> VVVVV Flush newArray 111 >>> " + newArray);
				combinations.add(new ArrayList<>(newArray));
				Logger.log(">>>> VVVVV Flush ReturnArray >>> " + combinations);
			}
			// Restores the original hand so each new hand differs from array in one position only.
			newArray.clear();
			newArray.addAll(array);
			Logger.log(">>>> VVVVV Flush newArray 11 >>> " + newArray);
		}

		Logger.log(">>>> VVVVV Flush ReturnArray Final >>> " + combinations);
	}
}
