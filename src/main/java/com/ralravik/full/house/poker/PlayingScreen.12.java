package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.utils.Card;
import com.utils.Logger;
import java.util.ArrayList;
import java.util.Comparator;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {


    public static Handler handler;
    Button playButton2;
    ArrayList<Card> currentGroup;
    ArrayList<ArrayList<Card>> pairCardsForTips;
    ArrayList<ArrayList<Card>> flushCards;
    ArrayList<ArrayList<Card>> candidateGroups;
    ArrayList<Card> handCards2;
    ArrayList<ArrayList<Card>> pairCombos;

    LinearLayout actionLayout;
    Button pairButton;

    public final int deckSize;
    int cardGap;


    /**
     * Orders cards by value, highest first, because the arguments are compared in reverse.
     * Integer.compareTo avoids the overflow that subtracting two ints could cause.
     */
    public final class ValueDescComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            int first = ((Card) obj).value;
            int second = ((Card) obj2).value;
            return Integer.valueOf(second).compareTo(Integer.valueOf(first));
        }
    }
    /**
     * Orders cards by getOrder(), lowest first. This ranking is separate from the plain value used
     * by ValueDescComparator.
     */
    public final class CardRankComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            int first = ((Card) obj).getOrder();
            int second = ((Card) obj2).getOrder();
            return Integer.valueOf(first).compareTo(Integer.valueOf(second));
        }
    }

    /**
     * Builds the tip data for cards of the same value. It walks the values 3 to 14 and then 2
     * last, so results follow that rank order. Any value held at least twice has all its cards
     * added to handCards2, and its pair combos are added to pairCardsForTips. Cards whose value is
     * outside 2..14 are ignored. With an empty or pair-free hand, the four shared lists end up
     * empty and no button is shown. flushCards is only logged here and is neither cleared nor
     * filled.
     */
    private void collectTipGroups(ArrayList<Card> cards, boolean showPairButton) {
        ArrayList queen = new ArrayList();
        ArrayList king = new ArrayList();
        ArrayList ace = new ArrayList();


        ArrayList four = new ArrayList();
        ArrayList five = new ArrayList();
        ArrayList six = new ArrayList();
        ArrayList seven = new ArrayList();
        ArrayList eight = new ArrayList();
        ArrayList nine = new ArrayList();
        ArrayList ten = new ArrayList();
        ArrayList jack = new ArrayList();
        ArrayList three = new ArrayList();
        ArrayList two = new ArrayList();
        // These shared lists are reset first so that results from an earlier hand never mix into
        // this one.
        this.handCards2.clear();
        this.candidateGroups.clear();
        this.pairCardsForTips.clear();
        this.currentGroup.clear();


        // Each value needs its own full pass over the hand. A 13-card hand therefore costs 13
        // comparisons per value.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 3) {
                three.add(cards.get(i));
            }
        }

        ArrayList threeGroup = three;
        // A single card of a value can form no pair, so fewer than two cards skips the value
        // entirely.
        if (threeGroup.size() >= 2) {
            this.currentGroup.clear();


            // handCards2 takes every card of the value, not just two. For example, three 3s add
            // all three cards.
            handCards2.addAll(three);


            // Each card of the group is used once as the anchor for findPairsWith. The same pair
            // can come back from another anchor, which is why the overlap filter below is needed.
            for (int i = 0; i < threeGroup.size(); i++) {
                findPairsWith(threeGroup, (Card) threeGroup.get(i));
                // drop new combos that share two cards with a pair already collected
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    // Cards are matched by getCode() equality rather than object
                                    // identity. Two Card objects with equal codes count as the
                                    // same card.
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            // Only an overlap of exactly two cards drops a combo. A combo sharing
                            // one card, or three or more, is kept.
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                // remove() shifts the later combos down one slot. Stepping the
                                // index back makes sure the combo that moved into this slot is
                                // still checked.
                                comboIndex--;
                                // One matching tip is enough to drop a combo, so the remaining
                                // tips are not scanned for it.
                                break;
                            }
                        }
                    }
                }
                // The combos that survived are added to the accumulated tips. Later anchors and
                // later values are then checked against them as well.
                this.pairCardsForTips.addAll(this.pairCombos);
            }
            // The pair action is only shown when the caller asks for it and the hand holds at
            // least one pair. Nothing in this method hides it again.
            if (showPairButton) {
                // Bringing the layout to the front keeps it from being drawn under sibling views
                // before it is made visible.
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
        }
        Logger.log(">>> Three >>> " + three);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 4) {
                four.add(cards.get(i));
            }
        }

        ArrayList fourGroup = four;
        // This value follows the same rules as the 3s. The only difference is that the button is
        // shown before the combos are collected, and the result is the same either way.
        if (fourGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(four);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < fourGroup.size(); i++) {
                findPairsWith(fourGroup, (Card) fourGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Four >>> " + four);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 5) {
                five.add(cards.get(i));
            }
        }


        ArrayList fiveGroup = five;
        // The same grouping, pairing and overlap rules apply here for value 5.
        if (fiveGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(five);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < fiveGroup.size(); i++) {
                findPairsWith(fiveGroup, (Card) fiveGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Five >>> " + five);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 6) {
                six.add(cards.get(i));
            }
        }

        ArrayList sixGroup = six;
        if (sixGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(six);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < sixGroup.size(); i++) {
                findPairsWith(sixGroup, (Card) sixGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Six >>> " + six);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 7) {
                seven.add(cards.get(i));
            }
        }


        ArrayList sevenGroup = seven;
        // The same rules apply for value 7. The layout is shown before the combos are gathered.
        if (sevenGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(seven);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < sevenGroup.size(); i++) {

                findPairsWith(sevenGroup, (Card) sevenGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Seven >>> " + seven);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 8) {
                eight.add(cards.get(i));
            }
        }

        ArrayList eightGroup = eight;
        if (eightGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(eight);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < eightGroup.size(); i++) {
                findPairsWith(eightGroup, (Card) eightGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Eight >>> " + eight);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 9) {
                nine.add(cards.get(i));
            }
        }


        ArrayList nineGroup = nine;
        if (nineGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(nine);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < nineGroup.size(); i++) {
                findPairsWith(nineGroup, (Card) nineGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Nine >>> " + nine);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 10) {
                ten.add(cards.get(i));
            }
        }

        ArrayList tenGroup = ten;
        // The same rules apply for value 10. Tens also feed candidateGroups just below.
        if (tenGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(ten);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < tenGroup.size(); i++) {

                findPairsWith(tenGroup, (Card) tenGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        // Only tens add to candidateGroups, and only when exactly two are held. Three or four tens
        // add nothing. The ten list itself is stored, not a copy of it.
        if (ten.size() == 2) {
            this.candidateGroups.add(ten);
        }
        Logger.log(">>> Ten >>> " + ten);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 11) {
                jack.add(cards.get(i));
            }
        }

        ArrayList jackGroup = jack;
        if (jackGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(jack);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < jackGroup.size(); i++) {

                findPairsWith(jackGroup, (Card) jackGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Jack >>> " + jack);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 12) {
                queen.add(cards.get(i));
            }
        }

        Logger.log(">>> Queeen Size >>> " + queen.size() + "Queen " + queen.toString());


        ArrayList queenGroup = queen;
        // The same rules apply for queens (value 12).
        if (queenGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(queen);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < queenGroup.size(); i++) {
                findPairsWith(queenGroup, (Card) queenGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Queeen >>> " + queen);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 13) {
                king.add(cards.get(i));
            }
        }

        ArrayList kingGroup = king;
        if (kingGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(king);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < kingGroup.size(); i++) {
                findPairsWith(kingGroup, (Card) kingGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> King >>> " + king);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 14) {
                ace.add(cards.get(i));
            }
        }

        ArrayList aceGroup = ace;
        // Aces use value 14. This places them above kings in this pass.
        if (aceGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(ace);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < aceGroup.size(); i++) {
                findPairsWith(aceGroup, (Card) aceGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Ace >>> " + ace);


        // Value 2 is checked last, after the aces. Its cards and combos therefore come at the end
        // of handCards2 and pairCardsForTips.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 2) {
                two.add(cards.get(i));
            }
        }

        ArrayList twoGroup = two;
        // The same grouping, pairing and overlap rules apply for the 2s.
        if (twoGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(two);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < twoGroup.size(); i++) {
                findPairsWith(twoGroup, (Card) twoGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Two >>> " + two);


        // These logs show the final state of the shared lists after all values have been
        // processed.
        Logger.log(">>> ReturnData >>> " + this.handCards2);
        Logger.log(">>> Counter3 PairCardsForTips >>> " + this.pairCardsForTips);
        Logger.log(">>> Counter3 FinalFlushArray >>> " + this.flushCards);
    }



    /**
     * Enabling alone is not enough here. The button is also made clickable and given its active
     * background so that it looks and acts ready.
     */
    private void enablePlayButton2() {
        this.playButton2.setEnabled(true);
        this.playButton2.setClickable(true);
        this.playButton2.setBackgroundResource(R.drawable.btn);
    }


}
