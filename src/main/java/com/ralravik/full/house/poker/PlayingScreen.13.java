package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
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

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener
{
    // ── Constants ────────────────────────────────────────────────────────────

    public final int  deckSize;
    public final int  playerCount;

    final String[] cardNames;

    final int[] cardImageIds;

    public static Handler handler;

    // ── Turn / card layout counters ──────────────────────────────────────────

    int baseBet;
    int cardGap;
    int handLimit5;

    // ── Card lists ───────────────────────────────────────────────────────────

    Random             random;
    ArrayList<Card>    topSpreadCards;
    ArrayList<Card>    displayCards;
    ArrayList<Card>    groupCards4;
    ArrayList<Card>    groupCards5;
    ArrayList<ArrayList<Card>> straightGroups;
    ArrayList<Card>    orderedCards1;
    ArrayList<Card>    orderedCards2;
    ArrayList<ArrayList<Card>> straightFlushGroups;
    ArrayList<ArrayList<Card>> pileHistory1;
    ArrayList<ArrayList<Card>> straightCandidates;

    // ── Text views ───────────────────────────────────────────────────────────

    TextView statusText;
    TextView cardCountText;
    TextView bottomNameLabel;
    TextView bottomCountLabel;
    TextView infoText;

    // ── Buttons ──────────────────────────────────────────────────────────────

    android.widget.Button playButton2;
    Button optionButton;
    Button straightButton;
    Button straightFlushButton;

    // ── Image views ──────────────────────────────────────────────────────────

    ImageView   cardSlot18;
    ImageView   bottomBackImage;
    android.widget.ImageView  cardSlot20;
    android.widget.ImageView  cardSlot21;
    android.widget.ImageView[] topSpreadViews;
    android.widget.ImageView[] cardViews;
    ImageView   backTopImage;
    ImageView   backRalravikTopImage;
    ImageView   backRalravikLeftImage;
    ImageView   backLeftImage;

    // ── Layout containers ────────────────────────────────────────────────────

    LinearLayout leftLayout;

    LinearLayout cardRowLayout;
    LinearLayout bottomPanel;
    LinearLayout handRow;
    LinearLayout logoContainer;
    LinearLayout actionLayout;

    // ── Data lists ───────────────────────────────────────────────────────────

    ArrayList<Card> handCards;
    ArrayList<Card> topHand;
    ArrayList<Card> rightCards2;

    // ── Config ───────────────────────────────────────────────────────────────

    GameConfig screenInfo;

    // ── Inner comparator ─────────────────────────────────────────────────────

    public final class ValueDescComparator implements Comparator {

        @Override
        public final int compare(Object object, Object object2) {
            Card card1 = (Card) object;
            Card card2 = (Card) object2;
            return Integer.valueOf(card2.value).compareTo(
                    Integer.valueOf(card1.value));
        }
    }

    // ── Top card spread ──────────────────────────────────────────────────────

    private void spreadTopCards(ArrayList<Card> arrayList)
    {
        logoContainer.removeAllViews();
        bottomPanel.removeAllViews();

        topSpreadCards.addAll(arrayList);
        topSpreadViews = new ImageView[topSpreadCards.size()];
        Logger.log("<<<<<< TopSpread 3333: " + topSpreadCards.size());

        for (int i = 0; i < topSpreadCards.size(); i++)
        {
            topSpreadViews[i] = new ImageView(getApplicationContext());
            // Sizes scale to a 1280-unit design height: at designHeight 1280 a card is 70 by 90
            // and each later card overlaps the previous one by 40.
            int cardHeight = (screenInfo.designHeight * 70) / 1280;
            int cardWidth  = (cardHeight * 90) / 70;

            if (i == 0)
            {
                // Height is given as width and width as height, so the card lies sideways at 70
                // wide and 90 tall before scaling.
                topSpreadViews[i].setLayoutParams(
                        new LinearLayout.LayoutParams(cardHeight, cardWidth));
            }
            else
            {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(cardHeight, cardWidth);
                lp.leftMargin = -((screenInfo.designHeight * 40) / 1280);
                topSpreadViews[i].setLayoutParams(lp);
            }

            for (int j = 0; j < cardNames.length; j++)
            {
                if (topSpreadCards.get(i).getCode().equals(cardNames[j]))
                {
                    topSpreadViews[i].setBackgroundResource(cardImageIds[j]);

                    // One or two cards go in bottomPanel, except a single "K-2", which goes in
                    // logoContainer like larger plays; each add clears the other container so only
                    // one of them shows cards.
                    if (topSpreadViews.length == 2
                            || (topSpreadViews.length == 1
                            && !topSpreadCards.get(i).getCode().equals("K-2")))
                    {
                        bottomPanel.addView(topSpreadViews[i]);
                        logoContainer.removeAllViews();
                    }
                    else
                    {
                        logoContainer.addView(topSpreadViews[i]);
                        bottomPanel.removeAllViews();
                    }
                }
            }
        }

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                // The delayed add uses topSpreadCards' total size, which grows on every call
                // because the list is never cleared here, so this test can disagree with the one
                // above.
                if (topSpreadCards.size() == 2 || topSpreadCards.size() == 1)
                {
                    addCardsToLayout(bottomPanel, arrayList);
                }
                else
                {
                    addCardsToLayout(logoContainer, arrayList);
                }
                if (backRalravikTopImage.getVisibility() == View.VISIBLE)
                {
                    highlightPlayer(backRalravikTopImage);
                }
                else
                {
                    highlightPlayer(backTopImage);
                }
            }
        }, 0);
    }

    // ── Same-colour five-card runs (straight flush) ──────────────────────────

    private void findSameColorFives(ArrayList<Card> arrayList, boolean showButton)
    {
        orderedCards2.clear();
        straightFlushGroups.clear();

        for (int i = 0; i < arrayList.size(); i++)
        {
            Logger.log(">>> TestArraySameColor 3333>>>> " + orderedCards1);
            orderedCards1.add(arrayList.get(i));

            for (int j = 0; j < arrayList.size(); j++)
            {
                int val2 = arrayList.get(j).value;
                int val3 = arrayList.get(i).value - 1;
                int val4 = arrayList.get(i).value - 2;
                int val5 = arrayList.get(i).value - 3;
                int val6 = arrayList.get(i).value - 4;

                // An ace also counts upwards from its low value
                if (arrayList.get(i).value == 14)
                {
                    val3 = arrayList.get(i).getLowValue() + 1;
                    val4 = arrayList.get(i).getLowValue() + 2;
                    val5 = arrayList.get(i).getLowValue() + 3;
                    val6 = arrayList.get(i).getLowValue() + 4;
                }

                String suitInitialLetter = arrayList.get(i).suit;
                String suitJLetter       = arrayList.get(j).suit;
                Logger.log(">>> TestArraySameColor FirstColor>>>> " + suitJLetter);
                Logger.log(">>> TestArraySameColor InitialClor>>>> " + suitInitialLetter);

                // Any card of the same suit within four values below (or above, for an ace) is
                // added, with no rank check, so a duplicate value can fill a slot and hit five
                // without making a real run.
                if ((val3 == val2 || val4 == val2 || val5 == val2 || val6 == val2)
                        && suitInitialLetter.contentEquals(suitJLetter))
                {
                    orderedCards1.add(arrayList.get(j));
                    Logger.log(">>> TestArraySameColor 111>>>> " + orderedCards1);
                }
            }

            Logger.log(">>> TestArraySameColor size >>>> " + orderedCards1.size());
            // The group is kept only at exactly five cards; more or fewer matches in the window
            // are dropped, and orderedCards2 gathers every kept card, repeats included.
            if (orderedCards1.size() == 5)
            {
                straightFlushGroups.add(new ArrayList(orderedCards1));
                orderedCards2.addAll(orderedCards1);
            }
            Logger.log(">>> FinalArraySameColor 2222>>>> " + orderedCards2);
            Logger.log(">>> TestArraySameColor 2222>>>> " + orderedCards1);
            Logger.log(">>> FinalArraySameColornew 2222>>>> " + straightFlushGroups);
            orderedCards1.clear();
        }

        // Handle Ace-high straight flush
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).value == 14)
            {
                orderedCards1.add(arrayList.get(i));
                for (int j = 0; j < arrayList.size(); j++)
                {
                    int val2 = arrayList.get(j).value;
                    int val3 = arrayList.get(i).value - 1;
                    int val4 = arrayList.get(i).value - 2;
                    int val5 = arrayList.get(i).value - 3;
                    int val6 = arrayList.get(i).value - 4;

                    String suitInitialLetter = arrayList.get(i).suit;
                    String suitJLetter       = arrayList.get(j).suit;
                    if ((val3 == val2 || val4 == val2 || val5 == val2 || val6 == val2)
                            && suitInitialLetter.contentEquals(suitJLetter))
                    {
                        orderedCards1.add(arrayList.get(j));
                        Logger.log(">>> TestArraySameColor aaa>>>> " + orderedCards1);
                    }
                }
                Logger.log(">>> TestArraySameColor size aaa>>>> " + orderedCards1.size());

                if (orderedCards1.size() == 5)
                {
                    straightFlushGroups.add(new ArrayList(orderedCards1));
                    orderedCards2.addAll(orderedCards1);
                }
                Logger.log(">>> FinalArraySameColor aaa2222>>>> " + orderedCards2);
                Logger.log(">>> TestArraySameColor aaa2222>>>> " + orderedCards1);
                Logger.log(">>> FinalArraySameColornew aaa2222>>>> " + straightFlushGroups);
                orderedCards1.clear();
            }
        }

        // The action layout is brought to the front only when the caller asks and at least one
        // five-card group was found; it is never hidden here.
        if (showButton && straightFlushGroups.size() > 0)
        {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightFlushButton.setVisibility(View.VISIBLE);
        }
        Logger.log(">>> FinalArraySameColornew >>>> " + straightFlushGroups);
    }

    // ── Two random suit prefixes joined with a rank ──────────────────────────

    private static String[] buildSequenceCodes(int suffix)
    {
        String[] cardSeqColor = new String[2];
        // Each index from 0 to 3 picks one suit prefix; an index outside that range leaves the
        // entry null, and the concatenation below then yields "null" plus the suffix.
        int[] seqTeamColor = randomPairIndices();

        if (seqTeamColor[0] == 0) {
            cardSeqColor[0] = "K-";
        } else if (seqTeamColor[0] == 1) {
            cardSeqColor[0] = "F-";
        } else if (seqTeamColor[0] == 2) {
            cardSeqColor[0] = "S-";
        } else if (seqTeamColor[0] == 3) {
            cardSeqColor[0] = "L-";
        }

        if (seqTeamColor[1] == 0) {
            cardSeqColor[1] = "K-";
        } else if (seqTeamColor[1] == 1) {
            cardSeqColor[1] = "F-";
        } else if (seqTeamColor[1] == 2) {
            cardSeqColor[1] = "S-";
        } else if (seqTeamColor[1] == 3) {
            cardSeqColor[1] = "L-";
        }

        cardSeqColor[0] += suffix;
        cardSeqColor[1] += suffix;
        Logger.log(">>> VVV CardSeqColor[0]>>>::: " + cardSeqColor[0]
                + " >>> cardSeqColor[1] >>> " + cardSeqColor[1]);
        return cardSeqColor;
    }

    private void disablePlayButton()
    {
        playButton2.setEnabled(false);
        playButton2.setClickable(false);
        playButton2.setBackgroundResource(com.ralravik.full.house.poker.R.drawable.playdisable);
    }

    private void advanceTurn(int turn)
    {
        // Turn numbers above four wrap back, so 5 becomes 1 and 6 becomes 2; from that point on a
        // 5 can never reach the test below.
        if (turn > 4)
        {
            turn = turn - 4;
        }

        // The human player's turn updates the UI and returns straight away; other seats wait 1500
        // ms before the next decision.
        if (turn == 1 || turn == 5)
        {
            vibrateIfEnabled();
            highlightPlayer(bottomBackImage);
            redrawCards();

            leftLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            bottomCountLabel.setVisibility(View.VISIBLE);
            cardCountText.setVisibility(View.VISIBLE);
            bottomNameLabel.setVisibility(View.VISIBLE);

            bottomCountLabel.setText("" + topHand.size());
            cardCountText.setText("" + handCards.size());
            bottomNameLabel.setText("" + rightCards2.size());

            decideFirstTurn(cardGap);
            enableActionButtons();
            return;
        }
        else if (turn == 2)
        {
            highlightPlayer(cardSlot18);
        }
        else if (turn == 3)
        {
            highlightPlayer(cardSlot20);
        }
        else if (turn == 4)
        {
            highlightPlayer(cardSlot21);
        }

        // The handler is static and made lazily, so every instance shares one Handler and the
        // Looper of whichever thread called this first.
        if (handler == null)
        {
            handler = new Handler();
        }

        handler.postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                decideFirstTurn(cardGap);
            }
        }, 1500);
    }

    // ── Left card spread ─────────────────────────────────────────────────────

    private void spreadLeftCards(ArrayList<Card> arrayList)
    {
        handRow.removeAllViews();
        cardRowLayout.removeAllViews();

        for (int j = 0; j < arrayList.size(); j++)
        {
            displayCards.add(arrayList.get(j));
        }
        cardViews = new ImageView[displayCards.size()];
        Logger.log("<<<<<< LeftSpread 3333: " + displayCards.size());

        for (int i = 0; i < displayCards.size(); i++)
        {
            cardViews[i] = new ImageView(getApplicationContext());
            int cardHeight = (screenInfo.designHeight * 70) / 1280;
            int cardWidth  = (cardHeight * 90) / 70;

            if (i == 0)
            {
                cardViews[i].setLayoutParams(
                        new LinearLayout.LayoutParams(cardHeight, cardWidth));
            }
            else
            {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(cardHeight, cardWidth);
                lp.leftMargin = -((screenInfo.designHeight * 40) / 1280);
                cardViews[i].setLayoutParams(lp);
            }

            for (int j = 0; j < cardNames.length; j++)
            {
                if (displayCards.get(i).getCode().equals(cardNames[j]))
                {
                    cardViews[i].setBackgroundResource(cardImageIds[j]);

                    // Same placement rule as the top spread: one non-"K-2" card or two cards go in
                    // cardRowLayout, anything else goes in handRow.
                    if (cardViews.length == 1 && !displayCards.get(i).getCode().equals("K-2")
                            || cardViews.length == 2)
                    {
                        cardRowLayout.addView(cardViews[i]);
                        handRow.removeAllViews();
                    }
                    else
                    {
                        handRow.addView(cardViews[i]);
                        cardRowLayout.removeAllViews();
                    }
                }
            }
        }

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                // displayCards keeps building up across calls just as topSpreadCards does, so this
                // size can include cards from earlier plays.
                if (displayCards.size() == 2 || displayCards.size() == 1)
                {
                    addCardsToLeftLayout(cardRowLayout, arrayList);
                }
                else
                {
                    addCardsToLeftLayout(handRow, arrayList);
                }
                if (backRalravikLeftImage.getVisibility() == View.VISIBLE)
                {
                    highlightPlayer(backRalravikLeftImage);
                }
                else
                {
                    highlightPlayer(backLeftImage);
                }
            }
        }, 0);
    }

    // ── Straight finder ──────────────────────────────────────────────────────

    private void findStraights(ArrayList<Card> arrayList, boolean showButton)
    {
        // A new history list each call, so de-duplication only works within one search, while
        // straightGroups keeps the previous result until the end.
        pileHistory1 = new ArrayList<>();
        straightGroups.clear();

        for (int i = 0; i < arrayList.size(); i++)
        {
            Logger.log(">>> Straight TestArray 3333>>>> " + groupCards4);
            groupCards4.add(arrayList.get(i));
            groupCards5.add(arrayList.get(i));

            for (int j = 0; j < arrayList.size(); j++)
            {
                int arrayValue  = arrayList.get(j).value;
                int valBelow1   = arrayList.get(i).value - 1;
                int valBelow2   = arrayList.get(i).value - 2;
                int valBelow3   = arrayList.get(i).value - 3;
                int valBelow4   = arrayList.get(i).value - 4;

                // An ace also counts upwards from its low value
                if (arrayList.get(i).value == 14)
                {
                    valBelow1 = arrayList.get(i).getLowValue() + 1;
                    valBelow2 = arrayList.get(i).getLowValue() + 2;
                    valBelow3 = arrayList.get(i).getLowValue() + 3;
                    valBelow4 = arrayList.get(i).getLowValue() + 4;
                }

                if (valBelow1 == arrayValue || valBelow2 == arrayValue
                        || valBelow3 == arrayValue || valBelow4 == arrayValue)
                {
                    boolean check = true;
                    // A value already in the group is rejected, so two cards of the same rank
                    // never both enter one straight; the first one found in list order wins.
                    for (int hand1 = 0; hand1 < groupCards4.size(); hand1++)
                    {
                        if (arrayList.get(j).value == groupCards4.get(hand1).value)
                        {
                            check = false;
                        }
                    }
                    if (check)
                    {
                        groupCards4.add(arrayList.get(j));
                        groupCards5.add(arrayList.get(j));
                    }
                    Logger.log(">>> Straight TestArray 111>>>> " + groupCards4);
                }
            }

            // Only exactly five distinct values count; with an ace the upward window can also
            // reach five, for example low value 1 collecting 2, 3, 4 and 5.
            if (groupCards4.size() == 5)
            {
                // True when the five suits differ, so this finder keeps only mixed-suit runs and
                // leaves all-one-suit runs to findSameColorFives.
                boolean ifCheck = !(groupCards4.get(0).suit.equals(groupCards4.get(1).suit)
                        && groupCards4.get(0).suit.equals(groupCards4.get(2).suit)
                        && groupCards4.get(0).suit.equals(groupCards4.get(3).suit)
                        && groupCards4.get(0).suit.equals(groupCards4.get(4).suit));

                if (!ifCheck)
                {
                    Logger.log(">>> Straight TestArray ifCheck Perform >>>> ");
                }
                if (ifCheck)
                {
                    straightCandidates = new ArrayList<>();

                    // Forces the JDK's older merge sort so a comparator that breaks the sort
                    // contract cannot throw; it is set process-wide, not just for this call.
                    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                    Collections.sort(groupCards4, new ValueDescComparator());
                    // The list itself is added, not a copy, so pileHistory1 later shares it; that
                    // is safe only because groupCards4 is replaced with a fresh list at the end of
                    // each outer pass.
                    straightCandidates.add(groupCards4);
                    Logger.log(">>> Straight TestArray MMMMVVVVV 11 >>>> " + straightCandidates);

                    expandStraightCandidates(arrayList);

                    Logger.log(">>> Straight TestArray MMMMVVVVV 22 >>>> " + straightCandidates);
                    // Drops any candidate whose five card codes all match one stored group, so the
                    // same straight built from a different start card is kept only once.
                    if (straightCandidates.size() > 0 && pileHistory1.size() > 0)
                    {
                        for (int s1 = 0; s1 < straightCandidates.size(); s1++)
                        {
                            for (int s2 = 0; s2 < pileHistory1.size(); s2++)
                            {
                                int count = 0;
                                for (int s3 = 0; s3 < straightCandidates.get(s1).size(); s3++)
                                {
                                    for (int s4 = 0; s4 < pileHistory1.get(s2).size(); s4++)
                                    {
                                        if (straightCandidates.get(s1).get(s3).getCode()
                                                .equals(pileHistory1.get(s2).get(s4).getCode()))
                                        {
                                            count++;
                                        }
                                    }
                                }

                                if (count == 5)
                                {
                                    // Removing at s1 shifts the next candidate into s1; stepping
                                    // back and breaking re-tests that slot against the whole
                                    // history from the start.
                                    straightCandidates.remove(s1);
                                    s1--;
                                    break;
                                }
                            }
                        }
                    }
                    Logger.log(">>> Straight TestArray MMMMVVVVV 33 >>>> " + straightCandidates);
                    pileHistory1.addAll(straightCandidates);
                    Logger.log(">>> Straight TestArray MMMMVVVVV>>>> " + pileHistory1);
                }
            }

            Logger.log(">>> Straight TestArray size >>>> " + groupCards4.size());
            Logger.log(">>> Straight FinalArraynew 2222>>>> " + straightGroups);
            Logger.log(">>> Straight TestArray 2222>>>> " + groupCards4);
            groupCards4 = new ArrayList<>();
            groupCards5 = new ArrayList<>();
        }

        // Handle Ace-high straights
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).value == 14)
            {
                groupCards4.add(arrayList.get(i));
                groupCards5.add(arrayList.get(i));
                for (int j = 0; j < arrayList.size(); j++)
                {
                    int arrayValue = arrayList.get(j).value;
                    int valBelow1  = arrayList.get(i).value - 1;
                    int valBelow2  = arrayList.get(i).value - 2;
                    int valBelow3  = arrayList.get(i).value - 3;
                    int valBelow4  = arrayList.get(i).value - 4;

                    if (valBelow1 == arrayValue || valBelow2 == arrayValue
                            || valBelow3 == arrayValue || valBelow4 == arrayValue)
                    {
                        boolean check = true;
                        for (int hand1 = 0; hand1 < groupCards4.size(); hand1++)
                        {
                            if (arrayList.get(j).value == groupCards4.get(hand1).value)
                            {
                                check = false;
                            }
                        }
                        if (check)
                        {
                            groupCards4.add(arrayList.get(j));
                            groupCards5.add(arrayList.get(j));
                        }
                        Logger.log(">>> Straight TestArray aaa>>>> " + groupCards4);
                    }
                }

                if (groupCards4.size() == 5)
                {
                    boolean ifCheck = !(groupCards4.get(0).suit.equals(groupCards4.get(1).suit)
                            && groupCards4.get(0).suit.equals(groupCards4.get(2).suit)
                            && groupCards4.get(0).suit.equals(groupCards4.get(3).suit)
                            && groupCards4.get(0).suit.equals(groupCards4.get(4).suit));

                    if (!ifCheck)
                    {
                        Logger.log(">>> Straight TestArray ifCheck Perform >>>> ");
                    }
                    if (ifCheck)
                    {
                        straightCandidates = new ArrayList<>();

                        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                        Collections.sort(groupCards4, new ValueDescComparator());
                        straightCandidates.add(groupCards4);

                        expandStraightCandidates(arrayList);

                        if (straightCandidates.size() > 0 && pileHistory1.size() > 0)
                        {
                            for (int s1 = 0; s1 < straightCandidates.size(); s1++)
                            {
                                for (int s2 = 0; s2 < pileHistory1.size(); s2++)
                                {
                                    int count = 0;
                                    for (int s3 = 0; s3 < straightCandidates.get(s1).size(); s3++)
                                    {
                                        for (int s4 = 0; s4 < pileHistory1.get(s2).size(); s4++)
                                        {
                                            if (straightCandidates.get(s1).get(s3).getCode()
                                                    .equals(pileHistory1.get(s2).get(s4).getCode()))
                                            {
                                                count++;
                                            }
                                        }
                                    }
                                    if (count == 5)
                                    {
                                        straightCandidates.remove(s1);
                                        s1--;
                                        break;
                                    }
                                }
                            }
                        }

                        // Copies are stored here, unlike the first pass, so these entries do not
                        // share lists with straightCandidates.
                        for (ArrayList<Card> candidate : straightCandidates)
                        {
                            pileHistory1.add(new ArrayList(candidate));
                        }
                        Logger.log(">>> Straight TestArray MMMMVVVVV>>>> " + pileHistory1);
                    }
                }
                Logger.log(">>> Straight TestArray size aaa>>>> " + groupCards4.size());
                Logger.log(">>> Straight FinalArraynew 2222aaa>>>> " + straightGroups);
                Logger.log(">>> Straight TestArray 2222aaa>>>> " + groupCards4);
                groupCards4 = new ArrayList<>();
                groupCards5 = new ArrayList<>();
            }
        }

        // The fresh list is thrown away at once; straightGroups becomes the same object as
        // pileHistory1, so a later change to either shows in both.
        straightGroups = new ArrayList<>();
        straightGroups = pileHistory1;

        if (showButton && straightGroups.size() > 0)
        {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightButton.setVisibility(View.VISIBLE);
        }
        Logger.log(">>> Straight FinalArraynew >>>> " + straightGroups);
    }

}
