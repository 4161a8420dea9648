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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    public static Handler handler = null;
    TextView rightCountText;
    TextView topCountText;
    ImageView[] rightSpreadViews;
    ImageView[] topSpreadViews;
    LinearLayout rightSpreadLayout;
    LinearLayout topSpreadLayout;
    LinearLayout rightSecondRow;
    LinearLayout topSecondRow;
    ArrayList<ArrayList<Card>> straightCandidates;
    FrameLayout tableFrame;
    ImageView topSpreadIcon;
    ImageView rightSpreadIcon;
    ImageView topCardBack;
    ImageView rightCardBack;
    LinearLayout contentLayout;
    TextView messageText;
    LinearLayout optionLayout;
    LinearLayout actionLayout;
    Button tripleButton;
    Button straightButton;
    Button straightFlushButton;
    public final int playerCount;
    public final int deckSize;
    final String[] cardNames;
    final int[] cardImageIds;
    boolean hasPlayed;
    int topCardCount;
    int rightCardCount;
    Random random;
    boolean isStraightFlush;
    boolean isFourOfAKind;
    boolean isFlush;
    boolean isFullHouse;
    ArrayList<Card> rightSpreadCards;
    ArrayList<Card> topSpreadCards;
    ArrayList<ArrayList<Card>> fullHouseGroups;
    ArrayList<ArrayList<Card>> tripleGroups;
    ArrayList<ArrayList<Card>> forAKindGroups;
    ArrayList<Card> selectedCards;
    ArrayList<Card> selectedCards2;
    ArrayList<ArrayList<Card>> straightGroups; //Contains cards straight list
    ArrayList<ArrayList<Card>> straightFlushGroups; //Contains cards straight flush list
    ArrayList<ArrayList<Card>> flushGroups;
    private ImageView[] bottomThrowCards;
    ArrayList<Card> myCards;
    ArrayList<Card> lastPlayedCards;
    ArrayList<Card> topPlayerCards;
    ArrayList<Card> rightPlayerCards;
    GameConfig screenInfo;

    /**
     * Sorts the given list in place using Card's natural order and returns the same list, not a
     * copy.
     */
    private static ArrayList<Card> sortCardsAscending(ArrayList<Card> cards) {
        //Sắp xếp thứ tự bài từ nhỏ đến lớn
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(cards);
        return cards;
    }

    /**
     * Narrows straightGroups to straights from myCards that beat the played straight in cards. The
     * played straight is compared by its first card. A candidate is kept if its first card has a
     * higher rank, or the same rank with a higher suit value. When both lead with rank 14, the
     * second card's value decides first, and suit is only used when those values tie.
     */
    private void collectPairResponses(ArrayList<Card> cards) {
        // Rebuilds straightGroups from the current hand before filtering, so earlier results never
        // leak into this check.
        findStraights(myCards, true);
        // The buttons start hidden and are shown again only if at least one straight survives the
        // filter.
        actionLayout.setVisibility(View.GONE);
        straightButton.setVisibility(View.GONE);
        ArrayList<ArrayList<Card>> newCardsList;
        newCardsList = new ArrayList<>();
        if (straightGroups.size() > 0) {
            newCardsList.addAll(straightGroups);
        }
        // straightGroups is refilled from the snapshot in newCardsList, so the filter reads from
        // one list and writes to another.
        straightGroups.clear();
        for (int kk = 0; kk < newCardsList.size(); kk++) {
            Logger.debug(">>> Straight Second First >>> ");
            // The inner index is never used in the body, so a kept group is added once for each
            // card it holds.
            for (int oo = 0; oo < newCardsList.get(kk).size(); oo++) {
                Logger.debug(">>> Straight Second >>> ");
                if (cards.get(0).getRank() == newCardsList.get(kk).get(0).getRank()) {
                    Logger.debug(">>> Straight Second Third >>> ");
                    // Rank 14 leading both straights means their leading cards tie, so the second
                    // card's value is compared instead.
                    if (cards.get(0).getRank() == 14) {
                        Logger.debug(">>> Straight Second Forth >>> ");
                        if (cards.get(1).value == newCardsList.get(kk).get(1).value) {
                            Logger.debug(">>> Straight Second Fifth >>> ");
                            if (cards.get(0).getSuitValue() < newCardsList.get(kk).get(0).getSuitValue()) {
                                straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                                Logger.debug(">>> Straight Second FinalArraynew 111 >>> " + straightGroups);
                            }
                        } else if (cards.get(1).value < newCardsList.get(kk).get(1).value) {
                            straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                            Logger.debug(">>> Straight Second FinalArraynew 222 >>> " + straightGroups);
                        }
                    } else {
                        Logger.debug(">>> Straight Second Six >>> ");
                        if (cards.get(0).getSuitValue() < newCardsList.get(kk).get(0).getSuitValue()) {
                            straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                            Logger.debug(">>> Straight Second FinalArraynew 333 >>> " + straightGroups);
                        }
                    }
                } else if (cards.get(0).getRank() < newCardsList.get(kk).get(0).getRank()) {
                    straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                    Logger.debug(">>> Straight Second FinalArraynew 555 >>> " + straightGroups);
                }
            }
        }
        // An empty result leaves actionLayout and the straight button hidden.
        if (straightGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Straight Second PairCaards 444 >>> " + straightGroups);
    }

    /**
     * Grows straightCandidates until no new variant appears. A variant swaps one card for another
     * card in cards with the same value but a different object. Each variant is sorted by value,
     * highest first, so equal hands compare equal in contains(). After any addition the method
     * restarts from the top through recursion, because the list was changed while it was being
     * iterated. The recursion ends on the first pass that adds nothing.
     */
    private ArrayList<ArrayList<Card>> expandStraightCandidates(ArrayList<Card> cards) {
        // Adds every variant of each straight in which one card is swapped for another card of the same value
        ArrayList<Card> iCards;
        boolean[] flag = new boolean[5];
        ArrayList<Card> sameCards;
        for (ArrayList<Card> cardsArrayList : straightCandidates) {
            Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 1 " + cardsArrayList);
            for (int i = 0; i < cardsArrayList.size(); i++) {
                Card iCard = cardsArrayList.get(i);
                Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 2 " + iCard);
                // tạo một danh sách các thẻ có cùng giá trị với thẻ hiện tại
                sameCards = new ArrayList<>();
                for (Card card : cards) {
                    Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> same " + card + ">>> iCard " + iCard);
                    if (iCard.value == card.value) {
                        // This is a reference comparison, so only the card itself is skipped;
                        // equal-valued cards of other suits count as substitutes.
                        if (iCard != card) {
                            sameCards.add(card);
                        }
                    }
                }
                Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 3 " + sameCards);
                if (sameCards.size() > 0) {
                    flag[i] = true;
                    boolean added = false;
                    for (Card card : sameCards) {
                        // Works on a clone so the candidate being iterated stays unchanged while
                        // variants are built.
                        iCards = (ArrayList<Card>) cardsArrayList.clone();
                        iCards.remove(iCard);
                        iCards.add(card);

                        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                        Collections.sort(iCards, new ValueDescComparator());

                        Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 11111 " + straightCandidates);
                        if (!straightCandidates.contains(iCards)) {
                            straightCandidates.add(iCards);
                            added = true;
                        }
                        Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 22222 " + straightCandidates);
                    }
                    if (added) {
                        // Returning right after the recursive call stops the outer for-each from
                        // going on over a list that has just grown.
                        straightCandidates = expandStraightCandidates(cards);
                        Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 33333 " + straightCandidates);
                        return straightCandidates;
                    }
                }
            }
        }
        return straightCandidates;
    }

    /**
     * Same filter as collectPairResponses, but over straightFlushGroups rebuilt from myCards, with
     * straightFlushButton shown only if something beats cards.
     */
    private void collectPairResponses2(ArrayList<Card> cards) {
        findSameColorFives(myCards, true);
        actionLayout.setVisibility(View.GONE);
        straightFlushButton.setVisibility(View.GONE);
        ArrayList<ArrayList<Card>> newCardsList;
        newCardsList = new ArrayList<>();
        // The snapshot is taken before clear(), because the loop below refills straightFlushGroups
        // from it.
        newCardsList.addAll(straightFlushGroups);
        straightFlushGroups.clear();
        Logger.debug(">>> Straightflush Second newCards 000 >>> " + newCardsList);
        for (int k = 0; k < newCardsList.size(); k++) {
            Logger.debug(">>> Straightflush Second First >>> ");
            for (int l = 0; l < newCardsList.get(k).size(); l++) {
                Logger.debug(">>> Straightflush Second >>> ");
                if (cards.get(0).getRank() == newCardsList.get(k).get(0).getRank()) {
                    Logger.debug(">>> Straightflush Second Third >>> ");
                    if (cards.get(0).getRank() == 14) {
                        Logger.debug(">>> Straightflush Second Forth >>> ");
                        if (cards.get(1).value == newCardsList.get(k).get(1).value) {
                            Logger.debug(">>> Straightflush Second Fifth >>> ");
                            if (cards.get(0).getSuitValue() < newCardsList.get(k).get(0).getSuitValue()) {
                                straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                                Logger.debug(">>> Straightflush Second FinalArraySameColornew 111 >>> " + straightFlushGroups);
                            }
                        } else if (cards.get(1).value < newCardsList.get(k).get(1).value) {
                            straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                            Logger.debug(">>> Straightflush Second FinalArraySameColornew 222 >>> " + straightFlushGroups);
                        }
                    } else {
                        Logger.debug(">>> Straightflush Second Six >>> ");
                        if (cards.get(0).getSuitValue() < newCardsList.get(k).get(0).getSuitValue()) {
                            straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                            Logger.debug(">>> Straightflush Second FinalArraySameColornew 333 >>> " + straightFlushGroups);
                        }
                    }
                } else if (cards.get(0).getRank() < newCardsList.get(k).get(0).getRank()) {
                    straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                    Logger.debug(">>> Straightflush Second FinalArraySameColornew 555 >>> " + straightFlushGroups);
                }
            }
        }
        if (straightFlushGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightFlushButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Straightflush Second FinalArraySameColornew 444 >>> " + straightFlushGroups);
    }

    /**
     * Enables play as soon as one triple group has all three cards present, by name, in
     * selectedCards2. selectedCards is left holding the matched cards. Each group that fails
     * disables play, so the final state follows the last group checked unless a match returns
     * first.
     */
    private void checkTripleGroups() {
        for (int u = 0; u < tripleGroups.size(); u++) {
            selectedCards.clear();
            int countt = 0;
            for (int ii = 0; ii < tripleGroups.get(u).size(); ii++) {
                for (int kk = 0; kk < selectedCards2.size(); kk++) {
                    if (tripleGroups.get(u).get(ii).getName().equals(selectedCards2.get(kk).getName())) {
                        Logger.info(">>>>>>>  mycard Count increse T >>> " + countt);
                        countt++;
                        // break stops at the first selected card with the same name, so a name is
                        // counted once per group card.
                        selectedCards.add(selectedCards2.get(kk));
                        Logger.info(">>>>>>>  mycard Count increse 11 T >>> " + countt + " >>> OPAircards " + selectedCards);
                        break;
                    }
                }
            }
            if (countt == 3) {
                Logger.info(">>>>>>>  mycard Count 2222 T >>> ");
                enablePlayButton();
                return;
            } else {
                disablePlayButton2();
            }
        }
    }

    /**
     * Looks for a straight flush group whose every card is selected. On the first full match,
     * selectedCards holds those cards sorted by value, highest first, isStraightFlush is set and
     * play is enabled.
     */
    private void checkStraightFlush() {
        if (straightFlushGroups.size() > 0) {
            Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
            for (int o = 0; o < straightFlushGroups.size(); o++) {
                selectedCards.clear();
                int count = 0;
                for (int l = 0; l < straightFlushGroups.get(o).size(); l++) {
                    // sizeCards is the group's own length, so a full match means every card of
                    // that group, whatever its size.
                    int sizeCards = straightFlushGroups.get(o).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(straightFlushGroups.get(o).get(l).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard StraightFlush Perform >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                Collections.sort(selectedCards, new ValueDescComparator());
                                isStraightFlush = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
                                return;
                            }
                        }
                    }
                }
                // Stops the search when five cards matched without reaching sizeCards.
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
                    return;
                }
            }
        }
    }

    /**
     * Checks the selection against each five-card category in a fixed order: flush, four of a
     * kind, full house, straight flush. The first group found fully inside selectedCards2 sets its
     * flag, enables play and returns, so later categories are not checked. Reordering these blocks
     * changes which flag wins when one selection fits more than one group. If nothing matches,
     * selectedCards keeps whatever the last group checked partly matched.
     */
    private void performSpecialHand() {
        if (flushGroups.size() > 0) {
            Logger.debug(">>> mycard FinalFlushArrayNew >>> " + flushGroups);
            for (int p = 0; p < flushGroups.size(); p++) {
                selectedCards.clear();
                int count = 0;
                for (int n = 0; n < flushGroups.get(p).size(); n++) {
                    int sizeCards = flushGroups.get(p).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(flushGroups.get(p).get(n).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard Flush Perform Fl >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                // Flush cards are ordered by rank, highest first, while the other
                                // categories here sort by value.
                                Collections.sort(selectedCards, new ByRankDescending());
                                isFlush = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isFlush Perform Fl >>> " + isFlush);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 Fl >>> ");
                    // break leaves only this category's loop, so the search goes on with the next
                    // category.
                    break;
                }
            }
        }
        if (forAKindGroups.size() > 0) {
            Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
            for (int o = 0; o < forAKindGroups.size(); o++) {
                selectedCards.clear();
                int count = 0;
                for (int l = 0; l < forAKindGroups.get(o).size(); l++) {
                    int sizeCards = forAKindGroups.get(o).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(forAKindGroups.get(o).get(l).getName())) {
                            //count incr cards
                            Logger.debug(">>>  mycard FourCards Perform F4>>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                Collections.sort(selectedCards, new ValueDescComparator());
                                isFourOfAKind = true;
                                enablePlayButton();
                                Logger.debug(">>>  mycard isFourCards Perform F4>>> " + isFourOfAKind);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
                    break;
                }
            }
        }
        if (fullHouseGroups.size() > 0) {
            Logger.debug(">>> mycard cradsForFullHouse >>> " + fullHouseGroups);
            for (int p = 0; p < fullHouseGroups.size(); p++) {
                selectedCards.clear();
                int count = 0;
                for (int n = 0; n < fullHouseGroups.get(p).size(); n++) {
                    int sizeCards = fullHouseGroups.get(p).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(fullHouseGroups.get(p).get(n).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard FullHouse Perform >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            // Full house cards are kept in the order they were matched, with no
                            // sort.
                            if (count == sizeCards) {
                                isFullHouse = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isFullHouse Perform >>> " + isFullHouse);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 FH >>> ");
                    break;
                }
            }
        }
        if (straightFlushGroups.size() > 0) {
            Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
            for (int o = 0; o < straightFlushGroups.size(); o++) {
                selectedCards.clear();
                int count = 0;
                for (int l = 0; l < straightFlushGroups.get(o).size(); l++) {
                    int sizeCards = straightFlushGroups.get(o).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(straightFlushGroups.get(o).get(l).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard StraightFlush Perform >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                Collections.sort(selectedCards, new ValueDescComparator());
                                isStraightFlush = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
                    // Unlike the breaks above, this returns, since straight flush is the last
                    // category checked.
                    return;
                }
            }
        }
    }

    // Shows the last played cards in the bottom throw slots
    static void showThrownCards(PlayingScreen screen) {
        // Every slot is hidden first, so slots left over from a longer earlier play do not stay on
        // screen.
        for (int i = 0; i < screen.bottomThrowCards.length; i++) {
            screen.bottomThrowCards[i].setVisibility(View.GONE);
        }
        // Assumes lastPlayedCards has no more entries than bottomThrowCards has slots. indexOf
        // returns -1 for a name missing from cardNames, which would fail on the image lookup.
        for (int i = 0; i < screen.lastPlayedCards.size(); i++) {
            int indexOf = Arrays.asList(screen.cardNames).indexOf(screen.lastPlayedCards.get(i).getName());
            screen.bottomThrowCards[i].setBackgroundResource(screen.cardImageIds[indexOf]);
            screen.bottomThrowCards[i].setVisibility(View.VISIBLE);
        }
    }

    // Lays out the right player's spread cards, overlapping each after the first
    static void showRightSpread(PlayingScreen screen) {
        // Both rows are emptied before the rebuild, so repeated calls do not stack duplicate
        // views.
        screen.rightSpreadLayout.removeAllViews();
        screen.rightSecondRow.removeAllViews();
        Logger.debug("<<<<<< RightSpread 3333: " + screen.rightSpreadCards.size());
        for (int i = 0; i < screen.rightSpreadCards.size(); i++) {
            screen.rightSpreadViews[i] = new ImageView(screen.getApplicationContext());
            // Sizes scale from a 1280-wide layout at a 70:90 ratio. At 1280 wide a card is 70x90
            // px and each later card overlaps the previous one by 40 px, leaving 30 px visible. At
            // 1920 wide it is 105x135 px with a -60 px margin.
            int width = screen.screenInfo.screenWidth * 70 / 1280;
            int height = width * 90 / 70;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (i != 0) {
                params.leftMargin = -(screen.screenInfo.screenWidth * 40 / 1280);
            }
            screen.rightSpreadViews[i].setLayoutParams(params);
            for (int j = 0; j < screen.cardNames.length; j++) {
                if (screen.rightSpreadCards.get(i).getName().equals(screen.cardNames[j])) {
                    screen.rightSpreadViews[i].setBackgroundResource(screen.cardImageIds[j]);
                    // A view is added only when its card name is found in cardNames, so an unknown
                    // name leaves a gap in the spread.
                    screen.rightSpreadLayout.addView(screen.rightSpreadViews[i]);
                    Logger.debug("<<<<<< rightSpread 5555: " + screen.rightSpreadLayout);
                }
            }
        }
        screen.rightCountText.setText("" + screen.rightPlayerCards.size());
        screen.rightCardCount = screen.rightPlayerCards.size();
        screen.rightCardBack.setVisibility(View.GONE);
        screen.rightSpreadLayout.setVisibility(View.VISIBLE);
        screen.rightSpreadIcon.setVisibility(View.VISIBLE);
        // An empty hand ends the game and returns before nextTurn, so no further turn is started.
        if (screen.rightPlayerCards.size() <= 0) {
            screen.endGame();
            return;
        }
        screen.nextTurn(3);
        screen.tableFrame.invalidate();
    }

    // Lays out the top player's spread cards, overlapping each after the first
    static void showTopSpread(PlayingScreen screen) {
        // Same layout as showRightSpread, applied to the top player's views and counters.
        screen.topSpreadLayout.removeAllViews();
        screen.topSecondRow.removeAllViews();
        Logger.debug("<<<<<< TopSpread 3333: " + screen.topSpreadCards.size());
        for (int i = 0; i < screen.topSpreadCards.size(); i++) {
            screen.topSpreadViews[i] = new ImageView(screen.getApplicationContext());
            int width = screen.screenInfo.screenWidth * 70 / 1280;
            int height = width * 90 / 70;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (i != 0) {
                params.leftMargin = -(screen.screenInfo.screenWidth * 40 / 1280);
            }
            screen.topSpreadViews[i].setLayoutParams(params);
            for (int j = 0; j < screen.cardNames.length; j++) {
                if (screen.topSpreadCards.get(i).getName().equals(screen.cardNames[j])) {
                    screen.topSpreadViews[i].setBackgroundResource(screen.cardImageIds[j]);
                    screen.topSpreadLayout.addView(screen.topSpreadViews[i]);
                }
            }
        }
        screen.topCountText.setText("" + screen.topPlayerCards.size());
        screen.topCardCount = screen.topPlayerCards.size();
        screen.topCardBack.setVisibility(View.GONE);
        screen.topSpreadLayout.setVisibility(View.VISIBLE);
        screen.topSpreadIcon.setVisibility(View.VISIBLE);
        // An empty hand ends the game and returns before nextTurn, so no further turn is started.
        if (screen.topPlayerCards.size() <= 0) {
            screen.endGame();
            return;
        }
        screen.nextTurn(4);
        screen.tableFrame.invalidate();
    }

    /**
     * Orders cards by getPower(), lowest first. Boxing and compareTo avoid the overflow that
     * subtracting ints could cause.
     */
    public final class CardRankComparator implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            Card card1 = (Card) a;
            Card card2 = (Card) b;
            return ((Integer) card1.getPower()).compareTo(card2.getPower());
        }
    }

    /**
     * Orders cards by value, highest first, by swapping the operands.
     */
    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            Card card1 = (Card) a;
            Card card2 = (Card) b;
            return ((Integer) card2.value).compareTo(card1.value);
        }
    }

    /**
     * Orders cards by getRank(), highest first.
     */
    public final class ByRankDescending implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            Card card1 = (Card) a;
            Card card2 = (Card) b;
            return ((Integer) card2.getRank()).compareTo(card1.getRank());
        }
    }
}
