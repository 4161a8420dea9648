package com.ralravik.full.house.poker;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/*
 * Hand detection helpers: they check the up cards against the four-of-a-kind, full house,
 * straight flush, straight and flush groups, plus the helpers that reset those flags,
 * lay out the left player's spread and clear the turn indicators.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener
{

	// Card names; the matching drawable is at the same index in cardImageIds
	final String[] cardNames;

	final int[] cardImageIds;

	public final int playerCount;

	/**
	 * Orders cards highest rank first; the flush branch sorts its matched cards with this.
	 */
	public final class ByRankDescending implements Comparator {
		@Override
		public final int compare(Object obj1, Object obj2)
		{
			Card r1 = (Card)obj1;
			Card r2 = (Card)obj2;
			Integer nCard1 = r1.getRank();
			Integer nCard2 = r2.getRank();

			// Arguments are swapped, so a higher rank sorts earlier; compareTo on Integer avoids
			// the overflow a subtraction could hit.
			return nCard2.compareTo(nCard1);  // 내림차순
		}
	}

	/**
	 * Orders cards by value, highest first; the straight, straight flush and four-of-a-kind
	 * branches sort the matched cards with this.
	 */
	public final class ValueDescComparator implements Comparator {
		@Override
		public final int compare(Object obj1, Object obj2)
		{
			Card card1 = (Card)obj1;
			Card card2 = (Card)obj2;

			Integer value1 = card1.value;
			Integer value2 = card2.value;

			return value2.compareTo(value1);
		}
	}

	/**
	 * Orders cards by sort value, lowest first.
	 */
	public final class CardRankComparator implements Comparator {
		@Override
		public final int compare(Object obj1, Object obj2)
		{
			Card card1 = (Card)obj1;
			Card card2 = (Card)obj2;

			Integer nCard1 = card1.getSortValue();
			Integer nCard2 = card2.getSortValue();

			return nCard1.compareTo(nCard2);
		}
	}

	Random random;

	////////////////////////// UI Elements

	ImageView[] cardViews;
	FrameLayout tableFrame;

	LinearLayout cardRowLayout;

	ImageView bottomCardSlotFirst;
	ImageView cardSlot2;
	ImageView cardSlot3;

	LinearLayout leftLayout;

	ImageView avatarOne;
	ImageView avatarTwo;
	ImageView avatarThree;
	ImageView avatarFour;

	LinearLayout controlPanel;
	LinearLayout bottomPanel3;

	LinearLayout actionLayout;
	LinearLayout handRow;

	Button pairButton;

	////////////////////////// Screen configuration data

	GameConfig screenInfo;

	////////////////////////// Playing Area

	int highlightColor;

	int remainingCardCount;

	////////////////////////// Player's Hand List

	ImageView[] cardViews2;

	ArrayList<Card> handCards;
	ArrayList<Card> displayCards;
	ArrayList<Card> selectedCards;
	ArrayList<Card> selectedCards2;

	ArrayList<ArrayList<Card>> straightGroups;
	ArrayList<ArrayList<Card>> straightFlushGroups;
	ArrayList<ArrayList<Card>> flushGroups;

	ArrayList<ArrayList<Card>> forAKindGroups;
	ArrayList<ArrayList<Card>> fullHouseGroups;

	boolean isStraight;
	boolean isStraightFlush;
	boolean isFlush;
	boolean isFullHouse;
	boolean isFourOfAKind;

	boolean myTurn;

	public static Handler handler;

	TextView cardCountText;

	///////////////////////////////////////////////////////////////////////////////////////

	private void detectMatchingHands() {
		int cardMatchcount;

		if (forAKindGroups.size() > 0)
		{
			Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
			for (int j=0; j<forAKindGroups.size(); j++)
			{
				// Cleared for each group, so after a failed group selectedCards holds only that
				// group's partial matches.
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<forAKindGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = forAKindGroups.get(j).size();

					for ( ; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(forAKindGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>>  mycard FourCards Perform F4>>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							// Counts matches across the whole group, so it reaches the group size
							// only when every card of the group was found among the up cards.
							// Duplicate names in selectedCards2 would count twice.
							if(cardMatchcount == cardSize)
							{
								// The legacy merge sort property is set before each of these
								// sorts, every time, just ahead of Collections.sort.
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isFourOfAKind = true;
								enablePlayButton();
								Logger.debug(">>>  mycard isFourCards Perform F4>>> "+isFourOfAKind);
								return;
							}

						}
					}

				}
				// Five matches without completing the group stops the search over further
				// four-of-a-kind groups and moves on to full houses.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
					break;
				}

			}
		}

		if (fullHouseGroups.size() > 0)
		{

			Logger.debug(">>> mycard cradsForFullHouse >>> " + fullHouseGroups+">>> upcards >> "+selectedCards2);
			for (int j=0; j<fullHouseGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < fullHouseGroups.get(j).size(); k++) {

					int i =0;
					int cardSize = fullHouseGroups.get(j).size();
					for (; i < selectedCards2.size(); i++) {

						if ((selectedCards2.get(i).getName().equals(fullHouseGroups.get(j).get(k).getName()))) {
							Logger.debug(">>> mycard FullHouse Perform >>> " + selectedCards);
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							Logger.debug(">>> mycard FullHouse Perform 111 >>> " + selectedCards +">> sdgfuy >> "+cardMatchcount);
							if(cardMatchcount == cardSize)
							{
								isFullHouse = true;
								enablePlayButton();
								Logger.debug(">>> mycard isFullHouse Perform 222 >>> " + isFullHouse + ">>> pasidf >>>" + selectedCards);
								return ;
							}
						}
					}

				}
				// Here the same five-match case moves on to straight flushes.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 FH >>> ");
					break;
				}
			}
		}

		if (straightFlushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
			for (int j=0; j<straightFlushGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < straightFlushGroups.get(j).size(); k++) {
					int i =0;
					int cardSize = straightFlushGroups.get(j).size();

					for (; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(straightFlushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard StraightFlush Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isStraightFlush = true;
								Logger.debug(">>> mycard isStraightFlush Perform >>> "+isStraightFlush);
								enablePlayButton();
								return;
							}
						}
					}

				}
				// Unlike the other branches this returns, which ends the whole method.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
					return;
				}

			}
		}
	}

	// Lays out the left player's spread cards and shows the remaining card count
	static void showLeftSpread(PlayingScreen screen) {
		screen.cardRowLayout.removeAllViews();
		screen.leftLayout.removeAllViews();
		Logger.debug("<<<<<< LeftSpread 3333: " + screen.displayCards.size());
		for (int i = 0; i < screen.displayCards.size(); i++) {
			screen.cardViews[i] = new ImageView(screen.getApplicationContext());
			int cardWidth = screen.screenInfo.screenWidth * 70 / 1280;
			int cardHeight = cardWidth * 90 / 70;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
			if (i != 0) {
				// overlap each card with the previous one
				params.leftMargin = -(screen.screenInfo.screenWidth * 40 / 1280);
			}
			screen.cardViews[i].setLayoutParams(params);
			// A view is added only when its card name is found in cardNames; a name with no match
			// leaves the view out of the row.
			for (int n = 0; n < screen.cardNames.length; n++) {
				if (screen.displayCards.get(i).getName().equals(screen.cardNames[n])) {
					screen.cardViews[i].setBackgroundResource(screen.cardImageIds[n]);
					screen.cardRowLayout.addView(screen.cardViews[i]);
				}
			}
		}
		// The count shown comes from handCards, not from the spread in displayCards.
		screen.cardCountText.setText("" + screen.handCards.size());
		screen.remainingCardCount = screen.handCards.size();
		screen.bottomCardSlotFirst.setVisibility(View.GONE);
		screen.cardRowLayout.setVisibility(View.VISIBLE);
		screen.avatarThree.setVisibility(View.VISIBLE);
		// An empty hand ends the round before the turn is shown, so showTurn and the control panel
		// are skipped.
		if (screen.handCards.size() <= 0) {
			screen.finishRound();
			return;
		}
		screen.showTurn(1);
		screen.controlPanel.setVisibility(View.VISIBLE);
		screen.tableFrame.invalidate();
	}

	/**
	 * Same search as detectMatchingHands but only for four-of-a-kind and straight flush, with no
	 * full house check. The first complete group sets its flag, enables play and returns.
	 */
	private void recheckHands() {
		int cardMatchcount = 0;

		if (forAKindGroups.size() > 0)
		{
			Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
			for (int j=0; j<forAKindGroups.size(); j++)
			{
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<forAKindGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = forAKindGroups.get(j).size();

					for ( ; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(forAKindGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>>  mycard FourCards Perform F4>>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isFourOfAKind = true;
								enablePlayButton();
								Logger.debug(">>>  mycard isFourCards Perform F4>>> "+isFourOfAKind);
								return;
							}

						}
					}

				}
				// In this copy the five-match case also enables the play button before moving on
				// to straight flushes.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
					enablePlayButton();
					break;

				}

			}
		}

		if (straightFlushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
			for (int j=0; j<straightFlushGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < straightFlushGroups.get(j).size(); k++) {
					int i =0;
					int cardSize = straightFlushGroups.get(j).size();

					for (; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(straightFlushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard StraightFlush Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isStraightFlush = true;
								enablePlayButton();
								Logger.debug(">>> mycard isStraightFlush Perform >>> "+isStraightFlush);
								return;
							}
						}
					}

				}
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
					return;
				}

			}
		}

    }

	/**
	 * Checks every hand type in the order straight, flush, four-of-a-kind, full house, straight
	 * flush. The first group fully present in selectedCards2 wins, so a straight is reported
	 * before a straight flush over the same cards. On success selectedCards holds the matched up
	 * cards, sorted for play.
	 */
	private void detectAllHands() 
	{
		int cardMatchcount;

		if (straightGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraynew >>> " + straightGroups);
			for (int j=0; j<straightGroups.size(); j++)
			{
				cardMatchcount = 0;
				selectedCards.clear();
				for (int k=0; k<straightGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = straightGroups.get(j).size();
					Logger.debug(">>> mycard FinalArraynew Size >>> " + cardSize);

					for (i=0; i < selectedCards2.size(); i++) 
					{
						if ((selectedCards2.get(i).getName().equals(straightGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard Straight Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							Logger.info(">>>>>>>  mycard Count increse 11 S >>> "+cardMatchcount+" >>> OPAircards "+selectedCards);
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards,new ValueDescComparator());
								isStraight = true;
								enablePlayButton();
								Logger.debug(">>> mycard isstraight Perform >>> "+isStraight);
								Logger.debug(">>> mycard PairCrads  11 S >>>> "+selectedCards);
								return;
							}
							
						}
					}
				}
				// Five matches without completing the group skips the remaining straight groups
				// and goes on to flushes.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 S >>> ");
					break;
				}

			}
		}

		if (flushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalFlushArrayNew >>> " + flushGroups + ">>> Upcard >> " +selectedCards2);
			for (int j=0; j<flushGroups.size(); j++)
			{
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<flushGroups.get(j).size(); k++)
				{
					int i = 0;
					int cardSize = flushGroups.get(j).size();
					for (i=0 ; i<selectedCards2.size() ; i++)
					{
						if ((selectedCards2.get(i).getName().equals(flushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard Flush Perform Fl >>> " + selectedCards2.get(i)+ ">>> dgfdh >>> " +selectedCards);
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							Logger.debug(">>> mycard Flush Perform Fl 111 >>> " + selectedCards);
							// Flush cards are sorted by rank rather than by value, and without
							// setting the legacy sort property first.
							if (cardMatchcount == cardSize) {
								Collections.sort(selectedCards,new ByRankDescending());
								isFlush = true;
								enablePlayButton();
								Logger.debug(">>> mycard isFlush Perform Fl 222 >>> " + isFlush +">>> PairCrads >>> "+selectedCards);
								return;
							}
						}
					}
				}
				// Here the five-match case goes on to four-of-a-kind.
				if(cardMatchcount == 5)
				{
					Logger.debug(">>>>>>>  mycard Count 2222 Fl >>> ");
					break;
				}

			}
		}

		if (forAKindGroups.size() > 0)
		{
			Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
			for (int j=0; j<forAKindGroups.size(); j++)
			{
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<forAKindGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = forAKindGroups.get(j).size();

					for ( ; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(forAKindGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>>  mycard FourCards Perform F4>>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isFourOfAKind = true;
								Logger.debug(">>>  mycard isFourCards Perform F4>>> "+isFourOfAKind);
								enablePlayButton();
								return;
							}

						}
					}
				}
				// Here the five-match case goes on to full houses.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
					break;
				}

			}
		}

		if (fullHouseGroups.size() > 0)
		{
			 
			Logger.debug(">>> mycard cradsForFullHouse >>> " + fullHouseGroups+">>> shcd >> "+selectedCards2);
			for (int j=0; j<fullHouseGroups.size(); j++)
			{

					selectedCards.clear();
					cardMatchcount = 0;
					for (int k = 0; k < fullHouseGroups.get(j).size(); k++) {

						int i =0;
						int cardSize = fullHouseGroups.get(j).size();
						for (; i < selectedCards2.size(); i++) {

							if ((selectedCards2.get(i).getName().equals(fullHouseGroups.get(j).get(k).getName()))) {
								Logger.debug(">>> mycard FullHouse Perform >>> " + selectedCards);
								cardMatchcount++;
								selectedCards.add(selectedCards2.get(i));
								Logger.debug(">>> mycard FullHouse Perform 111 >>> " + selectedCards +">> sdgfuy >> "+cardMatchcount);
									// A full house keeps its matched cards in the order they were
									// found; this branch does not sort them.
									if(cardMatchcount == cardSize)
									{
										isFullHouse = true;
									Logger.debug(">>> mycard isFullHouse Perform 222 >>> " + isFullHouse + ">>> pasidf >>>" + selectedCards);
										enablePlayButton();
										return ;
									}
							}
						}

					}
					// Here the five-match case goes on to straight flushes.
					if(cardMatchcount == 5)
					{
						Logger.info(">>>>>>>  mycard Count 2222 FH >>> ");
						break;
					}
				}
			}

		if (straightFlushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
			for (int j=0; j<straightFlushGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < straightFlushGroups.get(j).size(); k++) {
					int i =0;
					int cardSize = straightFlushGroups.get(j).size();

					for (; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(straightFlushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard StraightFlush Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isStraightFlush = true;
								Logger.debug(">>> mycard isStraightFlush Perform >>> true");
								enablePlayButton();
								return;
							}
						}
					}

				}
				// This return ends the method, the same as reaching its end.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
					return;
				}

			}
		}
	}

	// Hides the action row and turn indicators, stops their animations and tints the cards
	static void resetTurnIndicators(PlayingScreen screen) {
		screen.actionLayout.setVisibility(View.GONE);
		Logger.info("_MY_TURN : 8365 " + screen.myTurn);
		if (screen.bottomCardSlotFirst.getAnimation() != null) {
			screen.bottomCardSlotFirst.clearAnimation();
		}
		if (screen.cardSlot2.getAnimation() != null) {
			screen.cardSlot2.clearAnimation();
		}
		if (screen.cardSlot3.getAnimation() != null) {
			screen.cardSlot3.clearAnimation();
		}
		if (screen.avatarFour.getAnimation() != null) {
			screen.avatarFour.clearAnimation();
		}
		if (screen.avatarThree.getAnimation() != null) {
			screen.avatarThree.clearAnimation();
		}
		if (screen.avatarOne.getAnimation() != null) {
			screen.avatarOne.clearAnimation();
		}
		if (screen.avatarTwo.getAnimation() != null) {
			screen.avatarTwo.clearAnimation();
		}
		screen.bottomCardSlotFirst.setVisibility(View.GONE);
		screen.cardSlot2.setVisibility(View.GONE);
		screen.cardSlot3.setVisibility(View.GONE);
		screen.avatarFour.setVisibility(View.GONE);
		screen.avatarFour.setVisibility(View.GONE);
		screen.avatarThree.setVisibility(View.GONE);
		screen.avatarOne.setVisibility(View.GONE);
		screen.avatarTwo.setVisibility(View.GONE);
		for (int i = 0; i < screen.cardViews2.length; i++) {
			screen.cardViews2[i].setColorFilter(screen.highlightColor);
		}
	}

	/**
	 * Empties selectedCards and clears every hand flag, so the next detection pass starts with
	 * nothing selected.
	 */
	private void resetHandFlags() {
		selectedCards.clear();
		isStraight = isStraightFlush = isFlush = isFullHouse = isFourOfAKind = false;
	}

}
