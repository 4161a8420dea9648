/*
 * Searches a hand of Card objects for card combinations (straights, flushes, straight flushes,
 * full houses, four of a kind, pairs and triples) and picks one that beats a combination passed in
 * as lastCards. Finder methods fill lists kept on the instance. The straight, straight-flush,
 * flush and full-house beaters, and the two pick methods, first call their finder on the hand and
 * then scan the refilled list, comparing getRank() and breaking ties with getSuitRank(). The
 * rank-grouping methods walk Card.value from 3 up to 14 and then 2, so their groups come out in
 * that order. The finders clear their lists at the start of each call, so results last only until
 * the next call, and findFullHouses also reads the public previousCards list.
 */
package com.utils;

import com.ralravik.full.house.poker.PlayingScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * An instance is stateful. Result lists such as straights, flushesDesc, sameSuitGroups,
 * fullHouses, pairGroups, tripleGroups, beatingPairs and beatingTriples are cleared and refilled
 * in place each time their finder runs. A reference a caller holds to one of the public lists
 * therefore changes under it on the next call, and calls on one instance must not overlap.
 */
public final class CardCombinationFinder {

	private PlayingScreen playingScreen;

	public CardCombinationFinder(PlayingScreen playingScreen) {
		this.playingScreen = playingScreen;
	}

	/**
	 * Picks one card from singleCards that beats dropCards by comparing each single card with each
	 * drop card. A card of equal rank with a higher suit rank than a drop card is returned at once
	 * as a one-card list. Otherwise the result is the first single card that outranks at least one
	 * drop card, or an empty list when none does, including when either list is empty. The method
	 * is static and reads no instance state.
	 */
	public static ArrayList<Card> pickSingleBeater(ArrayList<Card> singleCards,ArrayList<Card> dropCards) {

		ArrayList<Card> beatingTemp = new ArrayList<>();
		ArrayList<Card> higherCards = new ArrayList<>();
		for (int i = 0; i < singleCards.size(); i++) {
			for (int j = 0; j < dropCards.size(); j++) {
				// Equal rank defers to the suit, and because this branch returns immediately it
				// wins over higher-rank cards seen earlier. Example: with a drop card of rank 10
				// and suit rank 2, and singles of rank 12 then rank 10 with suit rank 3, the
				// rank-12 card goes into higherCards first, but the rank-10 card is returned. An
				// equal-rank card whose suit rank is not higher is passed over and not counted as
				// a beater.
				if (dropCards.get(j).getRank() == singleCards.get(i).getRank()) {
					int x = singleCards.get(i).getSuitRank();
					int y = dropCards.get(j).getSuitRank();
					Logger.info(">>> Card robot222 >>> " + x);
					Logger.info(">>> Card uttar333 >>> " + y);
					if (x > y) {
						beatingTemp.add(singleCards.get(i));
						Logger.info(">>> Card equal111 >>> " + beatingTemp);
						return beatingTemp;
					}
				} else if (dropCards.get(j).getRank() <
						singleCards.get(i).getRank()) {
					// The same card can be added once per lower-ranked drop card, so higherCards can
					// hold duplicates. Only higherCards.get(0) is used, so the outcome is the earliest
					// qualifying card in singleCards.
					higherCards.add(singleCards.get(i));
					Logger.info(">>> sameSuits >>> " + higherCards);
				}else{
					Logger.info(">>> Card null333 >>> " + beatingTemp);
				}
			}

		}
		// An empty higherCards leaves the result empty, which means no single card beats.
		if (higherCards.size() != 0) {
			beatingTemp.add(higherCards.get(0));
			Logger.info(">>> Card >>> " + beatingTemp);
		}
		return beatingTemp;
	}

	/**
	 * Orders cards by getRank() from high to low. It is an inner class, so it needs an enclosing
	 * instance.
	 */
	public final class RankDescComparator implements Comparator<Card> {
		@Override
		public int compare(Card o1, Card o2) {
			return Integer.compare(o2.getRank(), o1.getRank());
		}
	}

	/**
	 * Orders cards by the public value field from high to low, where RankDescComparator uses
	 * getRank(). The straight and straight-flush code sorts with it so that get(0) is the card
	 * with the largest value. Like the rank comparator it is an inner class, so it is created from
	 * an instance.
	 */
	public final class ValueDescComparator implements Comparator<Card> {
		@Override
		public int compare(Card o1, Card o2) {
			return Integer.compare(o2.value, o1.value);
		}
	}

	/**
	 * Scratch list for one candidate straight. findStraights does not clear it on entry. Instead
	 * it leaves the list empty after each top card, by replacing it in the first loop and clearing
	 * it in the second, so it starts empty on the next call.
	 */
	private ArrayList<Card> straightTemp = new ArrayList<>();
	/**
	 * Scratch list for one candidate flush. findFlushes clears it on entry and after each top
	 * card, and stops adding at five, so it holds at most five cards at a time.
	 */
	private ArrayList<Card> flushTemp = new ArrayList<>();
	/**
	 * Straights found by the last findStraights call. Each is a five-card copy sorted by value
	 * from high to low, with mixed suits; runs whose five cards share one suit are kept out.
	 */
	private ArrayList<ArrayList<Card>> straights = new ArrayList<>();
	/**
	 * The entries of flushes in reverse order, which puts them in the order of their top card's
	 * position in the hand, first to last. findBeatingFlush and pickFlush read this list rather
	 * than flushes.
	 */
	private ArrayList<ArrayList<Card>> flushesDesc = new ArrayList<>();
	/**
	 * Flushes in the order findFlushes finds them, walking the hand from its last card to its
	 * first. Each entry is a copy sorted by rank from high to low.
	 */
	private ArrayList<ArrayList<Card>> flushes = new ArrayList<>();

	/**
	 * Builds flushes by treating each card in turn as the top card and collecting up to four other
	 * cards of its suit with a strictly lower rank, taken in hand order. A top card with fewer
	 * than four such cards yields nothing. Example: six cards of one suit with ranks 3, 5, 7, 9,
	 * 11 and 13 give two flushes, one topped by 13 and one by 11; the 9 has only three lower
	 * cards.
	 */
	private void findFlushes(ArrayList<Card> cards) {
		flushTemp.clear();
		flushes.clear();
		flushesDesc.clear();
		// The loop runs from the last card to the first, so flushes fills in reverse hand order.
		// The reversal at the end of the method turns it back into hand order in flushesDesc.
		for (int i = cards.size() - 1; i >= 0; i--) {
			flushTemp.add(cards.get(i));
			for (int j = 0; j < cards.size(); j++) {
				// The strict rank comparison keeps the top card itself out and makes it the
				// highest card of its flush. Same-suit cards of equal rank are not collected.
				if (cards.get(i).suit.equals(cards.get(j).suit) && cards.get(i).getRank() > cards.get(j).getRank()) {
					flushTemp.add(cards.get(j));

				}
				Logger.debug(">>>> FlushArray robot Size >>>> " + flushTemp.size());
				// The size is checked after each j, so collection stops at exactly five. Example:
				// a rank-13 top card, with same-suit cards of ranks 3, 5, 7, 9, 11 in that hand
				// order, gathers 3, 5, 7 and 9 and stops before 11. Sorted by rank, that flush is
				// [13, 9, 7, 5, 3].
				if (flushTemp.size() == 5) {
					Logger.debug(">>>> FlushArray robot 111 >>>> " + flushTemp);

					// Sorting by rank puts the top card at get(0), which findBeatingFlush compares
					// with lastCards.get(0).
					Collections.sort(flushTemp, new RankDescComparator());
					// A copy is stored because flushTemp is cleared and refilled for the next top
					// card.
					flushes.add(new ArrayList(flushTemp));
					Logger.debug(">>>> FinalFlushArray robot 111 >>>> " + flushes);
					break;

				}
			}
			flushTemp.clear();
		}
		Logger.debug(">>>> FinalFlushArray robot 222 >>>> " + flushes);
		// Reverses flushes into flushesDesc. With no flushes, flushesDesc stays empty from the
		// clear at the start.
		if (flushes.size() > 0) {
			int s = flushes.size() - 1;

			for (int j = s; j >= 0; j--) {
				flushesDesc.add(flushes.get(j));
			}
		}
		Logger.debug(">>>> FinalFlushArrayNew robot 222 >>>> " + flushesDesc);
	}

	/**
	 * Collects five-card straights of mixed suit. The first loop treats each card as the top and
	 * looks for one card of each of the four next lower values. A card of value 14 looks instead
	 * for getLowValue() + 1 to + 4. The second loop takes value-14 cards again as the top of 14,
	 * 13, 12, 11, 10. Several straights with the same values can appear, one per card that can
	 * serve as the top.
	 */
	private void findStraights(ArrayList<Card> cards) {
		straights.clear();
		for (int i = 0; i < cards.size(); i++) {
			Logger.debug(">>> TestArray Robot 3333>>>> " + straightTemp);
			straightTemp.add(cards.get(i));
			for (int j = 0; j < cards.size(); j++) {

				int bottomcardvalue = cards.get(j).value;
				int card2 = cards.get(i).value - 1;
				int card3 = cards.get(i).value - 2;
				int card4 = cards.get(i).value - 3;
				int card5 = cards.get(i).value - 4;
				// For a card of value 14 the four targets become getLowValue() + 1 to + 4 instead
				// of 13 down to 10. The run built here is the value-14 card plus cards of those
				// values; the 14-down-to-10 form is left to the second loop.
				if (cards.get(i).value == 14) {
					card2 = cards.get(i).getLowValue() + 1;
					card3 = cards.get(i).getLowValue() + 2;
					card4 = cards.get(i).getLowValue() + 3;
					card5 = cards.get(i).getLowValue() + 4;

				}

				if (card2 == bottomcardvalue || card3 == bottomcardvalue || card4 == bottomcardvalue
						|| card5 == bottomcardvalue) {
					// A candidate is taken only if no card of its value is already in
					// straightTemp, so each value appears once and the first match in hand order
					// wins. Example: a top card of value 9 in a hand holding 8, 7, 7, 6, 5 gives
					// [9, 8, 7, 6, 5] using the earlier 7.
					boolean uniqCard = true;
					for (int k = 0; k < straightTemp.size(); k++) {
						if (cards.get(j).value == straightTemp.get(k).value) {
							uniqCard = false;
						}
					}
					if (uniqCard) {
						straightTemp.add(cards.get(j));
					}

					Logger.debug(">>> TestArray Robot 111>>>> " + straightTemp);
				}
			}
			Logger.debug(">>> TestArray size Robot >>>> " + straightTemp.size());
			// Exactly five means all four lower values were found. Fewer means a gap, and the
			// uniqueness check keeps the count from going past five.
			if (straightTemp.size() == 5) {

				boolean mixedSuits = true;
				// When all five cards share card 0's suit, the run is a straight flush and is left
				// to findStraightFlushes, so only mixed-suit runs go into straights.
				if ((straightTemp.get(0).suit.equals(straightTemp.get(1).suit)
						&& straightTemp.get(0).suit.equals(straightTemp.get(2).suit)
						&& straightTemp.get(0).suit.equals(straightTemp.get(3).suit)
						&& straightTemp.get(0).suit.equals(straightTemp.get(4).suit))) {
					Logger.debug(">>> TestArray ifCheck Perform Robot >>>> ");
					mixedSuits = false;
				}
				if (mixedSuits) {
					// Sets the JDK system property that asks object sorts to use the legacy merge
					// sort instead of TimSort. It is a process-wide setting, not an argument to
					// this one sort.
					System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
					// Sorting by value puts the card with the largest value at get(0) and the next
					// at get(1), the two positions findBeatingStraight reads.
					Collections.sort(straightTemp, new ValueDescComparator());
					// The copy matters because straightTemp is replaced with a new list before the
					// next top card.
					straights.add(new ArrayList(straightTemp));
				}

			}
			Logger.debug(">>> FinalArraynew Robot 2222>>>> " + straights);
			Logger.debug(">>> TestArray Robot 2222>>>> " + straightTemp);
			straightTemp = new ArrayList<>();
		}

		// The second pass builds runs of 14, 13, 12, 11, 10 for each value-14 card, since the
		// first pass gave those cards only the getLowValue() targets.
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {
				straightTemp.add(cards.get(i));
				for (int j = 0; j < cards.size(); j++) {

					int bottomcardvalue = cards.get(j).value;
					int card2 = cards.get(i).value - 1;
					int card3 = cards.get(i).value - 2;
					int card4 = cards.get(i).value - 3;
					int card5 = cards.get(i).value - 4;

					if (card2 == bottomcardvalue || card3 == bottomcardvalue || card4 == bottomcardvalue
							|| card5 == bottomcardvalue) {
						boolean uniqCard = true;
						for (int k = 0; k < straightTemp.size(); k++) {
							if (cards.get(j).value == straightTemp.get(k).value) {
								uniqCard = false;
							}
						}
						if (uniqCard) {
							straightTemp.add(cards.get(j));
						}

						Logger.debug(">>> TestArray Robot aaa>>>> " + straightTemp);
					}
				}
				Logger.debug(">>> TestArray size Robot aaa>>>> " + straightTemp.size());
				if (straightTemp.size() == 5) {

					boolean mixedSuits = true;

					if ((straightTemp.get(0).suit.equals(straightTemp.get(1).suit)
							&& straightTemp.get(0).suit.equals(straightTemp.get(2).suit)
							&& straightTemp.get(0).suit.equals(straightTemp.get(3).suit)
							&& straightTemp.get(0).suit.equals(straightTemp.get(4).suit))) {
						Logger.debug(">>> TestArray Robot ifCheck Perform aaa >>>> ");
						mixedSuits = false;

					}

					if (mixedSuits) {
						System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
						Collections.sort(straightTemp, new ValueDescComparator());
						straights.add(new ArrayList(straightTemp));
					}

				}

				Logger.debug(">>> FinalArraynew Robot 2222aaa>>>> " + straights);
				Logger.debug(">>> TestArray  Robot 2222aaa>>>> " + straightTemp);
				// Cleared rather than replaced, which still leaves it empty for the next value-14
				// card and for the next call.
				straightTemp.clear();
			}

		}

		Logger.debug(">>> FinalArraynew Robot>>>> " + straights);
	}


	/**
	 * Returns a straight from the hand that beats lastCards, or an empty list. It refills
	 * straights from cards and first looks for a straight whose top card has the same rank as
	 * lastCards.get(0) and wins the tie. Only if none does, it takes the first straight in
	 * straights order whose top card rank is higher. The comparisons treat lastCards.get(0) as its
	 * top card and lastCards.get(1) as the next. When straights is empty, lastCards is not read.
	 */
	public final ArrayList<Card> findBeatingStraight(ArrayList<Card> cards, ArrayList<Card> lastCards) {

		findStraights(cards);
		ArrayList<Card> throwCards = new ArrayList<>();
		ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
		Logger.debug(">>> Straight Second newCards 000 >>> " + newCards);
		for (int i = 0; i < straights.size(); i++) {
			Logger.debug(">>> Straight Second First >>> ");
			for (int j = 0; j < straights.get(i).size(); j++) {
				Logger.debug(">>> Straight Second >>> ");
				// Top cards of equal rank: the straight beats lastCards only through the tie rules
				// below. A straight that loses the tie is never taken, since the search after the
				// loops needs a strictly higher rank.
				if (lastCards.get(0).getRank() == straights.get(i).get(0).getRank()) {

					Logger.debug(">>> Straight Second Third >>> ");
					// With a top rank of 14 the second card's value decides first, which tells
					// apart straights that share that top rank but differ beneath it. Example: a
					// lastCards second value of 10 against a straight whose second value is 13
					// beats at once. Equal second values pass to the suit comparison.
					if (lastCards.get(0).getRank() == 14) {
						Logger.debug(">>> Straight Second Forth >>> ");
						if (lastCards.get(1).value == straights.get(i).get(1).value) {//last cards second = throw cards second
							Logger.debug(">>> Straight Second Fifth >>> ");
							// The second cards match, so the top card's suit rank breaks the tie.
							// An equal or lower suit rank means this straight does not beat.
							if (lastCards.get(0).getSuitRank() < straights.get(i).get(0).getSuitRank()) {//last card suit < robot suit
								// newCards holds just this straight when the method returns here,
								// so throwCards is that straight's five cards, sorted again by
								// value.
								newCards.add(straights.get(i));
								Logger.debug(">>> Straight Second newCards 111 >>> " + newCards);
								for (int k = 0; k < newCards.size(); k++) {
									throwCards.addAll(newCards.get(k));
								}
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(throwCards, new ValueDescComparator());
								Logger.debug(">>> Straight Second robotPairCaards 111 >>> " + throwCards);
								return throwCards;

							}
						} else if (lastCards.get(1).value < straights.get(i).get(1).value) {
							newCards.add(straights.get(i));
							Logger.debug(">>> Straight Second newCards 222 >>> " + newCards);
							for (int k = 0; k < newCards.size(); k++) {
								throwCards.addAll(newCards.get(k));
							}
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(throwCards, new ValueDescComparator());
							Logger.debug(">>> Straight Second robotPairCaards 222 >>> " + throwCards);
							return throwCards;

						}

					} else {
						Logger.debug(">>> Straight Second Six >>> ");
						// For any other top rank, equal-rank top cards are compared by suit rank
						// alone. A top suit rank of 1 in lastCards against 3 in the straight
						// beats; 3 against 1 does not.
						if (lastCards.get(0).getSuitRank() < straights.get(i).get(0).getSuitRank()) {
							newCards.add(straights.get(i));
							Logger.debug(">>> Straight Second newCards 333 >>> " + newCards);
							for (int k = 0; k < newCards.size(); k++) {
								throwCards.addAll(newCards.get(k));
							}
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(throwCards, new ValueDescComparator());
							Logger.debug(">>> Straight Second robotPairCaards 333 >>> " + throwCards);
							return throwCards;

						}

					}
				}
			}
		}
		// Fallback by rank. It takes the first straight whose top rank exceeds lastCards.get(0) in
		// the order findStraights produced: first-pass straights by their top card's hand
		// position, then the high runs from the second pass. That order is not sorted by strength.
		// Example: last top rank 9, with straights topped by 11 and then 10, returns the 11
		// straight.
		if (throwCards.size() <= 0) {

			for (int i=0; i <straights.size(); i++) {
				if (lastCards.get(0).getRank() < straights.get(i).get(0).getRank()) {
					newCards.add(straights.get(i));
					Logger.debug(">>> Straight Second newCards 555 >>> " + newCards);
					for (int k = 0; k < newCards.size(); k++) {
						throwCards.addAll(newCards.get(k));
					}
					System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
					Collections.sort(throwCards, new ValueDescComparator());
					Logger.debug(">>> Straight Second robotPairCaards 555 >>> " + throwCards);
					return throwCards;
				}
			}

		}
		Logger.debug(">>> Straight Second robotPairCaards 444 >>> " + throwCards);
		// An empty list means no straight in the hand beats lastCards.
		return throwCards;
	}

	/**
	 * Same tie rules as findBeatingStraight, but over sameSuitGroups, which findStraightFlushes
	 * refills here from cards.
	 */
	public final ArrayList<Card> findBeatingStraightFlush(ArrayList<Card> cards, ArrayList<Card> lastCards) {

		// findStraightFlushes clears and refills the public sameSuitGroups in place, so a
		// reference taken from an earlier call now shows this hand's straight flushes.
		findStraightFlushes(cards);
		ArrayList<Card> throwCards = new ArrayList<>();
		ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
		Logger.debug(">>> Straightflush Second newCards 000 >>> " + newCards);
		for (int i = 0; i < sameSuitGroups.size(); i++) {
			Logger.debug(">>> Straightflush Second First >>> ");
			for (int j = 0; j < sameSuitGroups.get(i).size(); j++) {
				Logger.debug(">>> Straightflush Second >>> ");
				if (lastCards.get(0).getRank() == sameSuitGroups.get(i).get(0).getRank()) {

					Logger.debug(">>> Straightflush Second Third >>> ");
					if (lastCards.get(0).getRank() == 14) {
						Logger.debug(">>> Straightflush Second Forth >>> ");
						if (lastCards.get(1).value == sameSuitGroups.get(i).get(1).value) {
							Logger.debug(">>> Straightflush Second Fifth >>> ");
							if (lastCards.get(0).getSuitRank() < sameSuitGroups.get(i).get(0).getSuitRank()) {
								newCards.add(sameSuitGroups.get(i));
								Logger.debug(">>> Straightflush Second newCards 111 >>> " + newCards);
								for (int k = 0; k < newCards.size(); k++) {
									throwCards.addAll(newCards.get(k));
								}
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(throwCards, new ValueDescComparator());
								Logger.debug(">>> Straight Second robotPairCaards 111 >>> " + throwCards);
								return throwCards;

							}
						} else if (lastCards.get(1).value < sameSuitGroups.get(i).get(1).value) {
							newCards.add(sameSuitGroups.get(i));
							Logger.debug(">>> Straightflush Second newCards 222 >>> " + newCards);
							for (int k = 0; k < newCards.size(); k++) {
								throwCards.addAll(newCards.get(k));
							}
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(throwCards, new ValueDescComparator());
							Logger.debug(">>> Straightflush Second robotPairCaards 222 >>> " + throwCards);
							return throwCards;

						}

					} else {
						Logger.debug(">>> Straightflush Second Six >>> ");
						if (lastCards.get(0).getSuitRank() < sameSuitGroups.get(i).get(0).getSuitRank()) {
							newCards.add(sameSuitGroups.get(i));
							Logger.debug(">>> Straightflush Second newCards 333 >>> " + newCards);
							for (int k = 0; k < newCards.size(); k++) {
								throwCards.addAll(newCards.get(k));
							}
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(throwCards, new ValueDescComparator());
							Logger.debug(">>> Straightflush Second robotPairCaards 333 >>> " + throwCards);
							return throwCards;

						}

					}
				}
			}
		}
		// As in findBeatingStraight, the fallback takes the first straight flush in sameSuitGroups
		// order whose top rank is higher. Runs from the first pass come before the high runs added
		// by the second.
		if (throwCards.size() <= 0) {

			for (int i=0; i <sameSuitGroups.size(); i++) {
				if (lastCards.get(0).getRank() < sameSuitGroups.get(i).get(0).getRank()) {
					newCards.add(sameSuitGroups.get(i));
					Logger.debug(">>> Straightflush Second newCards 555 >>> " + newCards);
					for (int k = 0; k < newCards.size(); k++) {
						throwCards.addAll(newCards.get(k));
					}
					System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
					Collections.sort(throwCards, new ValueDescComparator());
					Logger.debug(">>> Straightflush Second robotPairCaards 555 >>> " + throwCards);
					return throwCards;
				}
			}

		}
		Logger.debug(">>> Straightflush Second robotPairCaards 444 >>> " + throwCards);
		return throwCards;
	}

	/**
	 * Returns a flush from the hand that beats lastCards, or an empty list. It refills flushesDesc
	 * and checks for a flush whose top card ties lastCards.get(0) on rank and beats it on suit
	 * rank. Failing that, it takes the first flush in flushesDesc whose top rank is higher. Only
	 * the top cards are compared; the other four cards play no part. The result keeps the
	 * rank-descending order set in findFlushes and is not sorted again.
	 */
	public final ArrayList<Card> findBeatingFlush(ArrayList<Card> cards, ArrayList<Card> lastCards) {
		findFlushes(cards);
		ArrayList<Card> throwCards = new ArrayList<>();
		ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
		for (int i = 0; i < flushesDesc.size(); i++) {

			// Tie on top rank. With a lastCards top card of rank 11 and suit rank 2, a flush
			// topped by rank 11 with suit rank 3 is returned here, while one with suit rank 1 is
			// skipped.
			if (lastCards.get(0).getRank() == flushesDesc.get(i).get(0).getRank()) {

				if (lastCards.get(0).getSuitRank() < flushesDesc.get(i).get(0).getSuitRank()) {
					newCards.add(flushesDesc.get(i));
					Logger.debug(">>> Flush Second newCards 111 >>> " + newCards);
					for (int k = 0; k < newCards.size(); k++) {
						throwCards.addAll(newCards.get(k));
					}
					Logger.debug(">>> Flush Second robotPairCaards 111 >>> " + throwCards);
					return throwCards;

				}

			}
		}

		if (throwCards.size() <= 0) {

			// The fallback runs in flushesDesc order, which follows the top card's position in the
			// hand, not flush strength.
			for (int i = 0; i < flushesDesc.size(); i++) {
				if (lastCards.get(0).getRank() < flushesDesc.get(i).get(0).getRank()) {
					newCards.add(flushesDesc.get(i));
					Logger.debug(">>> Flush Second newCards 222 >>> " + newCards);
					for (int k = 0; k < newCards.size(); k++) {
						throwCards.addAll(newCards.get(k));
					}
					Logger.debug(">>> Flush Second robotPairCaards 222 >>> " + throwCards);
					return throwCards;

				}
			}

		}

		Logger.debug(">>> Flush Second robotPairCaards 333 >>> " + throwCards);
		return throwCards;

	}

	/**
	 * Refills fullHouses from cards and returns the first one whose first card outranks
	 * lastCards.get(0), or an empty list. The first card of each full house comes from its
	 * three-card part, and fullHouses runs through values 3 to 14 and then 2. There is no suit
	 * tie-break, so an equal rank does not beat. Because findFullHouses reads previousCards, that
	 * list must be empty or hold at least two cards.
	 */
	public final ArrayList<Card> findBeatingFullHouse(ArrayList<Card> cards, ArrayList<Card> lastCards) {
		findFullHouses(cards);
		ArrayList<Card> throwCards = new ArrayList<>();
		ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
		for (int i = 0; i < fullHouses.size(); i++) {

			// Example: with lastCards.get(0) of rank 9 and full houses led by ranks 6 and 11, the
			// rank-11 one is returned; the rank-6 one fails the strict test.
			if (lastCards.get(0).getRank() < fullHouses.get(i).get(0).getRank()) {
				newCards.add(fullHouses.get(i));
				Logger.debug(">>> FullHouse Second newCards 111 >>> " + newCards);
				for (int k = 0; k < newCards.size(); k++) {
					throwCards.addAll(newCards.get(k));
				}
				Logger.debug(">>> FullHouse Second robotPairCaards 111 >>> " + throwCards);
				return throwCards;

			}
		}

		Logger.debug(">>> FullHouse Second robotPairCaards 222 >>> " + throwCards);
		return throwCards;

	}

	/**
	 * Returns the first straight findStraights finds, in its order, as a new list, or an empty
	 * list when there is none. No comparison with other cards is made.
	 */
	public final ArrayList<Card> pickStraight(ArrayList<Card> cards) {
		findStraights(cards);
		ArrayList<Card> throwCards = new ArrayList<>();
		ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
		if (straights.size() > 0) {
			newCards.add(straights.get(0));
		}
		for (int k = 0; k < newCards.size(); k++) {
			throwCards.addAll(newCards.get(k));
		}

		Logger.debug(">>> ReturnData robotStraightCaards >>> " + newCards);
		Logger.debug(">>> ReturnData finalStraightThrowArray >>> " + throwCards);
		return throwCards;
	}

	/**
	 * Returns the first entry of flushesDesc, the flush whose top card comes earliest in the hand,
	 * as a new list. The list is empty when the hand has no flush.
	 */
	public final ArrayList<Card> pickFlush(ArrayList<Card> cards) {
		findFlushes(cards);
		ArrayList<Card> throwCards = new ArrayList<>();
		ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
		if (flushesDesc.size() > 0) {
			newCards.add(flushesDesc.get(0));
		}

		for (int k = 0; k < newCards.size(); k++) {
			throwCards.addAll(newCards.get(k));
		}
		Logger.debug(">>> ReturnData robotFlushCaards >>> " + newCards);
		Logger.debug(">>> ReturnData finalFlushThrowArray >>> " + throwCards);
		return throwCards;
	}

	/**
	 * Straight flushes from the last findStraightFlushes call, each a five-card copy sorted by
	 * value from high to low. The list is public and cleared in place on each call.
	 */
	public ArrayList<ArrayList<Card>> sameSuitGroups = new ArrayList<>();
	/**
	 * Scratch list for one candidate straight flush. It is emptied after each top card, so it
	 * starts empty on the next call.
	 */
	private ArrayList<Card> sameSuitTemp = new ArrayList<>();

	/**
	 * Collects five-card straight flushes using the same two passes as findStraights. Each card
	 * serves as the top with the four next lower values, a value-14 card using getLowValue() + 1
	 * to + 4 in the first pass. Value-14 cards then serve as the top of 14 down to 10 in the
	 * second. Here a card is taken only if its suit equals the top card's suit, so no mixed-suit
	 * check is needed.
	 */
	public final void findStraightFlushes(ArrayList<Card> cards) {

		sameSuitGroups.clear();
		for (int i = 0; i < cards.size(); i++) {
			Logger.debug(">>> TestArraySameColor Robot 3333>>>> " + sameSuitTemp);
			sameSuitTemp.add(cards.get(i));

			for (int j = 0; j < cards.size(); j++) {

				int bottomcardvalue = cards.get(j).value;
				int card2 = cards.get(i).value - 1;
				int card3 = cards.get(i).value - 2;
				int card4 = cards.get(i).value - 3;
				int card5 = cards.get(i).value - 4;
				if (cards.get(i).value == 14) {
					card2 = cards.get(i).getLowValue() + 1;
					card3 = cards.get(i).getLowValue() + 2;
					card4 = cards.get(i).getLowValue() + 3;
					card5 = cards.get(i).getLowValue() + 4;

				}
				String leadSuit = cards.get(i).suit;
				String otherSuit = cards.get(j).suit;
				Logger.debug(">>> TestArraySameColor Robot FirstColor>>>> " + otherSuit);
				Logger.debug(">>> TestArraySameColor Robot InitialClor>>>> " + leadSuit);
				if (card2 == bottomcardvalue || card3 == bottomcardvalue || card4 == bottomcardvalue
						|| card5 == bottomcardvalue) {
					// There is no check for a repeated value here, only the suit filter. A
					// candidate list of any size other than five, such as six from a repeated
					// value and suit, is dropped.
					if (leadSuit.contentEquals(otherSuit)) {
						sameSuitTemp.add(cards.get(j));
						Logger.debug(">>> TestArraySameColor Robot 111>>>> " + sameSuitTemp);
					}
				}
			}
			Logger.debug(">>> TestArraySameColor Robot size >>>> " + sameSuitTemp.size());
			if (sameSuitTemp.size() == 5) {
				System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
				Collections.sort(sameSuitTemp, new ValueDescComparator());
				sameSuitGroups.add(new ArrayList(sameSuitTemp));

			}

			Logger.debug(">>> TestArraySameColor Robot 2222>>>> " + sameSuitTemp);
			Logger.debug(">>> FinalArraySameColornew Robot 2222>>>> " + sameSuitGroups);

			sameSuitTemp.clear();
		}

		// Second pass for runs of 14, 13, 12, 11, 10 in the value-14 card's suit, since the first
		// pass gave those cards only the getLowValue() targets.
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				sameSuitTemp.add(cards.get(i));
				for (int j = 0; j < cards.size(); j++) {

					int bottomcardvalue = cards.get(j).value;
					int card2 = cards.get(i).value - 1;
					int card3 = cards.get(i).value - 2;
					int card4 = cards.get(i).value - 3;
					int card5 = cards.get(i).value - 4;
					String leadSuit = cards.get(i).suit;
					String otherSuit = cards.get(j).suit;
					if (card2 == bottomcardvalue || card3 == bottomcardvalue || card4 == bottomcardvalue
							|| card5 == bottomcardvalue) {
						if (leadSuit.contentEquals(otherSuit)) {
							sameSuitTemp.add(cards.get(j));
							Logger.debug(">>> TestArraySameColor Robot aaa>>>> " + sameSuitTemp);
						}
					}
				}
				Logger.debug(">>> TestArraySameColor size aaa>>>> " + sameSuitTemp.size());
				if (sameSuitTemp.size() == 5) {
					System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
					Collections.sort(sameSuitTemp, new ValueDescComparator());

					sameSuitGroups.add(new ArrayList(sameSuitTemp));
				}

				Logger.debug(">>> TestArraySameColor Robot aaa2222>>>> " + sameSuitTemp);
				Logger.debug(">>> FinalArraySameColornew Robot aaa2222>>>> " + sameSuitGroups);
				sameSuitTemp.clear();
			}

		}

		Logger.debug(">>> FinalArraySameColornew Robot >>>> " + sameSuitGroups);
	}

	/**
	 * Full houses from the last findFullHouses call. Each holds five cards, three of one value
	 * followed by a pair, in value order 3 to 14 then 2.
	 */
	public ArrayList<ArrayList<Card>> fullHouses = new ArrayList<>();
	/**
	 * Triples from the last findTriples call. A value with four cards contributes two overlapping
	 * triples.
	 */
	public ArrayList<ArrayList<Card>> tripleGroups = new ArrayList<>();
	/**
	 * Groups from the last findPairs call, one per value with at least two cards. A group holds
	 * every card of that value, so it can have two, three or four cards.
	 */
	public ArrayList<ArrayList<Card>> pairGroups = new ArrayList<>();
	/**
	 * Four-of-a-kind groups from the last findFourOfAKind call, one per value with at least four
	 * cards.
	 */
	private ArrayList<ArrayList<Card>> fourGroups = new ArrayList<>();
	/**
	 * Values with exactly two cards, filled by findBeatingPairs whether or not lastCards is empty.
	 * findFullHouses uses get(0) as the pair part of every full house. Entries are the local lists
	 * built there, not copies.
	 */
	private ArrayList<ArrayList<Card>> pairCards = new ArrayList<>();
	private ArrayList<ArrayList<Card>> unusedGroups = new ArrayList<>();
	/**
	 * Scratch lists. Each finder clears its own before use and stores copies, so later changes to
	 * these lists do not reach the stored groups.
	 */
	private ArrayList<Card> fullHouseTemp = new ArrayList<>();
	private ArrayList<Card> tripleTemp = new ArrayList<>();
	private ArrayList<Card> fourTemp = new ArrayList<>();
	private ArrayList<Card> pairTemp = new ArrayList<>();




	/**
	 * Builds full houses from cards. For each value with three or more cards it takes a three-card
	 * part, appends the first exactly-two-card value from pairCards, and keeps the result when it
	 * has five cards. pairCards comes from the findBeatingPairs call at the start, which uses
	 * previousCards as its lastCards, and beatingPairs is overwritten as a side effect. The same
	 * pair is reused for every three-card value.
	 */
	public final void findFullHouses(ArrayList<Card> cards){
		fullHouseTemp.clear();
		fullHouses.clear();
		// Runs first, so pairCards is current for this hand before any three-card part reads it.
		findBeatingPairs(cards,previousCards);
		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();


		// The same block repeats for each value, 3 to 14 and then 2: gather the cards of that
		// value, then test the count.
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		if (threeRank.size() >= 3) {
			fullHouseTemp.clear();
			// With four of a value, the first three in hand order are used and the fourth is left
			// out. With three, all are used.
			if (threeRank.size() == 4) {

				for (int i = 0; i < threeRank.size() - 1; i++) {
					fullHouseTemp.add(threeRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(threeRank);

			}
			// pairCards holds only values with exactly two cards, so the pair never comes from the
			// three-card value itself. Example: three 8s with pairs of 5s and 13s give [8, 8, 8,
			// 5, 5], since 5 is scanned before 13.
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			// Without a pair only three cards are present, and nothing is stored for this value.
			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Three >>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if (fourRank.size() >= 3) {
			fullHouseTemp.clear();
			if (fourRank.size() == 4) {

				for (int i = 0; i < fourRank.size() - 1; i++) {
					fullHouseTemp.add(fourRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(fourRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Four >>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if (fiveRank.size() >= 3) {
			fullHouseTemp.clear();
			if (fiveRank.size() == 4) {

				for (int i = 0; i < fiveRank.size() - 1; i++) {
					fullHouseTemp.add(fiveRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(fiveRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Five >>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if (sixRank.size() >= 3) {
			fullHouseTemp.clear();
			if (sixRank.size() == 4) {

				for (int i = 0; i < sixRank.size() - 1; i++) {
					fullHouseTemp.add(sixRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(sixRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Six >>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if (sevenRank.size() >= 3) {
			fullHouseTemp.clear();
			if (sevenRank.size() == 4) {

				for (int i = 0; i < sevenRank.size() - 1; i++) {
					fullHouseTemp.add(sevenRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(sevenRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Seven >>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if (eightRank.size() >= 3) {
			fullHouseTemp.clear();
			if (eightRank.size() == 4) {

				for (int i = 0; i < eightRank.size() - 1; i++) {
					fullHouseTemp.add(eightRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(eightRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Eight >>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if (nineRank.size() >= 3) {
			fullHouseTemp.clear();
			if (nineRank.size() == 4) {

				for (int i = 0; i < nineRank.size() - 1; i++) {
					fullHouseTemp.add(nineRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(nineRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Nine >>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if (tenRank.size() >= 3) {
			fullHouseTemp.clear();
			if (tenRank.size() == 4) {

				for (int i = 0; i < tenRank.size() - 1; i++) {
					fullHouseTemp.add(tenRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(tenRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Ten >>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if (jackRank.size() >= 3) {
			fullHouseTemp.clear();
			if (jackRank.size() == 4) {

				for (int i = 0; i < jackRank.size() - 1; i++) {
					fullHouseTemp.add(jackRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(jackRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Jack >>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		Logger.debug(">>> Queeen Size >>> " +queenRank.size()+"Queen " +queenRank.toString());
		if (queenRank.size() >= 3) {
			fullHouseTemp.clear();
			if (queenRank.size() == 4) {

				for (int i = 0; i < queenRank.size() - 1; i++) {
					fullHouseTemp.add(queenRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(queenRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Queeen >>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if (kingRank.size() >= 3) {
			fullHouseTemp.clear();
			if (kingRank.size() == 4) {

				for (int i = 0; i < kingRank.size() - 1; i++) {
					fullHouseTemp.add(kingRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(kingRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> King >>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if (aceRank.size() >= 3) {
			fullHouseTemp.clear();
			if (aceRank.size() == 4) {

				for (int i = 0; i < aceRank.size() - 1; i++) {
					fullHouseTemp.add(aceRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(aceRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Ace >>> " + aceRank);
		// Value 2 is scanned last, after 14, so a full house built on 2s comes last in fullHouses,
		// and findBeatingFullHouse reaches it only after the others.
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if (twoRank.size() >= 3 ) {
			fullHouseTemp.clear();
			if (twoRank.size() == 4 ) {

				for (int i=0; i<twoRank.size()-1; i++) {
					fullHouseTemp.add(twoRank.get(i));

				}

			} else {
				fullHouseTemp.addAll(twoRank);

			}
			if(pairCards.size()>0) {
				fullHouseTemp.addAll(pairCards.get(0));
			}

			if(fullHouseTemp.size()==5){
				fullHouses.add(new ArrayList(fullHouseTemp));
			}


		}
		Logger.debug(">>> Two 333 >>> " + twoRank);

		Logger.debug(">>> flushpair >>> " + fullHouseTemp);
		Logger.debug(">>> cradsForFullHouse >>> " + fullHouses);

	}

	/**
	 * Fills pairGroups with one group per value that has two or more cards, scanning values 3 to
	 * 14 and then 2. A group holds every card of that value, so it is a pair, three or four cards.
	 * Nothing here is compared with another hand.
	 */
	public final void findPairs(ArrayList<Card> cards ) {
		pairTemp.clear();
		pairGroups.clear();

		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		// Example: a hand with 9s of three suits gives one group of all three 9s here, while
		// findBeatingPairs leaves 9s out of pairCards because it keeps only exact twos.
		if (threeRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(threeRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Three >>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if (fourRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(fourRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Four >>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if (fiveRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(fiveRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Five >>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if (sixRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(sixRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Six >>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if (sevenRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(sevenRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Seven >>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if (eightRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(eightRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Eight >>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if (nineRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(nineRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Nine >>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if (tenRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(tenRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Ten >>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if (jackRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(jackRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Jack >>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		Logger.debug(">>> Queeen Size >>> " +queenRank.size()+"Queen " +queenRank.toString());
		if (queenRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(queenRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Queeen >>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if (kingRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(kingRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> King >>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if (aceRank.size() >= 2) {
			pairTemp.clear();
			pairTemp.addAll(aceRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Ace >>> " + aceRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if (twoRank.size() >= 2 ) {
			pairTemp.clear();
			pairTemp.addAll(twoRank);
			pairGroups.add(new ArrayList(pairTemp));

		}
		Logger.debug(">>> Two 333 >>> " + twoRank);

		Logger.debug(">>> pair >>> " + pairTemp);
		Logger.debug(">>> 22 cradsForPair >>> " + pairGroups);

	}

	/**
	 * Fills tripleGroups with triples, scanning values 3 to 14 and then 2. A value with three
	 * cards gives one triple of all three, and a value with four gives two overlapping triples.
	 */
	public final void findTriples(ArrayList<Card> cards) {
		tripleTemp.clear();
		tripleGroups.clear();

		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		if (threeRank.size() >= 3) {
			tripleTemp.clear();
			// Example: four cards a, b, c, d of one value give [a, b, c] from the first loop and
			// [b, c, d] from the second, which starts at index 1. tripleTemp is cleared between
			// them, and each triple is stored as a copy.
			if (threeRank.size() == 4) {

				for (int i = 0; i < threeRank.size() - 1; i++) {
					tripleTemp.add(threeRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < threeRank.size(); i++) {
					tripleTemp.add(threeRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(threeRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Three >>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if (fourRank.size() >= 3) {
			tripleTemp.clear();
			if (fourRank.size() == 4) {

				for (int i = 0; i < fourRank.size() - 1; i++) {
					tripleTemp.add(fourRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < fourRank.size(); i++) {
					tripleTemp.add(fourRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(fourRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Four >>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if (fiveRank.size() >= 3) {
			tripleTemp.clear();
			if (fiveRank.size() == 4) {

				for (int i = 0; i < fiveRank.size() - 1; i++) {
					tripleTemp.add(fiveRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < fiveRank.size(); i++) {
					tripleTemp.add(fiveRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(fiveRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Five >>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if (sixRank.size() >= 3) {
			tripleTemp.clear();
			if (sixRank.size() == 4) {

				for (int i = 0; i < sixRank.size() - 1; i++) {
					tripleTemp.add(sixRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < sixRank.size(); i++) {
					tripleTemp.add(sixRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(sixRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Six >>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if (sevenRank.size() >= 3) {
			tripleTemp.clear();
			if (sevenRank.size() == 4) {

				for (int i = 0; i < sevenRank.size() - 1; i++) {
					tripleTemp.add(sevenRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < sevenRank.size(); i++) {
					tripleTemp.add(sevenRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(sevenRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Seven >>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if (eightRank.size() >= 3) {
			tripleTemp.clear();
			if (eightRank.size() == 4) {

				for (int i = 0; i < eightRank.size() - 1; i++) {
					tripleTemp.add(eightRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < eightRank.size(); i++) {
					tripleTemp.add(eightRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(eightRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Eight >>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if (nineRank.size() >= 3) {
			tripleTemp.clear();
			if (nineRank.size() == 4) {

				for (int i = 0; i < nineRank.size() - 1; i++) {
					tripleTemp.add(nineRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < nineRank.size(); i++) {
					tripleTemp.add(nineRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(nineRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Nine >>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if (tenRank.size() >= 3) {
			tripleTemp.clear();
			if (tenRank.size() == 4) {

				for (int i = 0; i < tenRank.size() - 1; i++) {
					tripleTemp.add(tenRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < tenRank.size(); i++) {
					tripleTemp.add(tenRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(tenRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Ten >>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if (jackRank.size() >= 3) {
			tripleTemp.clear();
			if (jackRank.size() == 4) {

				for (int i = 0; i < jackRank.size() - 1; i++) {
					tripleTemp.add(jackRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < jackRank.size(); i++) {
					tripleTemp.add(jackRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(jackRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Jack >>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		Logger.debug(">>> Queeen Size >>> " +queenRank.size()+"Queen " +queenRank.toString());
		if (queenRank.size() >= 3) {
			tripleTemp.clear();
			if (queenRank.size() == 4) {

				for (int i = 0; i < queenRank.size() - 1; i++) {
					tripleTemp.add(queenRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < queenRank.size(); i++) {
					tripleTemp.add(queenRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(queenRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Queeen >>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if (kingRank.size() >= 3) {
			tripleTemp.clear();
			if (kingRank.size() == 4) {

				for (int i = 0; i < kingRank.size() - 1; i++) {
					tripleTemp.add(kingRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < kingRank.size(); i++) {
					tripleTemp.add(kingRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(kingRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> King >>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if (aceRank.size() >= 3) {
			tripleTemp.clear();
			if (aceRank.size() == 4) {

				for (int i = 0; i < aceRank.size() - 1; i++) {
					tripleTemp.add(aceRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i = 1; i < aceRank.size(); i++) {
					tripleTemp.add(aceRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(aceRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Ace >>> " + aceRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if (twoRank.size() >= 3 ) {
			tripleTemp.clear();
			if (twoRank.size() == 4 ) {

				for (int i=0; i<twoRank.size()-1; i++) {
					tripleTemp.add(twoRank.get(i));

				}


				tripleGroups.add(new ArrayList(tripleTemp));
				tripleTemp.clear();
				for (int i=1; i<twoRank.size(); i++) {
					tripleTemp.add(twoRank.get(i));

				}

				tripleGroups.add(new ArrayList(tripleTemp));

			} else {
				tripleTemp.addAll(twoRank);

				tripleGroups.add(new ArrayList(tripleTemp));

			}


		}
		Logger.debug(">>> Two 333 >>> " + twoRank);

		Logger.debug(">>> flushpair >>> " + tripleTemp);
		Logger.debug(">>> 33 CardsForTriple >>> " + tripleGroups);

	}

	/**
	 * Read by findFullHouses, which passes it to findBeatingPairs as lastCards. Nothing in this
	 * class adds to it, so it stays empty unless a caller fills it.
	 */
	public ArrayList<Card> previousCards = new ArrayList<>();
	/**
	 * Flat list of every card, across values, that beats lastCards in the last findBeatingPairs
	 * call, in value order 3 to 14 then 2. Cards are not split into pairs here, so a value with
	 * three beating cards adds all three.
	 */
	public ArrayList<Card> beatingPairs = new ArrayList<>();
	/**
	 * Flat list of cards, from values with three or more cards, that outrank lastCards in the last
	 * findBeatingTriples call, in value order 3 to 14 then 2.
	 */
	public ArrayList<Card> beatingTriples = new ArrayList<>();

	/**
	 * For each value with two or more cards, records in pairCards the values with exactly two, and
	 * adds to beatingPairs the cards that beat lastCards.get(1), the reference card for the pair
	 * led. Cards of a higher rank beat outright. Cards of equal rank beat only when the second
	 * card of that tied group has a higher suit rank than lastCards.get(1). When lastCards is
	 * empty no comparison is made and beatingPairs stays empty, while pairCards is still filled.
	 */
	public final void findBeatingPairs(ArrayList<Card> cards, ArrayList<Card> lastCards) {
		beatingPairs.clear();
		pairCards.clear();
		unusedGroups.clear();
		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();


		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		// Only a value with exactly two cards goes into pairCards. Three or four of a value can
		// still beat below, but never serve as the pair of a full house.
		if (threeRank.size() == 2) {

		   pairCards.add(threeRank);
		}
		if (threeRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			// When not empty, lastCards must hold at least two cards, because index 1 is read for
			// every value that has two or more cards.
			if (lastCards.size() > 0) {
				for (int i = 0; i < threeRank.size(); i++) {
					// Each card goes into commonRanks on a rank tie with lastCards.get(1), or
					// straight into beatingPairs when its rank is higher. Lower ranks are dropped.
					if (threeRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(threeRank.get(i));

					} else if (threeRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(threeRank.get(i));
					}

				}
				// The tied group beats only on suit. Example: with a lastCards second card of rank
				// 7 and suit rank 2, a pair of 7s whose second card has suit rank 3 is added in
				// full, while one with suit rank 1 is not.
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);

					}
				}

			}
		}
		Logger.debug(">>> Three >>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if( fourRank.size()==2){
			pairCards.add(fourRank);
		}
		if (fourRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < fourRank.size(); i++) {
					if (fourRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(fourRank.get(i));

					} else if (fourRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(fourRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);

					}
				}

			}
		}
		Logger.debug(">>> Four >>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if(fiveRank.size()==2){
			pairCards.add(fiveRank);
		}

		if (fiveRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < fiveRank.size(); i++) {

					if (fiveRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(fiveRank.get(i));

					} else if (fiveRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(fiveRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);

					}
				}

			}
		}
		Logger.debug(">>> Five >>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if(sixRank.size()==2){
			pairCards.add(sixRank);
		}
		if (sixRank.size() >= 2) {

			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < sixRank.size(); i++) {
					if (sixRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(sixRank.get(i));

					} else if (sixRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(sixRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);

					}
				}

			}
		}
		Logger.debug(">>> Six >>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if(sevenRank.size()==2){
			pairCards.add(sevenRank);
		}
		if (sevenRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < sevenRank.size(); i++) {
					if (sevenRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(sevenRank.get(i));

					} else if (sevenRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(sevenRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Seven >>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if(eightRank.size()==2){
			pairCards.add(eightRank);
		}
		if (eightRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < eightRank.size(); i++) {
					if (eightRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(eightRank.get(i));

					} else if (eightRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(eightRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Eight >>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if(nineRank.size()==2){
			pairCards.add(nineRank);
		}
		if (nineRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < nineRank.size(); i++) {
					if (nineRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(nineRank.get(i));
					} else if (nineRank.get(i).getRank() >lastCards.get(1).getRank()) {
						beatingPairs.add(nineRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Nine >>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if(tenRank.size()==2){
			pairCards.add(tenRank);
		}
		if (tenRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < tenRank.size(); i++) {
					if (tenRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(tenRank.get(i));

					} else if (tenRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(tenRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Ten >>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if(jackRank.size()==2){
			pairCards.add(jackRank);
		}
		if (jackRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < jackRank.size(); i++) {
					if (jackRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(jackRank.get(i));

					} else if (jackRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(jackRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Jack >>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		if(queenRank.size()==2){
			pairCards.add(queenRank);

		}
		Logger.debug(">>> Queeen Size >>> " +queenRank.size()+"Queen " +queenRank.toString());
		if (queenRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < queenRank.size(); i++) {
					if (queenRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(queenRank.get(i));

					} else if (queenRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(queenRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Queeen >>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if(kingRank.size()==2){
			pairCards.add(kingRank);
		}
		if (kingRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < kingRank.size(); i++) {
					if (kingRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(kingRank.get(i));

					} else if (kingRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(kingRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> King >>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if(aceRank.size()==2){
			pairCards.add(aceRank);
		}
		if (aceRank.size() >= 2) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < aceRank.size(); i++) {
					if (aceRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(aceRank.get(i));

					} else if (aceRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(aceRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Ace >>> " + aceRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if(twoRank.size()==2){
			pairCards.add(twoRank);
		}
		if (twoRank.size() >= 2 ) {
			ArrayList<Card> commonRanks = new ArrayList<>();
			if (lastCards.size() > 0) {
				for (int i = 0; i < twoRank.size(); i++) {
					if (twoRank.get(i).getRank() == lastCards.get(1).getRank()) {
						commonRanks.add(twoRank.get(i));

					} else if (twoRank.get(i).getRank() > lastCards.get(1).getRank()) {
						beatingPairs.add(twoRank.get(i));

					}
				}
				if (commonRanks.size() > 0) {
					if (commonRanks.get(1).getSuitRank() > lastCards.get(1).getSuitRank()) {
						beatingPairs.addAll(commonRanks);


					}
				}

			}
		}
		Logger.debug(">>> Two >>> " + twoRank);
		Logger.debug(">>> ReturnData robot >>> " + beatingPairs);

	}

	/**
	 * Fills beatingTriples with the cards of each value holding three or more cards whose rank is
	 * above a reference card of lastCards, scanning values 3 to 14 and then 2. Unlike
	 * findBeatingPairs there is no empty check and no suit tie-break. An equal rank does not beat,
	 * and lastCards is read whenever such a value exists. Nothing is returned; callers read
	 * beatingTriples.
	 */
	public final void findBeatingTriples(ArrayList<Card> cards, ArrayList<Card> lastCards) {
		beatingTriples.clear();
		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		// Every qualifying card of the value is added, so a value with four cards puts four into
		// the list. It is not cut down to a triple here.
		if (threeRank.size() >= 3) {
			for (int i = 0; i < threeRank.size(); i++) {
				if (threeRank.get(i).getRank() > lastCards.get(2).getRank()) {
					beatingTriples.add(threeRank.get(i));

				}

			}
		}

		Logger.debug(">>> Three Triple>>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if (fourRank.size() >= 3) {
			for (int i = 0; i < fourRank.size(); i++) {
				if (fourRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(fourRank.get(i));

				}

			}
		}

		Logger.debug(">>> Four Triple>>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if (fiveRank.size() >= 3) {
			for (int i = 0; i < fiveRank.size(); i++) {
				if (fiveRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(fiveRank.get(i));

				}
			}
		}

		Logger.debug(">>> Five Triple>>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if (sixRank.size() >= 3) {
			for (int i = 0; i < sixRank.size(); i++) {
				if (sixRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(sixRank.get(i));

				}

			}
		}

		Logger.debug(">>> Six Triple>>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if (sevenRank.size() >= 3) {
			for (int i = 0; i < sevenRank.size(); i++) {
				if (sevenRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(sevenRank.get(i));

				}

			}
		}

		Logger.debug(">>> Seven Triple>>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if (eightRank.size() >= 3) {
			for (int i = 0; i < eightRank.size(); i++) {
				if (eightRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(eightRank.get(i));

				}

			}
		}

		Logger.debug(">>> Eight Triple>>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if (nineRank.size() >= 3) {
			for (int i = 0; i < nineRank.size(); i++) {
				if (nineRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(nineRank.get(i));

				}

			}
		}

		Logger.debug(">>> Nine Triple>>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if (tenRank.size() >= 3) {
			for (int i = 0; i < tenRank.size(); i++) {
				if (tenRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(tenRank.get(i));

				}

			}
		}

		Logger.debug(">>> Ten Triple>>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if (jackRank.size() >= 3) {
			for (int i = 0; i < jackRank.size(); i++) {
				if (jackRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(jackRank.get(i));

				}

			}
		}

		Logger.debug(">>> Jack Triple>>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		Logger.debug(">>> Queeen Size Triple>>> " + queenRank.size() + "Queen " + queenRank.toString());
		if (queenRank.size() >= 3) {
			for (int i = 0; i < queenRank.size(); i++) {
				if (queenRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(queenRank.get(i));

				}

			}
		}

		Logger.debug(">>> Queeen Triple>>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if (kingRank.size() >= 3) {
			for (int i = 0; i < kingRank.size(); i++) {
				if (kingRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(kingRank.get(i));

				}

			}
		}

		Logger.debug(">>> King Triple>>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if (aceRank.size() >= 3) {
			for (int i = 0; i < aceRank.size(); i++) {
				if (aceRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(aceRank.get(i));

				}

			}
		}

		Logger.debug(">>> Ace Triple>>> " + aceRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if (twoRank.size() >= 3) {
			for (int i = 0; i < twoRank.size(); i++) {
				if (twoRank.get(i).getRank() > lastCards.get(1).getRank()) {
					beatingTriples.add(twoRank.get(i));

				}

			}
		}

		Logger.debug(">>> Two Triple>>> " + twoRank);


		Logger.debug(">>> ReturnData robot Triple>>> " + beatingTriples);
	}

	/**
	 * Flat list of cards from each value with four or more cards that outranks lastCards.get(1),
	 * filled by findBeatingFourOfAKind and read by position.
	 */
	private ArrayList<Card> quads = new ArrayList<>();




	/**
	 * Returns four cards of the first rank holding four that ranks above lastCards.get(1), plus
	 * one more card from the hand as a fifth when the hand has one. Returns an empty list if no
	 * such rank exists. quads is a flat list, so when more than one rank qualifies only the first
	 * four entries, the lowest such rank, are used.
	 */
	public final ArrayList<Card> findBeatingFourOfAKind(ArrayList<Card> cards, ArrayList<Card> lastCards) {
		quads.clear();
		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		// lastCards is read only when some value has four or more cards, and there is no empty
		// check.
		if (threeRank.size() >= 4) {
			for (int i = 0; i < threeRank.size(); i++) {
				if (threeRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(threeRank.get(i));

				}

			}
		}

		Logger.debug(">>> Three Triple>>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if (fourRank.size() >= 4) {
			for (int i = 0; i < fourRank.size(); i++) {
				if (fourRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(fourRank.get(i));

				}

			}
		}

		Logger.debug(">>> Four Triple>>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if (fiveRank.size() >= 4) {
			for (int i = 0; i < fiveRank.size(); i++) {
				if (fiveRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(fiveRank.get(i));

				}

			}
		}

		Logger.debug(">>> Five Triple>>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if (sixRank.size() >= 4) {
			for (int i = 0; i < sixRank.size(); i++) {
				if (sixRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(sixRank.get(i));

				}

			}
		}

		Logger.debug(">>> Six Triple>>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if (sevenRank.size() >= 4) {
			for (int i = 0; i < sevenRank.size(); i++) {
				if (sevenRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(sevenRank.get(i));

				}

			}
		}

		Logger.debug(">>> Seven Triple>>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if (eightRank.size() >= 4) {
			for (int i = 0; i < eightRank.size(); i++) {
				if (eightRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(eightRank.get(i));

				}

			}
		}

		Logger.debug(">>> Eight Triple>>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if (nineRank.size() >= 4) {
			for (int i = 0; i < nineRank.size(); i++) {
				if (nineRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(nineRank.get(i));

				}

			}
		}

		Logger.debug(">>> Nine Triple>>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if (tenRank.size() >= 4) {
			for (int i = 0; i < tenRank.size(); i++) {
				if (tenRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(tenRank.get(i));

				}

			}
		}

		Logger.debug(">>> Ten Triple>>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if (jackRank.size() >= 4) {
			for (int i = 0; i < jackRank.size(); i++) {
				if (jackRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(jackRank.get(i));

				}

			}
		}

		Logger.debug(">>> Jack Triple>>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		Logger.debug(">>> Queeen Size Triple>>> " + queenRank.size() + "Queen " + queenRank.toString());
		if (queenRank.size() >= 4) {
			for (int i = 0; i < queenRank.size(); i++) {
				if (queenRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(queenRank.get(i));

				}

			}
		}

		Logger.debug(">>> Queeen Triple>>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if (kingRank.size() >= 4) {
			for (int i = 0; i < kingRank.size(); i++) {
				if (kingRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(kingRank.get(i));

				}

			}
		}

		Logger.debug(">>> King Triple>>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if (aceRank.size() >= 4) {
			for (int i = 0; i < aceRank.size(); i++) {
				if (aceRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(aceRank.get(i));

				}

			}
		}

		Logger.debug(">>> Ace Triple>>> " + aceRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if (twoRank.size() >= 4) {
			for (int i = 0; i < twoRank.size(); i++) {
				if (twoRank.get(i).getRank() > lastCards.get(1).getRank()) {
					quads.add(twoRank.get(i));

				}

			}
		}

		Logger.debug(">>> Two Four>>> " + twoRank);
		Logger.debug(">>> ReturnData robot Four>>> " + quads);




		// remainingCards is a separate list, so removing cards does not change the caller's
		// hand.
		ArrayList<Card> finalFourArray = new ArrayList<>();
		ArrayList<Card> remainingCards = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {
				remainingCards.add(cards.get(i));
				Logger.debug(">>>>11 iiii 44 usercards >>>> ++ " + remainingCards);
		}
		for (int i = 0; i < quads.size(); i++) {
			for (int j = 0; j < remainingCards.size(); j++) {

				// Cards are matched by getName() equality, so each quad card's name is looked up
				// in the copy and the matching entry removed.
				if (quads.get(i).getName().equals(remainingCards.get(j).getName())) {
					remainingCards.remove(j);
				}
			}

		}

		if(quads.size()>0) {
			finalFourArray.add(quads.get(0));
			finalFourArray.add(quads.get(1));
			finalFourArray.add(quads.get(2));
			finalFourArray.add(quads.get(3));
			// The fifth card is the first card of the hand that was not removed as part of quads,
			// if any is left.
			if(remainingCards.size()>0) {
				finalFourArray.add(remainingCards.get(0));
			}

		}

		Logger.debug(">>> ReturnData robotPairCaards Triple>>> " + finalFourArray);
		return finalFourArray;

	}

	/**
	 * Returns a play built from the first value, in the order 3 to 14 then 2, that has four or
	 * more cards. It is that value's cards plus the first card left in the hand after removal, or
	 * just those cards when nothing is left, and empty when no value has four. No comparison with
	 * another hand is made, and fourGroups is refilled along the way.
	 */
	public final ArrayList<Card> findFourOfAKind(ArrayList<Card> cards) {

		fourTemp.clear();
		fourGroups.clear();
		ArrayList<Card> aceRank = new ArrayList<>();
		ArrayList<Card> kingRank = new ArrayList<>();
		ArrayList<Card> queenRank = new ArrayList<>();
		ArrayList<Card> jackRank = new ArrayList<>();
		ArrayList<Card> tenRank = new ArrayList<>();
		ArrayList<Card> nineRank = new ArrayList<>();
		ArrayList<Card> eightRank = new ArrayList<>();
		ArrayList<Card> sevenRank = new ArrayList<>();
		ArrayList<Card> sixRank = new ArrayList<>();
		ArrayList<Card> fiveRank = new ArrayList<>();
		ArrayList<Card> fourRank = new ArrayList<>();
		ArrayList<Card> threeRank = new ArrayList<>();
		ArrayList<Card> twoRank = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 3) {

				threeRank.add(cards.get(i));

			}

		}
		// A value with four or more cards is taken whole. With more than one such value, the
		// groups follow the 3 to 14 then 2 order, and only get(0) is used below.
		if (threeRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(threeRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Three >>> " + threeRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 4) {

				fourRank.add(cards.get(i));

			}

		}
		if (fourRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(fourRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Four >>> " + fourRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 5) {

				fiveRank.add(cards.get(i));

			}

		}
		if (fiveRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(fiveRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Five >>> " + fiveRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 6) {

				sixRank.add(cards.get(i));

			}

		}
		if (sixRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(sixRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Six >>> " + sixRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 7) {

				sevenRank.add(cards.get(i));

			}

		}
		if (sevenRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(sevenRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Seven >>> " + sevenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 8) {

				eightRank.add(cards.get(i));

			}

		}
		if (eightRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(eightRank);
			fourGroups.add(new ArrayList(fourTemp));
		}
		Logger.debug(">>> Eight >>> " + eightRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 9) {

				nineRank.add(cards.get(i));

			}

		}
		if (nineRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(nineRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Nine >>> " + nineRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 10) {

				tenRank.add(cards.get(i));

			}

		}
		if (tenRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(tenRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Ten >>> " + tenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 11) {

				jackRank.add(cards.get(i));

			}

		}
		if (jackRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(jackRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Jack >>> " + jackRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 12) {

				queenRank.add(cards.get(i));

			}

		}
		Logger.debug(">>> Queeen Size >>> " + queenRank.size() + "Queen " + queenRank.toString());
		if (queenRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(queenRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Queeen >>> " + queenRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 13) {

				kingRank.add(cards.get(i));

			}

		}
		if (kingRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(kingRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> King >>> " + kingRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 14) {

				aceRank.add(cards.get(i));

			}

		}
		if (aceRank.size() >= 4) {
			fourTemp.clear();
			fourTemp.addAll(aceRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Ace >>> " + aceRank);
		for (int i = 0; i < cards.size(); i++) {

			if (cards.get(i).value == 2) {

				twoRank.add(cards.get(i));

			}

		}
		if (twoRank.size() >= 4 ) {
			fourTemp.clear();
			fourTemp.addAll(twoRank);

			fourGroups.add(new ArrayList(fourTemp));

		}
		Logger.debug(">>> Two 333 >>> " + twoRank);

		Logger.debug(">>> fourForFirstTurn >>> " + fourTemp);
		Logger.debug(">>> 44 cradsForFourAkind >>> " + fourGroups);

		// finalFourArray is the result. remainingCards is a separate copy of the hand, so the
		// removals below leave the caller's list unchanged.
		ArrayList<Card> finalFourArray = new ArrayList<>();
		ArrayList<Card> remainingCards = new ArrayList<>();

		for (int i = 0; i < cards.size(); i++) {
			remainingCards.add(cards.get(i));
			Logger.debug(">>>>11 iiii 44 usercards >>>> ++ " + remainingCards);
		}
		// Cards of every four-of-a-kind group, not only the first, are looked up by name in the
		// copy and removed there.
		for (int i = 0; i < fourGroups.size(); i++) {
			for (int j = 0; j < fourGroups.get(i).size(); j++) {
				for (int k = 0; k < remainingCards.size(); k++) {

					if (fourGroups.get(i).get(j).getName().equals(remainingCards.get(k).getName())) {
						remainingCards.remove(k);
					}
				}

			}
		}
		Logger.debug(">>>> 44 TempRobotCards Robot >>>> ++ " + remainingCards);
		// Example: a hand of a 3 followed by four 6s gives fourGroups [[6, 6, 6, 6]], the copy is
		// left with [3], and the result is [6, 6, 6, 6, 3].
		if(fourGroups.size()>0) {
			finalFourArray.addAll(fourGroups.get(0));
			if(remainingCards.size()>0) {
				finalFourArray.add(remainingCards.get(0));
			}

		}

		Logger.debug(">>> 44 finalFourThrowArray >>> " + finalFourArray);

		return finalFourArray;
	}

}
