package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.animation.core.AnimHelper;
import com.animation.core.AnimProperty;
import com.animation.core.AnimSequence;
import com.utils.Card;
import com.utils.Logger;
import com.utils.SoundPlayer;
import java.util.ArrayList;
import java.util.Comparator;

public class PlayingScreen extends BaseActivity implements View.OnClickListener
{
	public static Handler handler;
	int statusValue;
	ImageView comboLogo;
	ImageView bigLogo;
	LinearLayout beatBackground;
	LinearLayout logoContainer;
	LinearLayout beatPanel;
	ArrayList<ArrayList<Card>> pairCombos;
	ImageView turnIndicator;
	private AnimHelper beatAnimLarge;
	SoundPlayer cardDealer;
	private AnimHelper beatAnimSmall;
	LinearLayout actionLayout;
	Button actionButton2;
	Button actionButton5;
	public final int baseValue;
	public final int stepValue;
	final String[] cardNames;
	final int[] cardImageIds;
	public int currentTurn;
	boolean isStraight;
	boolean isStraightFlush;
	boolean isFourOfAKind;
	boolean isFlush;
	boolean isFullHouse;
	ArrayList<ArrayList<Card>> fullHouseGroups;
	ArrayList<ArrayList<Card>> forAKindGroups;
	ArrayList<Card> currentSet;
	ArrayList<Card> lastThrownCards;
	private ImageView[] rightThrowViews;
	ArrayList<Card> rightHand;
	private ArrayList<Card> rightPlayedCards;
	private ArrayList<Card> rightTableCards;

	/**
	 * Orders cards by rank from high to low, so with ace as 14 an ace sorts ahead of a king (13).
	 * Only rank is compared, so cards of equal rank keep no defined order between them.
	 */
	public final class ValueDescComparator implements Comparator {
		@Override
		public final int compare(Object o1, Object o2) {
			Card c1 = (Card) o1;
			Card c2 = (Card) o2;
			int a = c1.rank;
			return Integer.valueOf(c2.rank).compareTo(Integer.valueOf(a));
		}
	}
	/**
	 * Orders cards by getOrder() from low to high. This is a different key from rank, so the two
	 * comparators can order the same hand differently.
	 */
	public final class CardRankComparator implements Comparator {
		@Override
		public final int compare(Object o1, Object o2) {
			Card c1 = (Card) o1;
			Card c2 = (Card) o2;
			int a = c1.getOrder();
			int b = c2.getOrder();
			return Integer.valueOf(a).compareTo(Integer.valueOf(b));
		}
	}

	// Shows the beat panels and pulses the given layout: a short shrink, then a larger grow
	static void playHeartBeat(PlayingScreen screen, LinearLayout layout, ArrayList list) {
		screen.beatPanel.setVisibility(View.VISIBLE);
		screen.beatBackground.setVisibility(View.VISIBLE);
		Logger.log(">>> HeartBeat Perform >>> ");
		// Each animation has repeatCount 1 and repeatMode 2, so it plays forward once and then
		// back once. The small step runs 300 ms delay, 100 ms out and 100 ms back. The large step
		// starts 10 ms after that, grows to 1.5x over 500 ms and shrinks over another 500 ms.
		screen.beatAnimSmall = AnimHelper.ofProperties(layout, new AnimProperty[]{AnimProperty.ofFloat("scaleX", new float[]{1.0F}), AnimProperty.ofFloat("scaleY", new float[]{1.0F})});
		screen.beatAnimSmall.setDuration(100L);
		screen.beatAnimSmall.startDelay = 300L;
		screen.beatAnimSmall.repeatCount = 1;
		screen.beatAnimSmall.repeatMode = 2;
		screen.beatAnimLarge = AnimHelper.ofProperties(layout, new AnimProperty[]{AnimProperty.ofFloat("scaleX", new float[]{1.5F}), AnimProperty.ofFloat("scaleY", new float[]{1.5F})});
		screen.beatAnimLarge.setDuration(500L);
		screen.beatAnimLarge.startDelay = 10L;
		screen.beatAnimLarge.repeatCount = 1;
		screen.beatAnimLarge.repeatMode = 2;
		AnimSequence sequence = new AnimSequence();
		// The large pulse is chained after the small one, so the list is handed on only when the
		// whole beat has played.
		sequence.play(screen.beatAnimSmall).then(screen.beatAnimLarge);
		sequence.start();
		// The listener goes on beatAnimLarge, the last step of the sequence, so it fires when the
		// visible pulse ends.
		screen.beatAnimLarge.addListener(new HeartBeatEndListener(screen, list));
	}

	// Moves the thrown cards out of the right player's hand, shows their faces and the logo of the combination
	static void throwRightCards(PlayingScreen screen, ArrayList list) {
		screen.cardDealer.stop();
		// Turn 4 is recorded before the hand changes. Anything reading currentTurn during the
		// throw already sees the right player's turn.
		screen.currentTurn = 4;
		if (screen.turnIndicator.getAnimation() != null) {
			screen.turnIndicator.clearAnimation();
		}
		screen.turnIndicator.setVisibility(View.GONE);
		// lastThrownCards is rebuilt from this throw alone, so it never holds cards from an
		// earlier turn.
		screen.lastThrownCards.clear();
		ArrayList<Integer> matchedIndexes = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < screen.rightHand.size(); j++) {
				// Cards are matched by identity, not by name. Only the same Card objects held in
				// rightHand are moved to the table, played and last-thrown lists.
				if (list.get(i) == screen.rightHand.get(j)) {
					Logger.log("<<<<<< RightSpread 44:: " + matchedIndexes.size());
					matchedIndexes.add(Integer.valueOf(j));
					screen.rightTableCards.add(screen.rightHand.get(j));
					screen.rightPlayedCards.add(screen.rightHand.get(j));
					screen.lastThrownCards.add(screen.rightHand.get(j));
					Logger.log("<<<<<< RightSpread 55:: " + matchedIndexes);
				}
			}
		}
		Logger.log("<<<<<< uttarCards in throw right:: " + screen.rightTableCards);
		// Removal runs as a separate pass after every match has been copied. This keeps the
		// copying loop from seeing a hand that shrinks under it.
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < screen.rightHand.size(); j++) {
				if (screen.rightHand.get(j) == list.get(i)) {
					screen.rightHand.remove(j);
				}
			}
		}
		// A face is looked up by matching the card name in cardNames. It uses the image id at the
		// same index, so the two arrays must stay in step. The view is picked by the card's
		// position in the list, so rightThrowViews needs at least as many views as cards thrown.
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < screen.cardNames.length; j++) {
				if (((Card) list.get(i)).getName().equals(screen.cardNames[j])) {
					screen.rightThrowViews[i].setBackgroundResource(screen.cardImageIds[j]);
				}
			}
		}
		// A single "K-2" card gets the large logo. Any other single card, and any two-card throw,
		// shows no logo here.
		if (list.size() == 1 && ((Card) list.get(0)).getName().equals("K-2")) {
			screen.bigLogo.setBackgroundResource(R.drawable.bigtwologo);
			screen.bigLogo.setVisibility(View.VISIBLE);
			screen.bigLogo.bringToFront();
			screen.logoContainer.bringToFront();
			screen.comboLogo.setVisibility(View.GONE);
		} else if (list.size() == 3) {
			screen.comboLogo.setBackgroundResource(R.drawable.threeakindlogo);
			screen.comboLogo.setVisibility(View.VISIBLE);
			screen.logoContainer.bringToFront();
			screen.comboLogo.bringToFront();
			screen.bigLogo.setVisibility(View.GONE);
		} else if (list.size() == 5) {
			int logoRes;
			if (screen.isStraight) {
				logoRes = R.drawable.straightlogo;
			} else if (screen.isFourOfAKind) {
				screen.bigLogo.setBackgroundResource(R.drawable.fourakindlogo);
				screen.bigLogo.setVisibility(View.VISIBLE);
				screen.comboLogo.setVisibility(View.GONE);
				screen.bigLogo.bringToFront();
				screen.logoContainer.bringToFront();
				screen.finishRightThrow(list);
				return;
			} else if (screen.isFlush) {
				logoRes = R.drawable.flushlogo;
			} else if (screen.isStraightFlush) {
				logoRes = R.drawable.straightflushlogo;
			} else if (screen.isFullHouse) {
				logoRes = R.drawable.fullhouselogo;
			} else {
				// When no five-card flag is set, no logo is shown, but the throw is still
				// finished.
				screen.finishRightThrow(list);
				return;
			}
			screen.comboLogo.setBackgroundResource(logoRes);
			screen.comboLogo.setVisibility(View.VISIBLE);
			screen.bigLogo.setVisibility(View.GONE);
			screen.logoContainer.bringToFront();
			screen.comboLogo.bringToFront();
		}
		screen.finishRightThrow(list);
	}

	/**
	 * Rebuilds pairCombos from scratch on every call, so results from a previous pick never
	 * remain. Each pair lists matchCard first, then a card of equal rank. An empty list or no
	 * match leaves pairCombos empty.
	 */
	private void findPairsWith(ArrayList<Card> cards, Card matchCard) {
		pairCombos = new ArrayList<>();
		for (Card candidateCard : cards) {
			Logger.log(">>> Counter3 full MMMMVVVVV>>>> same " + candidateCard + ">>> iCard " + matchCard);
			// a different card of the same rank forms a pair with the picked card
			if (matchCard.rank == candidateCard.rank && matchCard != candidateCard) {
				ArrayList<Card> pair = new ArrayList<>();
				pair.add(matchCard);
				pair.add(candidateCard);
				pairCombos.add(pair);
			}
			Logger.log(">>> Counter3 full MMMMVVVVV>>>> PairArry " + pairCombos);
		}


	}

	/**
	 * Keeps only the full houses whose first card has higher power than the first card of
	 * secondaryCards. secondaryCards must hold at least one card. Example: if that card has power
	 * 20, a group whose first card has power 25 stays and one with 18 is dropped.
	 */
	private void updateFullHouseOptions(ArrayList<Card> primaryCards,
											ArrayList<Card> secondaryCards) {
		findFullHouses(primaryCards, true);
		// The action layout and the five-card button are hidden first. They reappear only when at
		// least one full house survives the filter.
		actionLayout.setVisibility(View.GONE);
		actionButton5.setVisibility(View.GONE);
		// Copies the groups aside before clearing, because fullHouseGroups is both the source and
		// the result.
		ArrayList<ArrayList<Card>> cradsForFullHouse = new ArrayList<>();
		cradsForFullHouse.addAll(fullHouseGroups);
		fullHouseGroups.clear();
		for (int i = 0; i < cradsForFullHouse.size(); i++) {
			if (secondaryCards.get(0).getPower() < cradsForFullHouse.get(i).get(0).getPower()) {
				// Each kept group is copied again, so later edits to fullHouseGroups entries do
				// not touch the list built by findFullHouses.
				fullHouseGroups.add(new ArrayList<>(cradsForFullHouse.get(i)));
				Logger.log(">>> FullHouse Second newCards 111 >>> " + fullHouseGroups);
			}
		}

		if (fullHouseGroups.size() > 0) {
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton5.setVisibility(View.VISIBLE);

		}

		Logger.log(">>> FullHouse Second cradsForFullHouse 222 >>> " + this.fullHouseGroups);
	}

	/**
	 * For every rank from 3 up to ace (14), and then 2, holding at least four cards, this builds
	 * one five-card set per kicker of another rank. The result list therefore holds twos last.
	 * Example: four 7s in a 13-card hand give 9 sets in forAKindGroups, one for each of the other
	 * 9 cards.
	 */
	private void collectFourCardSets(ArrayList<Card> inputArray, boolean isHumanTurn) {
		// currentSet and forAKindGroups are reset so each call reports only the given hand.
		currentSet.clear();
		forAKindGroups.clear();

		ArrayList<Card> queenList = new ArrayList();
		ArrayList<Card> kingList = new ArrayList();
		ArrayList<Card> aceList = new ArrayList();
		ArrayList<Card> jackList = new ArrayList();
		ArrayList<Card> tenList = new ArrayList();
		ArrayList<Card> nineList = new ArrayList();
		ArrayList<Card> eightList = new ArrayList();
		ArrayList<Card> sevenList = new ArrayList();
		ArrayList<Card> sixList = new ArrayList();
		ArrayList<Card> fiveList = new ArrayList();
		ArrayList<Card> fourList = new ArrayList();
		ArrayList<Card> threeList = new ArrayList();
		ArrayList<Card> twoList = new ArrayList();

		// ############# 3>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 3) {
				threeList.add(inputArray.get(i));
			}
		}
		if (threeList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < threeList.size(); i++) {
				currentSet.add(threeList.get(i));
				// Once four cards of the rank are gathered, each card of a different rank is
				// appended as the fifth card in turn.
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							// currentSet is reused for every kicker, so a copy is stored. Storing
							// currentSet itself would leave every entry pointing at the same
							// changing list.
							forAKindGroups.add(new ArrayList(currentSet));
							// Index 4 is the kicker just added. Dropping it restores the four of a
							// kind for the next kicker.
							currentSet.remove(4);
							Logger.log(">>> returnData 3 " + currentSet);
						}
					}
				}
			}

			// For ranks 3 to ace the button is shown whatever the turn. For twos below it is shown
			// only when isHumanTurn is true.
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Three >>> " + threeList);

		// ############# 4>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 4) {
				fourList.add(inputArray.get(i));
			}
		}
		if (fourList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < fourList.size(); i++) {
				currentSet.add(fourList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 4 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Four >>> " + fourList);

		// ############# 5 ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 5) {
				fiveList.add(inputArray.get(i));
			}
		}
		if (fiveList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < fiveList.size(); i++) {
				currentSet.add(fiveList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 5 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Five >>> " + fiveList);

		// ############# 6 >>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 6) {
				sixList.add(inputArray.get(i));
			}
		}
		if (sixList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < sixList.size(); i++) {
				currentSet.add(sixList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 6 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Six >>> " + sixList);

		// ############# 7 ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 7) {
				sevenList.add(inputArray.get(i));
			}
		}
		if (sevenList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < sevenList.size(); i++) {
				currentSet.add(sevenList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 7 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Seven >>> " + sevenList);

		// ############# 8 >>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 8) {
				eightList.add(inputArray.get(i));
			}
		}
		if (eightList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < eightList.size(); i++) {
				currentSet.add(eightList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 8 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Eight >>> " + eightList);

		// ############# 9>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 9) {
				nineList.add(inputArray.get(i));
			}
		}
		if (nineList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < nineList.size(); i++) {
				currentSet.add(nineList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 9 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Nine >>> " + nineList);

		// ############# 10>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 10) {
				tenList.add(inputArray.get(i));
			}
		}
		if (tenList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < tenList.size(); i++) {
				currentSet.add(tenList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 10 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Ten >>> " + tenList);
		//####### 11>>

		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 11) {
				jackList.add(inputArray.get(i));
			}
		}
		if (jackList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < jackList.size(); i++) {
				currentSet.add(jackList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 11 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Jack >>> " + jackList);
		////#### 12>>>>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 12) {
				queenList.add(inputArray.get(i));
			}
		}
		Logger.log(">>> Queeen Size >>> " + queenList.size() + "Queen " + queenList.toString());
		if (queenList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < queenList.size(); i++) {
				currentSet.add(queenList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 12 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Queeen >>> " + queenList);

		////##### 13 >>>>>>>>>>>>>>.>>>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 13) {
				kingList.add(inputArray.get(i));
			}
		}

		if (kingList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < kingList.size(); i++) {
				currentSet.add(kingList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 13 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> King >>> " + kingList);

		// ############# 14 >ACE> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 14) {
				aceList.add(inputArray.get(i));
			}
		}
		if (aceList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < aceList.size(); i++) {
				currentSet.add(aceList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 1 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Ace >>> " + aceList);


		///### 2#################.>>>>>>>>#####,

		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 2) {
				twoList.add(inputArray.get(i));
			}
		}
		if (twoList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < twoList.size(); i++) {
				currentSet.add(twoList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 2 " + currentSet);
						}
					}
				}
			}
			// Only a four of twos checks isHumanTurn before showing the action button.
			if (isHumanTurn) {
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			}
		}
		Logger.log(">>> Two 444 >>> " + twoList);

		Logger.log(">>> ReturnData Four>>> " + currentSet);
		Logger.log(">>>  FourCards  >>> " + forAKindGroups);
	}
}
