package com.ralravik.full.house.poker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.utils.Card;
import com.utils.Logger;
import java.util.ArrayList;
import java.util.Comparator;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
	ArrayList<ArrayList<Card>> fullHouseGroups, pairCardsForTips, candidateGroups;

	int highlightColor;
	public final int playerCount, deckSize;

	LinearLayout actionLayout;
	Button actionButton5;
	Button playButton;

	ImageView[] cardViews2;

	ArrayList<Card> currentHand;

	/**
	 * Builds full houses from every three cards of the same value combined with
	 * each candidate pair of another value.
	 */
	private void findFullHouses(ArrayList<Card> cards, boolean showAction) {
		// All three lists are cleared first because every pass below only appends, so results from
		// an earlier call would otherwise be kept and offered again.
		fullHouseGroups.clear();
		currentHand.clear();
		candidateGroups.clear();

		// Ensure we have the latest pairs
		collectTipGroups(cards, false);
		// The pairs are copied into candidateGroups right after the refresh, so the loops below
		// read a list that this method owns for the rest of the call. Only the references are
		// copied, not the cards.
		candidateGroups.addAll(pairCardsForTips);

		ArrayList<Card> QueeenCard = new ArrayList<Card>();
		ArrayList<Card> KingCard = new ArrayList<Card>();
		ArrayList<Card> AceCard = new ArrayList<Card>();
		ArrayList<Card> NineCard = new ArrayList<Card>();
		ArrayList<Card> TenCard = new ArrayList<Card>();
		ArrayList<Card> JackCard = new ArrayList<Card>();

		ArrayList<Card> EightCard = new ArrayList<Card>();
		ArrayList<Card> SevenCard = new ArrayList<Card>();
		ArrayList<Card> SixCard = new ArrayList<Card>();
		ArrayList<Card> fiveCard = new ArrayList<Card>();
		ArrayList<Card> fourCard = new ArrayList<Card>();
		ArrayList<Card> threeCard = new ArrayList<Card>();
		ArrayList<Card> twoCard = new ArrayList<Card>();


		// The same collect-then-slide pass is repeated for each value from 3 to 14 and then 2.
		// Results are appended to fullHouseGroups in that order of values, and within a value in
		// window order and then candidate-group order.
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 3) {
				threeCard.add(cards.get(i));
			}
		}
		// Fewer than three cards of a value cannot form the triple, so that value is skipped
		// completely.
		if (threeCard.size() >= 3) {
			currentHand.clear();
			// Slide over the cards of this value, one start position per found triple
			int x = 0;
			for (int iiii = 0; iiii < threeCard.size(); iiii++) {
				// currentHand holds the three cards of this value in positions 0 to 2. Positions 3
				// and 4 are only used while a pair is being tried.
				currentHand.add(threeCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					// Each candidate group is tried against the same triple. Only cards whose
					// value differs from the triple's are appended, so a group that shares the
					// triple's value adds nothing and the hand stays at three.
					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 3 >>> " + currentHand);
						// Only a hand of exactly five cards (three plus two) is recorded.
						if (currentHand.size() == 5) {
							// A copy is stored because currentHand is reused for the next pair and
							// the next window. Storing the list itself would let later changes
							// alter groups already recorded.
							fullHouseGroups.add(new ArrayList<>(currentHand));
							// Index 3 is removed twice because, after the first removal, the fifth
							// card moves down into position 3. This brings the hand back to the
							// bare triple before the next group is tried.
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					// Stepping back by two, together with the loop's own increment, means the next
					// window begins one card past the start of the current one.
					iiii = iiii - 2;
					// The hand is emptied so the next window is rebuilt from three fresh cards of
					// this value.
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				// A list of n cards has n - 2 windows of three consecutive cards, so the search
				// ends once all of them have been tried. With exactly three cards there is one
				// window, x becomes 1, and the loop breaks.
				if (x == threeCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Three >>> " + threeCard);


		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 4) {
				fourCard.add(cards.get(i));
			}
		}
		if (fourCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < fourCard.size(); iiii++) {
				currentHand.add(fourCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 4 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 4 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == fourCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Four >>> " + fourCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 5) {
				fiveCard.add(cards.get(i));
			}
		}
		if (fiveCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < fiveCard.size(); iiii++) {
				currentHand.add(fiveCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 5 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 5 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == fiveCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Five >>> " + fiveCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 6) {
				SixCard.add(cards.get(i));
			}
		}
		if (SixCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < SixCard.size(); iiii++) {
				currentHand.add(SixCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 6 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 6 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == SixCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Six >>> " + SixCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 7) {
				SevenCard.add(cards.get(i));
			}
		}

		if (SevenCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < SevenCard.size(); iiii++) {
				currentHand.add(SevenCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 7 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 7 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == SevenCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Seven >>> " + SevenCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 8) {
				EightCard.add(cards.get(i));
			}
		}
		if (EightCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < EightCard.size(); iiii++) {
				currentHand.add(EightCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 8 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 8 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == EightCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Eight >>> " + EightCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 9) {
				NineCard.add(cards.get(i));
			}
		}
		if (NineCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < NineCard.size(); iiii++) {
				currentHand.add(NineCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 9 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 9 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == NineCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Nine >>> " + NineCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 10) {
				TenCard.add(cards.get(i));
			}
		}
		if (TenCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < TenCard.size(); iiii++) {
				currentHand.add(TenCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 10 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 10 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == TenCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Ten >>> " + TenCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 11) {
				JackCard.add(cards.get(i));
			}
		}
		if (JackCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < JackCard.size(); iiii++) {
				currentHand.add(JackCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 11 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 11  >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == JackCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Jack >>> " + JackCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 12) {
				QueeenCard.add(cards.get(i));
			}
		}
		Logger.log(">>> Queeen Size >>> " + QueeenCard.size() + "Queen " + QueeenCard.toString());
		if (QueeenCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < QueeenCard.size(); iiii++) {
				currentHand.add(QueeenCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 12 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 12 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == QueeenCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Queeen >>> " + QueeenCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 13) {
				KingCard.add(cards.get(i));
			}
		}

		if (KingCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < KingCard.size(); iiii++) {
				currentHand.add(KingCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 13 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 13 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == KingCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> King >>> " + KingCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 14) {
				AceCard.add(cards.get(i));
			}
		}
		if (AceCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < AceCard.size(); iiii++) {
				currentHand.add(AceCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 1 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 1 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == AceCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Ace >>> " + AceCard);


		// Value 2 is handled last, so any full houses built on it come after all other values in
		// fullHouseGroups.
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 2) {
				twoCard.add(cards.get(i));
			}
		}
		if (twoCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int iiii = 0; iiii < twoCard.size(); iiii++) {
				currentHand.add(twoCard.get(iiii));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " iiii " + iiii);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int nnn = 0; nnn < candidateGroups.get(groupIndex).size(); nnn++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(nnn).value) {
								Logger.log(">>> FullHouseString Perform 2 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(nnn));
							}
						}

						Logger.log(">>> FullHouseString 2 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					iiii = iiii - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " iiii " + iiii);

				if (x == twoCard.size() - 2) {
					break;
				}

			}
		}
		// The action controls are only shown here, and only when at least one full house was
		// found. They are never hidden here, so a layout shown by an earlier call stays visible.
		if (showAction) {
			if (fullHouseGroups.size() > 0) {
				actionLayout.bringToFront();
				actionLayout.setVisibility(View.VISIBLE);
				actionButton5.setVisibility(View.VISIBLE);
			}
		}
		Logger.log(">>> Two 333 >>> " + twoCard);
		Logger.log(">>> cradsForFullHouse >>> "+fullHouseGroups);

	}

	/**
	 * Enabling, making clickable and restyling are done together so that the button's look matches
	 * its state.
	 */
	private void enablePlayButton() {
		playButton.setEnabled(true);
		playButton.setClickable(true);
		playButton.setBackgroundResource(R.drawable.btn);
	}


	/**
	 * cardIndex must be a valid index into cardViews2. The view is tinted with highlightColor and
	 * stops taking clicks.
	 */
	private void disableCardView(int cardIndex) {
		cardViews2[cardIndex].setColorFilter(highlightColor);
		cardViews2[cardIndex].setEnabled(false);
		cardViews2[cardIndex].setClickable(false);
	}

	/**
	 * Comparator for sorting cards by rank.
	 */
	public final class CardRankComparator implements Comparator {
		@Override
		public final int compare(Object obj1, Object obj2) {
			Card c1 = (Card) obj1;
			Card c2 = (Card) obj2;
			int i1 = c1.getRank();
			int i2 = c2.getRank();
			// Integer.compareTo is used instead of subtraction, so the result cannot overflow for
			// any pair of ranks.
			return Integer.valueOf(i1).compareTo(Integer.valueOf(i2));
		}
	}

	/**
	 * Comparator for sorting cards by value in descending order.
	 */
	public final class ValueDescComparator implements Comparator {
		@Override
		public final int compare(Object obj1, Object obj2) {
			Card c1 = (Card) obj1;
			Card c2 = (Card) obj2;
			int i1 = c1.value;
			int i2 = c2.value;
			// The arguments are swapped compared with the rank comparator, which gives highest
			// value first. For example, values 5 and 9 return a positive number, so 9 sorts before
			// 5.
			return Integer.valueOf(i2).compareTo(Integer.valueOf(i1));
		}
	}
}
