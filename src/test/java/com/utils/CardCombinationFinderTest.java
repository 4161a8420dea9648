/*
 * Feeds hand-built card lists to CardCombinationFinder and checks, for each kind from a single
 * card to a straight flush, which cards it finds and which it plays over a table combination.
 * Results come back either as return values or in public fields such as pairGroups and
 * beatingPairs, which later calls overwrite, as the reused finder shows. JUnit builds a new test
 * object for each method, so the finder's fields start fresh in each test.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The robot's turn (PlayingScreen.chooseRobotCards): CardCombinationFinder finds each kind in a
 * robot's hand and answers the table's combination of the same kind only with a higher one.
 * The robot's cards come first, the table's second, as chooseRobotCards passes them. Robolectric
 * only because the finder logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCombinationFinderTest {

    /**
     * A null argument suffices for every call these tests make.
     */
    private final CardCombinationFinder finder = new CardCombinationFinder(null);

    // Cards as PlayingScreen.parseCard makes them: "K-14" is the ace of suit K.
    private static ArrayList<Card> cards(String... codes) {
        ArrayList<Card> list = new ArrayList<>();
        for (String code : codes) {
            // Splits on the dash: the letter fills both code and suit, and the number fills both
            // value and rank, so a code without a dash throws on parts[1].
            String[] parts = code.split("-");
            Card card = new Card();
            card.code = parts[0];
            card.suit = parts[0];
            card.value = Integer.parseInt(parts[1]);
            card.rank = card.value;
            list.add(card);
        }
        return list;
    }

    @Test
    public void singleBeatsByRankWithTheTwoHighestThenBySuit() {
        // F-2 beats the ace K-14 while F-9 does not, so the 2 outranks the ace.
        assertEquals(cards("F-2"), CardCombinationFinder.pickSingleBeater(cards("F-9", "F-2"), cards("K-14")));
        // With equal nines, L-9 is returned over S-9 and F-9 is not, so suit decides a tie.
        assertEquals(cards("L-9"), CardCombinationFinder.pickSingleBeater(cards("F-9", "L-9"), cards("S-9")));
        // Nothing beats the 2 of K, not even the ace L-14, so the result is empty.
        assertTrue(CardCombinationFinder.pickSingleBeater(cards("F-9", "L-14"), cards("K-2")).isEmpty());
    }

    @Test
    public void pairFoundAndBeatsLowerOrSameRankWithHigherSuit() {
        ArrayList<Card> robot = cards("F-5", "S-5", "F-9", "K-9", "F-11");
        finder.findPairs(robot);
        // The first pair group holds the fives in hand order.
        assertEquals(cards("F-5", "S-5"), finder.pairGroups.get(0));
        finder.findBeatingPairs(robot, cards("F-7", "S-7"));
        assertEquals(cards("F-9", "K-9"), finder.beatingPairs);
        // Against the same rank, F-9 and K-9 still beat S-9 and L-9 on suit.
        finder.findBeatingPairs(robot, cards("S-9", "L-9"));
        assertEquals(cards("F-9", "K-9"), finder.beatingPairs);
        finder.findBeatingPairs(robot, cards("F-10", "S-10"));
        // F-11 has no partner, so nothing in hand beats a pair of tens.
        assertTrue(finder.beatingPairs.isEmpty());
    }

    @Test
    public void threeOfAKindFoundAndBeatsOnlyALowerOne() {
        ArrayList<Card> robot = cards("F-4", "S-4", "L-4", "F-8", "S-8", "K-8");
        finder.findTriples(robot);
        assertEquals(cards("F-4", "S-4", "L-4"), finder.tripleGroups.get(0));
        finder.findBeatingTriples(robot, cards("F-6", "S-6", "L-6"));
        assertEquals(cards("F-8", "S-8", "K-8"), finder.beatingTriples);
        finder.findBeatingTriples(robot, cards("F-13", "S-13", "L-13"));
        assertTrue(finder.beatingTriples.isEmpty());
    }

    @Test
    public void straightFoundAndBeatsByTopCardThenSuitWithAceLowBelowAceHigh() {
        ArrayList<Card> robot = cards("S-6", "F-7", "L-8", "K-9", "K-10");
        ArrayList<Card> straight = cards("K-10", "K-9", "L-8", "F-7", "S-6");
        // The straight comes back highest card first, from K-10 down to S-6, not in hand order.
        assertEquals(straight, finder.pickStraight(robot));
        assertEquals(straight, finder.findBeatingStraight(robot, cards("L-9", "F-8", "S-7", "L-6", "F-5")));
        // Both straights top at 10, and K-10 beats S-10 by suit.
        assertEquals(straight, finder.findBeatingStraight(robot, cards("S-10", "S-9", "K-8", "S-7", "F-6")));
        // A ten-high straight cannot beat a jack-high one.
        assertTrue(finder.findBeatingStraight(robot, cards("F-11", "S-10", "L-9", "S-8", "S-7")).isEmpty());

        ArrayList<Card> aceHigh = cards("S-14", "K-13", "L-12", "S-11", "F-10");
        ArrayList<Card> aceLow = cards("F-14", "S-2", "L-3", "K-4", "F-5");
        // Ace-high beats ace-low A-2-3-4-5, but not the reverse.
        assertEquals(aceHigh, finder.findBeatingStraight(aceHigh, aceLow));
        assertTrue(finder.findBeatingStraight(aceLow, aceHigh).isEmpty());
    }

    @Test
    public void flushFoundAndBeatsByTopCardThenSuit() {
        ArrayList<Card> robot = cards("S-3", "F-4", "S-6", "S-8", "S-11", "S-13");
        ArrayList<Card> flush = cards("S-13", "S-11", "S-8", "S-6", "S-3");
        // Only the five spades form the flush, highest first; F-4 is left out.
        assertEquals(flush, finder.pickFlush(robot));
        assertEquals(flush, finder.findBeatingFlush(robot, cards("L-12", "L-10", "L-7", "L-5", "L-4")));
        // Both flushes top with a king, so S-13 beating F-13 decides it.
        assertEquals(flush, finder.findBeatingFlush(robot, cards("F-13", "F-10", "F-7", "F-5", "F-3")));
        // An ace-topped flush is not beaten.
        assertTrue(finder.findBeatingFlush(robot, cards("F-14", "F-10", "F-7", "F-5", "F-3")).isEmpty());
    }

    @Test
    public void fullHouseFoundAndBeatsOnlyALowerTriple() {
        ArrayList<Card> robot = cards("S-4", "L-4", "F-9", "S-9", "K-9");
        finder.findFullHouses(robot);
        ArrayList<Card> fullHouse = cards("F-9", "S-9", "K-9", "S-4", "L-4");
        assertEquals(fullHouse, finder.fullHouses.get(0));
        assertEquals(fullHouse, finder.findBeatingFullHouse(robot, cards("F-7", "S-7", "L-7", "F-3", "S-3")));
        // Nines do not beat a jack triple, whatever the pairs.
        assertTrue(finder.findBeatingFullHouse(robot, cards("F-11", "S-11", "L-11", "F-5", "S-5")).isEmpty());
    }

    @Test
    public void fourOfAKindFoundAndBeatsOnlyALowerOneAlsoWithNoCardLeftToAdd() {
        ArrayList<Card> robot = cards("F-3", "F-9", "S-9", "L-9", "K-9");
        // The four nines come first, with F-3 added as the fifth card.
        ArrayList<Card> fourOfAKind = cards("F-9", "S-9", "L-9", "K-9", "F-3");
        assertEquals(fourOfAKind, finder.findFourOfAKind(robot));
        ArrayList<Card> fives = cards("F-5", "S-5", "L-5", "K-5", "F-4");
        assertEquals(fourOfAKind, finder.findBeatingFourOfAKind(robot, fives));
        assertTrue(finder.findBeatingFourOfAKind(robot, cards("F-13", "S-13", "L-13", "K-13", "F-4")).isEmpty());
        ArrayList<Card> onlyTheFour = cards("F-9", "S-9", "L-9", "K-9");
        // With no fifth card in hand, the four nines alone still beat the fives.
        assertEquals(onlyTheFour, finder.findBeatingFourOfAKind(onlyTheFour, fives));
    }

    @Test
    public void straightFlushFoundNotAsAStraightAndBeatsOnlyALowerOne() {
        ArrayList<Card> robot = cards("F-3", "L-5", "L-6", "L-7", "L-8", "L-9");
        ArrayList<Card> straightFlush = cards("L-9", "L-8", "L-7", "L-6", "L-5");
        assertEquals(straightFlush, finder.findBeatingStraightFlush(robot, cards("S-8", "S-7", "S-6", "S-5", "S-4")));
        // A hand whose only run is a straight flush offers no plain straight.
        assertTrue(finder.pickStraight(robot).isEmpty());
        finder.findStraightFlushes(robot);
        assertEquals(straightFlush, finder.sameSuitGroups.get(0));
        // The 9-topped straight flush loses to a 10-topped one.
        assertTrue(finder.findBeatingStraightFlush(robot, cards("K-10", "K-9", "K-8", "K-7", "K-6")).isEmpty());
    }
}
