package com.ralravik.full.house.poker;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.utils.Card;
import com.utils.CardCombinationFinder;
import com.utils.Logger;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Comparator;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
    public static Handler handler;
    public final int deckSize;
    Button pairButton;
    CardCombinationFinder analyzer;
    private ArrayList<Card> hand;
    /**
     * After any five-card choice made here, at most one of these fields is true. The five-card
     * branch in chooseRobotCards reads them on the next call, so they carry state between turns.
     */
    boolean isStraight, isFlush, isFullHouse, isFourOfAKind, isStraightFlush;


    // Picks the cards the robot plays: a free lead when nothing is on the table,
    // otherwise a combination of the same kind that beats the cards on the table.
    private ArrayList<Card> chooseRobotCards(ArrayList<Card> lastPlayedCards) {
        Logger.log(">>>>>> UttarCradsNew >>>> " + this.hand);
        ArrayList<Card> finalThrowArray = new ArrayList<>();
        // Every candidate below is computed up front, whichever branch is taken later. An empty
        // list means the analyzer found no such play.
        ArrayList<Card> straightThrowArray = analyzer.findStraightPlay(lastPlayedCards);
        ArrayList<Card> flushThrowArraya = analyzer.findFlushPlay(lastPlayedCards);

        // The collect methods fill fields on the analyzer instead of returning a list. Each field
        // must be read right after its own call, before another call can refill it.
        analyzer.collectStraightFlushes(lastPlayedCards);
        ArrayList<Card> straightFlushThrowArray = new ArrayList<>();
        if (analyzer.sameSuitGroups.size() > 0) {
            // Only the first group found is kept as the candidate of each kind.
            straightFlushThrowArray.addAll(analyzer.sameSuitGroups.get(0));
        }
        Logger.logResult(">>> ReturnData finalStraightFlushThrowArray >>> " + straightFlushThrowArray);

        analyzer.collectFullHouses(lastPlayedCards);
        ArrayList<Card> fullHouseThrowArray = new ArrayList<>();
        if (analyzer.fullHouses.size() > 0) {
            fullHouseThrowArray.addAll(analyzer.fullHouses.get(0));
        }
        Logger.logResult(">>> ReturnData finalFullHouseThrowArray >>> " + fullHouseThrowArray);

        ArrayList<Card> fourOfAKindThrowArray = analyzer.findFourOfAKindPlayAlt(lastPlayedCards);

        analyzer.collectTriples(lastPlayedCards);
        ArrayList<Card> tripleThrowArray = new ArrayList<>();
        if (analyzer.tripleGroups.size() > 0) {
            tripleThrowArray.addAll(analyzer.tripleGroups.get(0));
        }

        Logger.logResult(">>> 33 finalTrpleThrowArray >>> " + tripleThrowArray);

        analyzer.collectPairs(lastPlayedCards);
        ArrayList<Card> pairThrowArray = new ArrayList<>();
        if (analyzer.pairGroups.size() > 0) {
            pairThrowArray.addAll(analyzer.pairGroups.get(0));
        }
        Logger.logResult(">>> 22 finalpairThrowArray >>> " + pairThrowArray);


        Logger.log(">>>>>> VV fullHouse 111 >>>> " + fullHouseThrowArray);
        Logger.log(">>>>>> VV straight 111 >>>> " + straightThrowArray);
        Logger.log(">>>>>> VV straightFlush 111 >>>> " + straightFlushThrowArray);
        Logger.log(">>>>>> VV Flush 111 >>>> " + flushThrowArraya);
        Logger.log(">>>>>> VV ForAKind 111 >>>> " + fourOfAKindThrowArray);

        // Branches on the size of this.hand, not on lastPlayedCards. A size of 1, 2, 3 or 5 picks
        // the kind to match. Any other non-zero size (4, or more than 5) matches no branch, so the
        // empty finalThrowArray is returned.
        if (this.hand.size() > 0) {

            if (this.hand.size() == 1) {

                // Clears every five-card kind in the stored preferences, so a kind from an earlier
                // round is not carried into a single-card play.
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> single Card if perform >>>> ");
                finalThrowArray = CardCombinationFinder.pickSingleBeater(lastPlayedCards, this.hand);

            } else if (this.hand.size() == 2) {

                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> pair Card if perform >>>> ");
                analyzer.collectBeatingPairs(lastPlayedCards, this.hand);
                ArrayList<Card> robotPairCaards = new ArrayList<>();
                // beatingPairs holds cards, not groups. Entries 0 and 1 are taken as one pair,
                // which needs at least two entries whenever the list is non-empty.
                if (analyzer.beatingPairs.size() > 0) {
                    robotPairCaards.add(analyzer.beatingPairs.get(0));
                    robotPairCaards.add(analyzer.beatingPairs.get(1));
                }
                Logger.logResult(">>> ReturnData robotPairCaards >>> " + robotPairCaards);
                finalThrowArray = robotPairCaards;

            } else if (this.hand.size() == 3) {

                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> Triple Card if perform >>>> ");
                analyzer.collectBeatingTriples(lastPlayedCards, this.hand);
                ArrayList<Card> robotPairCaards = new ArrayList<>();
                // Same rule as for pairs: entries 0 to 2 are taken as one triple.
                if (analyzer.beatingTriples.size() > 0) {
                    robotPairCaards.add(analyzer.beatingTriples.get(0));
                    robotPairCaards.add(analyzer.beatingTriples.get(1));
                    robotPairCaards.add(analyzer.beatingTriples.get(2));
                }
                Logger.logResult(">>> ReturnData robotPairCaards Triple>>> " + robotPairCaards);
                finalThrowArray = robotPairCaards;

            } else if (this.hand.size() == 5) {

                // The five-card branch follows the isX fields left by the last five-card play. The
                // same kind is tried first, then other kinds in the order written. If nothing
                // applies, control falls through and the method returns an empty list.
                if (this.isStraight) {

                    ArrayList<Card> straightFlushResponseList = analyzer.findStraightResponse(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV Five Cards isStraight if perform >>>> ");
                    if (straightFlushResponseList.size() > 0) {

                        // Fields and preferences are set together on every five-card return, so
                        // the in-memory kind and the stored kind always name the same combination.
                        this.isStraight = true;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV StraightNew 222 >>>> " + straightFlushResponseList);
                        PreferenceManager.setStraight(true);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushResponseList;


                    } else if (flushThrowArraya.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = true;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV Flush 222 >>>> " + flushThrowArraya);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(true);
                        PreferenceManager.setFullHouse(false);
                        return flushThrowArraya;

                    } else if (fourOfAKindThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV ForAKind 222 >>>> " + fourOfAKindThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKindThrowArray;

                    } else if (fullHouseThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = true;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV fullHouse 222 >>>> " + fullHouseThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(true);
                        return fullHouseThrowArray;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 222 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }

                } else if (this.isFlush) {

                    Logger.log(">>>>>> VV Five Cards isFlush  perform >>>> ");
                    // findFlushBeater takes the hand as well as the table cards, unlike the
                    // up-front candidates, which use only the table cards.
                    ArrayList<Card> flush = analyzer.findFlushBeater(lastPlayedCards, this.hand);


                    Logger.log(">>>>>> VV Flushnew 333111 >>>> " + flush);
                    if (flush.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = true;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV Flush 333 >>>> " + flush);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(true);
                        PreferenceManager.setFullHouse(false);
                        return flush;

                    } else if (fourOfAKindThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV ForAKind 333 >>>> " + fourOfAKindThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKindThrowArray;

                    } else if (fullHouseThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = true;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV fullHouse 333 >>>> " + fullHouseThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(true);
                        return fullHouseThrowArray;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 333 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }
                } else if (this.isFullHouse) {

                    Logger.log(">>>>>> VV Five Cards isFullHouse  perform >>>> ");
                    // In this branch a straight and a flush are not tried as fallbacks. Only a
                    // four of a kind or a straight flush can follow.
                    ArrayList<Card> fullHouse = analyzer.findFullHouseResponse(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV fullHouse 555 >>>> " + fullHouse);
                    if (fullHouse.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = true;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV fullHouse 555 >>>> " + fullHouse);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(true);

                        return fullHouse;

                    } else if (fourOfAKindThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV ForAKind 333 >>>> " + fourOfAKindThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKindThrowArray;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 555 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }
                } else if (this.isFourOfAKind) {

                    Logger.log(">>>>>> VV Five Cards isForAkind  perform >>>> ");
                    // findFourOfAKindPlay is used here. The up-front fallback candidate comes from
                    // findFourOfAKindPlayAlt.
                    ArrayList<Card> fourOfAKind = analyzer.findFourOfAKindPlay(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV ForAKind 444000 >>>> " + fourOfAKind);
                    if (fourOfAKind.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV ForAKind 444 >>>> " + fourOfAKind);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setFourOfAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKind;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 444 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }

                } else if (this.isStraightFlush) {

                    Logger.log(">>>>>> VV Five Cards isStraightFlush  perform >>>> ");

                    // If no straight flush beats the table, no fallback is tried and an empty list
                    // is returned.
                    ArrayList<Card> straightFlush = analyzer.findStraightFlushResponse(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV straightflushNew 666 >>>> " + straightFlush);
                    if (straightFlush.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setFourOfAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlush;

                    }


                }


            }

            // Reached by the 1-, 2- and 3-card branches, and by any five-card branch that found
            // nothing. An empty list means no cards are played.
            Logger.log(">>>>>> CardsssssNew...11 >>>> " + finalThrowArray + ">>>> sizeeeee >>> " + finalThrowArray.size());

            return finalThrowArray;

        } else {
            // Reached when this.hand is empty. Candidates are tried in the order straight flush,
            // four of a kind, full house, flush, straight, triple, pair, then a single card.
            Logger.log(">>>>>> if perform >>>> ");

            if (straightFlushThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = false;
                this.isFullHouse = false;
                this.isFourOfAKind = false;
                this.isStraightFlush = true;

                Logger.log(">>>>>> straightFlush perform >>>> ");
                PreferenceManager.setStraightFlush(this.isStraightFlush);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);

                return straightFlushThrowArray;

            } else if (fourOfAKindThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = false;
                this.isFullHouse = false;
                this.isFourOfAKind = true;
                this.isStraightFlush = false;

                Logger.log(">>>>>> ForAKind perform >>>> ");
                PreferenceManager.setFourOfAKind(this.isFourOfAKind);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                return fourOfAKindThrowArray;

            } else if (fullHouseThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = false;
                this.isFullHouse = true;
                this.isFourOfAKind = false;
                this.isStraightFlush = false;

                Logger.log(">>>>>> fullHouse perform >>>> ");
                PreferenceManager.setFullHouse(true);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFlush(false);
                return fullHouseThrowArray;

            } else if (flushThrowArraya.size() > 0) {

                this.isStraight = false;
                this.isFlush = true;
                this.isFullHouse = false;
                this.isFourOfAKind = false;
                this.isStraightFlush = false;

                Logger.log(">>>>>> Flush perform >>>> ");
                PreferenceManager.setFlush(true);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFullHouse(false);
                return flushThrowArraya;

            } else if (straightThrowArray.size() > 0) {

                Logger.log(">>>>>> straight perform >>>> ");

                this.isStraight = true;
                this.isFlush = false;
                this.isFullHouse = false;
                this.isFourOfAKind = false;
                this.isStraightFlush = false;

                PreferenceManager.setStraight(true);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                return straightThrowArray;

            } else if (tripleThrowArray.size() > 0) {
                Logger.log(">>>>>> ThreeAKind perform >>>> ");
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                return tripleThrowArray;


            } else if (pairThrowArray.size() > 0) {
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> Pair perform >>>> ");

                return pairThrowArray;
            } else {

                Logger.log(">>>>>> one perform >>>> ");
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setFourOfAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                finalThrowArray = new ArrayList<>();
                // The last fallback plays the first card of lastPlayedCards. It throws
                // IndexOutOfBoundsException if that list is empty.
                finalThrowArray.add(lastPlayedCards.get(0));
                return finalThrowArray;

            }
        }
    }


    // Orders cards by value, highest first.
    public final class ValueDescComparator implements Comparator {

        @Override
        public final int compare(Object object, Object object2) {

            // Only value is compared. Cards of equal value but different suit compare as equal, so
            // their relative order depends on the sort used.
            int n = ((Card) object).value;

            int n2 = ((Card) object2).value;
            // The arguments are swapped to sort descending. For example, values 3 and 9 return a
            // positive number, so 9 sorts before 3. Integer.compareTo is used instead of
            // subtraction, which avoids overflow on extreme values.
            return Integer.valueOf(n2).compareTo(Integer.valueOf(n));
        }
    }
}
