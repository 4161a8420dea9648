/*
 * Shows a grid of table stakes drawn from the shared GameConfig and starts a game at the stake the
 * player can afford. Tapping a row or its button reads the stored chip count and picks a bet
 * amount from that row's chipLevels and tableBootValues entries. The bet is then written to
 * GameConfig and preferences and PlayingScreen is opened; otherwise an out-of-chips alert offers
 * the Store. onCreate sizes views from GameConfig's design and screen dimensions, animates the
 * title in, and only then fills the grid with populateTable, which needs tableList already found.
 * Click throttling keeps its timestamps in fields, and onDestroy dismisses any alert still open
 * and strips drawables from the view tree within a time budget.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.utils.AppFonts;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity that registers itself as click listener only for the close button; each grid row gets
 * its own anonymous listeners in the adapter.
 */
public class PlayOnTable extends BaseGameScreen implements OnClickListener {
    TextView title;
    ImageView closeButton;
    Dialog alertDialog = null;
    boolean isLoading = false;
    private GridView tableList;
    /**
     * Each map holds a single "boot_value" key. The adapter is given this same list object, so
     * clearing and refilling it in populateTable changes what the adapter shows.
     */
    private ArrayList<HashMap<String, String>> bootValues = new ArrayList<HashMap<String, String>>();
    BootValueAdapter adapter;
    /**
     * Gate checked by both row listeners; a game is started only while it equals 1.
     */
    private int bootState = 1;
    GameConfig myData = GameConfig.getInstance();
    /**
     * Time of the last accepted onClick, read from SystemClock.elapsedRealtime so wall-clock
     * changes do not affect the 1000 ms throttle.
     */
    private long lastClickTime = 0;
    /**
     * One animation instance fading from full to half opacity, shared by the close button and
     * every row view.
     */
    private AlphaAnimation clickAnimation = new AlphaAnimation(1f, 0.5f);
    /**
     * Separate throttle for starting a game, shared by the button and row listeners of every row,
     * so quick taps on two different rows also count as a repeat.
     */
    private long lastBootTime = 0;
    AppFonts fonts;
    private Handler handler;

    /**
     * Set when onDestroy begins; releaseViews compares against it and stops once 8000 ms have
     * passed.
     */
    private long releaseStartTime = 0;

    /*
     * This populate method is for adding data to the table list items. All the values are saved
     * in the bootValues arrayList.
     */
    private void populateTable() {
        // Clearing first keeps a second call from adding duplicate rows; one row is made per entry
        // of tableBootLabels, in that order.
        bootValues.clear();
        for (int i = 0; i < myData.tableBootLabels.length; i++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("boot_value", myData.tableBootLabels[i]);
            bootValues.add(item);
        }
        // Row index here is also the first index into chipLevels and tableBootValues in the click
        // handlers, so those arrays must have at least as many rows as tableBootLabels.
        adapter = new BootValueAdapter(bootValues);
        tableList.setAdapter(adapter);
    }



    /**
     * Holds only the most recently shown alert, so onDestroy can dismiss at most that one; an
     * earlier alert still open is not tracked.
     */
    private Dialog activeDialog;

    private SoundPlayer soundPlayer;

    /**
     * method to show the alert
     */
    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    private void showAlert(boolean addChips, String msg, String title) {
        // A new non-cancelable dialog is built on every call, so only its own buttons close it.
        // When addChips is true, Ok leads to the Store and the close icon is shown; otherwise Ok
        // only dismisses.
        final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        Button btnOk = dialog.findViewById(R.id.button1);
        Button btnBuy = dialog.findViewById(R.id.button2);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(40.0f));
        txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(28.0f));
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(30.0f));
        btnBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(30.0f));
        txtTitle.setTypeface(AppFonts.typeface);
        txtMessage.setTypeface(AppFonts.typeface);
        btnOk.setTypeface(AppFonts.typeface);
        btnBuy.setTypeface(AppFonts.typeface);
        txtTitle.setText(title + "");
        txtMessage.setText(msg + "");
        btnOk.setText("Ok");
        btnBuy.setText("Buy Chips");
        // Width scales with designHeight over 1280 while height scales with screenHeight over 720;
        // multiplying before dividing keeps integer precision, e.g. designHeight 1280 gives 900 px
        // and screenHeight 1080 gives 500 * 1080 / 720 = 750 px.
        int REQUIRED_WIDTH_ALERT = 900 * myData.designHeight / 1280;
        int REQUIRED_HEIGHT_ALERT = 500 * myData.screenHeight / 720;
        View frmAlert = dialog.findViewById(R.id.const_back);
        ConstraintLayout.LayoutParams lpAlert = (ConstraintLayout.LayoutParams) frmAlert.getLayoutParams();
        lpAlert.width = REQUIRED_WIDTH_ALERT;
        lpAlert.height = REQUIRED_HEIGHT_ALERT;
        ConstraintLayout.LayoutParams lpTitle = (ConstraintLayout.LayoutParams) txtTitle.getLayoutParams();
        lpTitle.topMargin = GameConfig.scaleHeightPx(10);
        ConstraintLayout.LayoutParams lpMsg = (ConstraintLayout.LayoutParams) txtMessage.getLayoutParams();
        lpMsg.leftMargin = lpMsg.rightMargin = GameConfig.scaleWidthPx(20);
        ConstraintLayout.LayoutParams lpButtons = (ConstraintLayout.LayoutParams) dialog.findViewById(R.id.const_buttons).getLayoutParams();
        lpButtons.topMargin = GameConfig.scaleHeightPx(60);
        int REQUIRED_WIDTH_BUTTON = GameConfig.scaleWidthPx(200);
        int REQUIRED_HEIGHT_BUTTON = GameConfig.scaleWidthPx(77);
        ConstraintLayout.LayoutParams lpbtnOk = (ConstraintLayout.LayoutParams) btnOk.getLayoutParams();
        lpbtnOk.width = REQUIRED_WIDTH_BUTTON;
        lpbtnOk.height = REQUIRED_HEIGHT_BUTTON;
        ConstraintLayout.LayoutParams lpbtnBuy = (ConstraintLayout.LayoutParams) btnBuy.getLayoutParams();
        lpbtnBuy.width = REQUIRED_WIDTH_BUTTON;
        lpbtnBuy.height = REQUIRED_HEIGHT_BUTTON;
        lpbtnBuy.leftMargin = GameConfig.scaleWidthPx(30);
        int REQUIRED_WIDTH_CLOSE = GameConfig.scaleWidthPx(80);
        int REQUIRED_HEIGHT_CLOSE = GameConfig.scaleWidthPx(89);
        ConstraintLayout.LayoutParams lpImgClose = (ConstraintLayout.LayoutParams) imgClose.getLayoutParams();
        lpImgClose.width = REQUIRED_WIDTH_CLOSE;
        lpImgClose.height = REQUIRED_HEIGHT_CLOSE;
        lpImgClose.topMargin = GameConfig.scaleHeightPx(30);
        // The Ok button's label is replaced here, so with addChips both visible choices are Buy
        // Chips and the close icon.
        if (addChips) {
            btnOk.setText("Buy Chips");
            imgClose.setVisibility(View.VISIBLE);
        }
        btnBuy.setVisibility(View.GONE);
        btnBuy.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                soundPlayer.playButtonClick();
                // Counts the device as online if any network reports CONNECTED; either branch
                // opens another alert through showAlert, which stacks on top of this one and
                // replaces activeDialog.
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                boolean connected = false;
                if (cm != null) {
                    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                    if (netInfo != null) {
                        for (int i = 0; i < netInfo.length; i++) {
                            if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                connected = true;
                                break;
                            }
                        }
                    }
                }
                if (connected) {
                    showAlert(false, "Video Loading Process is Running....", "Please Wait");

                } else {
                    showAlert(false, "No Network is Available. Please Check Your Network Connections..", "No Internet Available");
                }
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Dismissed before Store starts so the alert is gone when the player returns to
                // this screen.
                dialog.dismiss();
                soundPlayer.playButtonClick();
                if (addChips) {
                    Intent intent = new Intent(getApplicationContext(), Store.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                }
            }
        });
        imgClose.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                soundPlayer.playButtonClick();
                dialog.dismiss();
            }
        });
        // Nothing is shown and activeDialog is not replaced once the activity is finishing, since
        // a dialog cannot be attached to a window that is going away.
        if (isFinishing()) return;
        // The dialog is shown unfocusable so showing it does not disturb the activity's system bar
        // state; it then copies the activity's system UI visibility and only afterwards regains
        // focus so its buttons respond.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        activeDialog = dialog;
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    /**
     * Leaves with the same exit animation as the close button.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    public void onClick(View view) {

        // Taps within 1000 ms of the last accepted one are ignored, and only accepted taps move
        // the timestamp: taps at 0, 600 and 1100 ms accept the first and the third.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Only closeButton is registered with this listener, so other views never reach here.
        if (view == closeButton) {
            soundPlayer.playButtonClick();
            view.startAnimation(clickAnimation);
            finish();
            overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playontable);
        // A failure here is printed and swallowed so the screen still opens.
        try {
            GameConfig.createBundle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the display on for as long as this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fonts = new AppFonts(getApplicationContext());
        soundPlayer = SoundPlayer.getInstance(getApplicationContext());
        title = (TextView) findViewById(R.id.title);

        closeButton = (ImageView) findViewById(R.id.close);
        tableList = (GridView) findViewById(R.id.table_list);

        closeButton.setOnClickListener(this);

        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(45.0f));
        title.setTypeface(AppFonts.typeface);

        ConstraintLayout.LayoutParams lpClose = (ConstraintLayout.LayoutParams) findViewById(R.id.close).getLayoutParams();
        // Both sides scale from designHeight, so the button keeps its 84 by 83 shape; e.g.
        // designHeight 1920 gives 126 by 124 px.
        lpClose.width = 84 * myData.designHeight / 1280;
        lpClose.height = 83 * myData.designHeight / 1280;
        lpClose.topMargin = GameConfig.scaleHeightPx(15);
        lpClose.rightMargin = GameConfig.scaleWidthPx(15);

        ConstraintLayout.LayoutParams lpList = (ConstraintLayout.LayoutParams) findViewById(R.id.table_list).getLayoutParams();
        // Margins and grid spacing use the same designHeight / 1280 factor as the row cells, so
        // cells and gaps grow together.
        lpList.leftMargin = lpList.rightMargin = 40 * myData.designHeight / 1280;
        lpList.topMargin = 10 * myData.screenHeight / 720;
        tableList.setHorizontalSpacing(20 * myData.designHeight / 1280);
        tableList.setVerticalSpacing(30 * myData.designHeight / 1280);


        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    default:
                        return false;
                }
            }
        });

        Logger.debug("_CHIP_ADDED_ANIM Method called");
        // onCreate already runs on the UI thread, so this runs at once. The title slides from
        // -(designHeight * 150 / 1280) px to its place while its alpha goes 0, 0.65, 1 over 1000
        // ms; at designHeight 1280 it starts 150 px above its place.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                title.setVisibility(View.VISIBLE);
                Logger.debug("_CHIP_ADDED_ANIM visibility set");
                AnimatorSet titleAnimation = new AnimatorSet();
                Animator[] arr;

                arr = new Animator[]{
                        ObjectAnimator.ofFloat(title, "translationY", -(myData.designHeight * 150 / 1280), 0),
                        ObjectAnimator.ofFloat(title, "alpha", 0f, 0.65f, 1f)
                };
                titleAnimation.playTogether(arr);
                titleAnimation.setDuration(1000).start();
                titleAnimation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        Logger.debug("_CHIP_ADDED_ANIM started");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.debug("_CHIP_ADDED_ANIM end");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        Logger.debug("_CHIP_ADDED_ANIM repeat");
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Logger.debug("_CHIP_ADDED_ANIM cancel");
                    }
                });
            }
        });


        // Must follow the findViewById for tableList, since populateTable sets the adapter on it.
        populateTable();

        myData.tableScreenFlag = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Dismissal goes through the PreferenceManager helper, and any exception is printed so
            // the view release below still runs.
            if (activeDialog != null && activeDialog.isShowing()) {
                PreferenceManager.dismissDialog(activeDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            releaseStartTime = SystemClock.elapsedRealtime();
            Logger.debug("_RELEASING_MEMORY : start " + releaseStartTime);
            // If main_frame is missing, releaseViews receives null and returns without work.
            releaseViews((ViewGroup) findViewById(R.id.main_frame));
            Logger.debug("_RELEASING_MEMORY : time taken " + (SystemClock.elapsedRealtime() - releaseStartTime));
        } catch (Exception e) {
            Logger.debug("_RELEASING_MEMORY : start exception occured");
            e.printStackTrace();
        }
    }

    /**
     * Walks children from last to first and recurses into nested groups. Leaf views get their
     * background reset with resource id 0, and ImageViews also get their image reset that way; the
     * groups themselves keep their backgrounds. The 8000 ms check runs on every recursive call, so
     * a slow walk stops partway and leaves the remaining views untouched.
     */
    private void releaseViews(ViewGroup container) {
        if (SystemClock.elapsedRealtime() - releaseStartTime > 8000) {
            Logger.debug("_RELEASING_MEMORY : returning");
            return;
        }
        if (container == null) {
            return;
        }
        int len = container.getChildCount();
        for (int i = len - 1; i >= 0; i--) {
            View item = container.getChildAt(i);
            if (item instanceof ViewGroup) {
                releaseViews((ViewGroup) item);
            } else if (item != null) {
                try {
                    if (item instanceof ImageView) {
                        try {
                            ((ImageView) item).setImageResource(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    item.setBackgroundResource(0);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
    }

    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Custom adapter for the table list item data
     */
    final class BootValueAdapter extends BaseAdapter {

        /**
         * The same list object as bootValues, not a copy.
         */
        ArrayList<HashMap<String, String>> items;

        BootValueAdapter(ArrayList<HashMap<String, String>> items) {

            this.items = items;
        }

        public int getCount() {

            return items.size();
        }

        /**
         * Returns the position itself rather than the row's map, so callers of getItem receive an
         * Integer.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        @SuppressLint("SetTextI18n")
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled views keep their holder in the tag, so inflating, sizing and font setup
            // happen only once per created row view; later binds just change the text and
            // listeners.
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.playontablelist, parent, false);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.txtInitialBootValue);
                holder.valueView = (TextView) convertView.findViewById(R.id.initialBootValue);
                holder.selectButton = (Button) convertView.findViewById(R.id.select);
                holder.container = convertView.findViewById(R.id.const_back);

                // Cell height scales with screenHeight and width with designHeight; at
                // screenHeight 720 and designHeight 1280 the cell is 230 wide and 240 high.
                int REQUIRED_HEIGHT = 240 * myData.screenHeight / 720;
                int REQUIRED_WIDTH = 230 * myData.designHeight / 1280;

                ConstraintLayout.LayoutParams lpContainer = (ConstraintLayout.LayoutParams) holder.container.getLayoutParams();
                lpContainer.width = REQUIRED_WIDTH;
                lpContainer.height = REQUIRED_HEIGHT;

                REQUIRED_WIDTH = 200 * myData.designHeight / 1280;
                REQUIRED_HEIGHT = 63 * myData.screenHeight / 720;

                ConstraintLayout.LayoutParams lpSelect = (ConstraintLayout.LayoutParams) holder.selectButton.getLayoutParams();
                lpSelect.width = REQUIRED_WIDTH;
                lpSelect.height = REQUIRED_HEIGHT;
                // Places the select button 200 / 720 of the screen height down from the top of its
                // cell.
                lpSelect.topMargin = myData.screenHeight * 200 / 720;

                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(31.0f));
                holder.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(50.0f));
                holder.selectButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.scaleHeight(30.0f));
                holder.titleView.setTypeface(AppFonts.typeface);
                holder.valueView.setTypeface(AppFonts.typeface);
                holder.selectButton.setTypeface(AppFonts.typeface);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // String concatenation turns a missing "boot_value" into the text null rather than
            // throwing.
            holder.valueView.setText("" + items.get(position).get("boot_value"));

            // Listeners are replaced on each bind because a recycled view may now show a different
            // position; the final position parameter is what the closure uses.
            holder.selectButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(clickAnimation);

                    soundPlayer.playButtonClick();
                    GameConfig.createBundle();

                    // Game start is only handled while bootState is 1; nothing in this class
                    // changes it.
                    if (bootState == 1) {
                        // Uses the shared lastBootTime, so this button and the row listener cannot
                        // both start a game within 1000 ms.
                        if (SystemClock.elapsedRealtime() - lastBootTime < 1000)
                            return;
                        lastBootTime = SystemClock.elapsedRealtime();

                        long chips = PreferenceManager.getChips();
                        long amount = 0;
                        boolean found = false;
                        // Scans levels from the highest index down, so the first match is the
                        // largest level the player can afford, where a level counts as affordable
                        // once chips reach five times its chipLevels entry. With
                        // chipLevels[position] = {100, 500} and 3000 chips, index 1 matches (2500
                        // <= 3000) and the amount comes from tableBootValues[position][1].
                        for (int i = myData.chipLevels[position].length - 1; i >= 0; i--) {
                            if (myData.chipLevels[position][i] * 5 <= chips) {
                                amount = myData.tableBootValues[position][i];
                                found = true;
                                break;
                            }
                        }
                        // Fall back to the first level only when no level matched
                        if (!found && position == 0 && chips >= myData.chipLevels[position][0] * 5) {
                            amount = myData.tableBootValues[position][0];
                        }
                        // A zero amount, meaning no level was affordable, leads to the
                        // out-of-chips alert.
                        if (amount > 0) {
                            HashMap<String, String> bootValueMap = new HashMap<String, String>();
                            // The amount travels to PlayingScreen both as a Serializable HashMap
                            // extra under "Detail" and through GameConfig.betAmount and the
                            // preference value set just below.
                            bootValueMap.put("boot_value", String.valueOf(amount));
                            myData.betAmount = amount;
                            myData.gameName = bootValues.get(position).get("name");
                            PreferenceManager.setValue(PlayOnTable.this.myData.betAmount);
                            Logger.info(">>> Boot Amount >> " + PreferenceManager.getValue());
                            Logger.debug(">>>>>>  myData.bootValue = " + myData.betAmount);
                            Intent intent = new Intent(getApplicationContext(), PlayingScreen.class);
                            intent.putExtra("Detail", bootValueMap);
                            startActivity(intent);
                            overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                            // Finishing here means leaving PlayingScreen does not return to this
                            // picker.
                            finish();
                        } else {
                            // addChips is true here, so the alert's Ok button opens the Store.
                            showAlert(true, "You don't have enough chips! Buy Now..!", "Out Of Chips");
                        }
                    }

                }
            });

            // Tapping the row itself runs the same selection logic as its button, including the
            // shared throttle.
            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    v.startAnimation(clickAnimation);
                    GameConfig.createBundle();

                    soundPlayer.playButtonClick();
                    if (bootState == 1) {
                        if (SystemClock.elapsedRealtime() - lastBootTime < 1000)
                            return;
                        lastBootTime = SystemClock.elapsedRealtime();

                        long chips = PreferenceManager.getChips();
                        long amount = 0;
                        boolean found = false;
                        // Same downward scan as the select button: the highest level whose
                        // chipLevels value times five is within the player's chips wins.
                        for (int i = myData.chipLevels[position].length - 1; i >= 0; i--) {
                            if (myData.chipLevels[position][i] * 5 <= chips) {
                                amount = myData.tableBootValues[position][i];
                                found = true;
                                break;
                            }
                        }
                        // Fall back to the first level only when no level matched
                        if (!found && position == 0 && chips >= myData.chipLevels[position][0] * 5) {
                            amount = myData.tableBootValues[position][0];
                        }
                        if (amount > 0) {
                            HashMap<String, String> bootValueMap = new HashMap<String, String>();
                            bootValueMap.put("boot_value", String.valueOf(amount));
                            myData.betAmount = amount;
                            myData.gameName = bootValues.get(position).get("name");
                            PreferenceManager.setValue(PlayOnTable.this.myData.betAmount);
                            Logger.info(">>> Boot Amount >> " + PreferenceManager.getValue());
                            Logger.debug(">>>>>>  myData.bootValue = " + myData.betAmount);

                            Intent intent = new Intent(getApplicationContext(), PlayingScreen.class);
                            intent.putExtra("Detail", bootValueMap);
                            startActivity(intent);
                            overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                            finish();
                        } else {
                            showAlert(true, "You don't have enough chips! Buy Now..!", "Out Of Chips");
                        }
                    }
                }
            });


            // The wave animation is loaded and started on every bind, so rows replay it each time
            // they are rebound during scrolling.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave);
            animation.setStartOffset(50);
            convertView.startAnimation(animation);

            return (convertView);
        }

        /**
         * Caches each row's child views so rebinding avoids repeated findViewById lookups; kept in
         * the row view's tag.
         */
        final class ViewHolder {
            TextView titleView;
            TextView valueView;
            Button selectButton;
            ConstraintLayout container;
        }


    }

}
