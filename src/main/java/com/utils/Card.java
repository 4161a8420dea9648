package com.utils;

/**
 * One playing card. A card is made with new Card() and given its suit letter in code ("K", "F",
 * "S" or "L") and its face value in value (2 to 14, the ace is 14). Its full code, for example
 * "K-2", is the suit letter and the value joined by a dash; cards are equal when their full codes
 * are.
 * <p>
 * The 2 is the highest card and the 3 the lowest: getRank() gives 3 to 14 for 3 to ace and 15 for
 * the 2. Suits rank F (lowest), S, L, K (highest), so "F-3" is the lowest card and "K-2" the
 * highest. The fields suit and rank are not filled in here; whoever makes a card sets
 * them.
 */
public class Card implements Comparable<Card> {
    /**
     * The index in this string is the suit rank: F 0, S 1, L 2, K 3; any other letter gives -1,
     * below F.
     */
    private static final String SUIT_ORDER = "FSLK";

    public int value;
    public String code;
    public String suit;
    public int rank;

    // The full code, e.g. "K-2".
    public String getCode() {
        return code + "-" + value;
    }

    public String code() {
        return getCode();
    }

    public String getName() {
        return getCode();
    }

    public String getLabel() {
        return getCode();
    }

    public String getId() {
        return getCode();
    }

    @Override
    public String toString() {
        return getCode();
    }

    public int getValue() {
        return value;
    }

    // 3 to 14 for 3 to ace, 15 for the 2.
    public int getRank() {
        // E.g. value 2 gives 15, above the ace's 14.
        return value == 2 ? 15 : value;
    }

    public int getPower() {
        return getRank();
    }

    // 0 to 3 for F, S, L, K.
    public int getSuitRank() {
        return SUIT_ORDER.indexOf(code);
    }

    public int getSuit() {
        return getSuitRank();
    }

    public int getSuitValue() {
        return getSuitRank();
    }

    // The ace counts 1, as at the bottom of A-2-3-4-5; other cards keep their value.
    public int getLowValue() {
        // E.g. an ace (14) gives 1; a king stays 13.
        return value == 14 ? 1 : value;
    }

    public int getSortValue() {
        return getLowValue();
    }

    // Lowest card first: by rank, then by suit.
    @Override
    public int compareTo(Card other) {
        // E.g. "K-14" against "F-2": ranks 14 and 15, so the 2 is higher despite the lower suit.
        if (getRank() != other.getRank()) {
            return Integer.compare(getRank(), other.getRank());
        }
        return Integer.compare(getSuitRank(), other.getSuitRank());
    }

    @Override
    public boolean equals(Object o) {
        // Only code and value count; suit and rank are ignored here and in hashCode alike.
        return o instanceof Card && getCode().equals(((Card) o).getCode());
    }

    @Override
    public int hashCode() {
        return getCode().hashCode();
    }
}
