/*
 * Runs a fasting timer screen with three states: before a fast, with a counter since the last
 * fast; during a fast, with progress and elapsed and remaining readouts; and cancelled. The fast's
 * plan lives in AppPref: start time, end time, total length, fast type, and the started and
 * cancelled flags. Every tick and label reads these back, so any dialog that writes them changes
 * the display on the next tick. onCreateView runs init, setupView and setNativeLayout in that
 * order, and setupView picks the state from the stored flags. Each running state drives a
 * java.util.Timer that fires once a second and posts its UI work through runOnUiThread.
 */
package com.ralvilia.fastinghours.tracker.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.activities.FastAdd;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.activities.Splash_activity;
import com.ralvilia.fastinghours.tracker.adapters.FastsAdapter;
import com.ralvilia.fastinghours.tracker.databinding.DialogFastchangeBinding;
import com.ralvilia.fastinghours.tracker.databinding.DialogFaststartBinding;
import com.ralvilia.fastinghours.tracker.models.FastModel;
import com.ralvilia.fastinghours.tracker.models.HistoryData;
import com.ralvilia.fastinghours.tracker.utils.AdConstants;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.BetterActivityResult;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;
import com.ralvilia.fastinghours.tracker.utils.WheelPickerDialogClick;
import com.ralvilia.fastinghours.tracker.utils.adBackScreenListener;
import com.weigan.loopview.LoopViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One listener serves all six clickable views, and onClick tells them apart by reference.
 */
public class TimerFragment extends Fragment implements View.OnClickListener {
    CircularProgressIndicator progressbar;
    CircularProgressIndicator fastingprogreesbar;
    public CardView cardAds;
    public View shimmerView;
    DemoDB demoDB;
    TextView timertext;
    TextView text;
    TextView starttime;
    TextView endtime;
    TextView timerofElapsed;
    TextView toptext;
    TextView timeroffasttext;
    TextView toptext_fast;
    TextView fasttext;
    TextView elapasedtex;
    LinearLayout beforeFastsLayout;
    LinearLayout fastlayout;
    LinearLayout notfastingLayout;
    LinearLayout startfast;
    LinearLayout endfast;
    LinearLayout cancelfast;
    LinearLayout starttimelayout;
    LinearLayout seefast;
    RelativeLayout editfast;
    View fragmentView;
    /**
     * Filled from Constants in init. The wheel picker returns positions into these lists, and the
     * fast length is the sum of the two selected items' getMille values.
     */
    ArrayList<LoopViewModel> hourlist, daylist;
    /**
     * Replaced by Constants.getFastData() each time the edit sheet opens, so the positions
     * reported by the adapter and dialogs index this same list.
     */
    ArrayList<FastModel> fastModelArrayList;
    /**
     * Holds the start time being edited: the date picker sets the day, then the time picker sets
     * hour and minute.
     */
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    int mYear, mMonth, mDay, mHour, mMinute;
    FrameLayout fl_adplaceholder;
    /**
     * Reference instant for the since-last-fast counter; timer() shows the current time minus this
     * value.
     */
    long beforefastmille = 0;
    BottomSheetDialog editFastDialog;
    /**
     * At most one Timer is kept. Each state that starts ticking cancels the previous one before
     * scheduling, and onDestroyView cancels it.
     */
    Timer timer;
    /**
     * Built when the instance is constructed, before any lifecycle callback runs.
     */
    private final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    public TimerFragment() {

    }

    /**
     * For a custom fast, the total is the chosen hour item's mille plus the chosen day item's
     * mille, and the end is the stored start plus that total. For example, items worth 14,400,000
     * and 86,400,000 give 100,800,000, so the end is start + 100,800,000.
     */
    private void callWheelPicker(int pos) {
        Constants.customWheelPickerDialog(getActivity(), pos, daylist, hourlist,
                new WheelPickerDialogClick() {
                    @Override
                    public void getWheelSelectedItem(
                            int daySelected, int hourSelected, boolean isCancel, int pos) {

                        AppPref.setTotalMilliesecondOfFast(MyApplication.getInstance(), hourlist.get(hourSelected).getMille() +
                                daylist.get(daySelected).getMille());
                        AppPref.setEndTimeofFast(MyApplication.getInstance(), hourlist.get(hourSelected).getMille() +
                                daylist.get(daySelected).getMille() + AppPref.getStartTimeofFast(MyApplication.getInstance()));
                        // The type is taken from the list entry at pos, the position the picker
                        // hands back.
                        AppPref.setFastType(MyApplication.getInstance(), fastModelArrayList.get(pos).getTime());

                        if (editFastDialog != null) {
                            editFastDialog.dismiss();
                        }
                        // Refreshes the start and end labels and the title so they show the new
                        // plan.
                        setBottumDate(true);
                    }
                });
    }

    /**
     * Cancelling ends the running fast: the started flag is cleared, as finishing a fast does. The
     * cancel flag is what makes setupView show the cancel state when the view is created again.
     */
    private void cancelfast() {

        AppPref.setIsCancelFast(MyApplication.getInstance(), true);
        AppPref.setIsFastTimerStart(MyApplication.getInstance(), false);
        setupfastTimerVisiblity(Constants.CANCEL_FAST);
    }

    /**
     * Shows a bottom sheet of fast presets in a horizontal list. Tapping a preset closes the sheet
     * and opens the start confirmation dialog. The info action shows that preset's description
     * instead.
     */
    private void editfastDialog() {

        DialogFastchangeBinding dialogFastchangeBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_fastchange, null, false);

        editFastDialog = new BottomSheetDialog(getActivity(), R.style.MyBottomSheetDialogTheme);

        editFastDialog.setContentView(dialogFastchangeBinding.getRoot());
        editFastDialog.setCancelable(true);
        editFastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editFastDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        editFastDialog.show();

        dialogFastchangeBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editFastDialog.dismiss();
            }
        });

        // Reloaded on every opening; the click callbacks below index into this list.
        fastModelArrayList = Constants.getFastData();

        if (fastModelArrayList != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dialogFastchangeBinding.viewfast.setLayoutManager(linearLayoutManager);

            FastsAdapter fastsAdapter = new FastsAdapter(getActivity(), fastModelArrayList, new RecyclerItemClick() {
                @Override
                public void onClick(int pos) {

                    editFastDialog.dismiss();

                    // Only the entry whose time equals FAST_CUSTOME goes down the wheel-picker
                    // path in fastingDialog.
                    if (fastModelArrayList.get(pos).getTime().equals(Constants.FAST_CUSTOME)) {
                        fastingDialog(pos, true);
                    } else {
                        fastingDialog(pos, false);
                    }
                }

                @Override
                public void onInfoClick(int pos) {
                    editFastDialog.dismiss();
                    Constants.setupInfodialog(fastModelArrayList.get(pos).getTime(), getActivity());
                }

                @Override
                public void onDelete(int pos) {

                }
            }, true);

            dialogFastchangeBinding.viewfast.setAdapter(fastsAdapter);
        }
    }

    /**
     * Packs the current fast into a HistoryData record: the stored start, an end of now, and a
     * title and hours taken from the stored type. The record is flagged for insert and sent to
     * FastAdd. The fast is only closed when the result carries data with FinishFast set to true.
     * Backing out leaves the started flag set, so the fast keeps running.
     */
    private void endFastView() {

        Intent intent = new Intent(getActivity(), FastAdd.class);

        HistoryData historyData = new HistoryData();
        historyData.setStartTime(AppPref.getStartTimeofFast(MyApplication.getInstance()));
        historyData.setEndTime(System.currentTimeMillis());
        historyData.setTitleOfFast(Constants.getFastFromTime(AppPref.getFastType(MyApplication.getInstance())));
        historyData.setFastHour(AppPref.getFastType(MyApplication.getInstance()));
        historyData.setIsforInssert(true);
        intent.putExtra(getResources().getString(R.string.HistoryModel), historyData);

        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                boolean isFinish = data.getBooleanExtra(getResources().getString(R.string.FinishFast), false);
                if (isFinish) {
                    long maxmilli = data.getLongExtra(getResources().getString(R.string.maxmilli), 0L);
                    AppPref.setIsFastTimerStart(MyApplication.getInstance(), false);
                    // Only moves the since-last-fast reference forward. A returned maxmilli
                    // earlier than the current value leaves it unchanged.
                    if (maxmilli > beforefastmille) {
                        beforefastmille = maxmilli;
                    }
                    // Switches to the before-fast layout and replaces the fast ticker with the
                    // since-last-fast ticker.
                    setuptimerBeforeLastFast();
                }
            }
        });
    }

    /**
     * Shows the fasting layout, fills the start and end labels, and restarts the ticker.
     */
    private void fastTimer() {
        setupfastTimerVisiblity(Constants.FAST_START);
        setBottumDate(true);

        // Placeholder text only; the first tick, which runs at once, overwrites it.
        toptext_fast.setText(getResources().getString(R.string.Remaining) + "100%");

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The initial delay is 0 so the first update is immediate. run() executes on the Timer's
        // own thread, which is why timerofFast posts to the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timerofFast();
            }
        }, 0, DateUtils.SECOND_IN_MILLIS);
    }

    /**
     * Confirmation dialog before a new plan is stored. The message uses the fast type already held
     * in preferences, not the entry at pos.
     */
    private void fastingDialog(int pos, boolean isCustom) {

        DialogFaststartBinding dialogFaststartBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_faststart, null, false);
        Dialog fastDialog = new Dialog(getActivity());
        fastDialog.setContentView(dialogFaststartBinding.getRoot());
        fastDialog.setCancelable(true);
        fastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        fastDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        fastDialog.show();

        dialogFaststartBinding.fastmessage.setText(getResources().getString(R.string.fasttopmessage) +
                AppPref.getFastType(MyApplication.getInstance()) +
                getResources().getString(R.string.fastdownmessage));

        dialogFaststartBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fastDialog.dismiss();
            }
        });

        dialogFaststartBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a preset, the total is that entry's hour mille and the end is the stored
                // start plus it. If getHourMille returned 57,600,000 (16 h) and the start is S,
                // the end becomes S + 57,600,000.
                if (!isCustom) {
                    AppPref.setTotalMilliesecondOfFast(MyApplication.getInstance(), fastModelArrayList.get(pos).getHourMille());
                    AppPref.setEndTimeofFast(MyApplication.getInstance(), fastModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(MyApplication.getInstance()));
                    AppPref.setFastType(MyApplication.getInstance(), fastModelArrayList.get(pos).getTime());

                    if (editFastDialog != null) {
                        editFastDialog.dismiss();
                    }

                    setBottumDate(true);
                    fastDialog.dismiss();
                } else {
                    // For a custom fast nothing is stored here; callWheelPicker writes the plan
                    // once the user picks.
                    callWheelPicker(pos);
                    fastDialog.dismiss();
                }
            }
        });
    }

    /**
     * Compares against each known type ignoring case. An unmatched type yields an empty string,
     * which leaves the button text blank.
     */
    private String getButtonMessage(String fastType) {
        String message = "";

        if (fastType.equalsIgnoreCase(Constants.FAST_12HOURS)) {
            message = "Start Your 12h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_16HOURS)) {
            message = "Start Your 16h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_18HOURS)) {
            message = "Start Your 18h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_24HOURS)) {
            message = "Start Your 24h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_36HOURS)) {
            message = "Start Your 36h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_48HOURS)) {
            message = "Start Your 48h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_72HOURS)) {
            message = "Start Your 72h Fast";
        } else if (fastType.equalsIgnoreCase(Constants.FAST_CUSTOME)) {
            message = "Start Your Custom Fast";
        }

        return message;
    }

    /**
     * Must run after fragmentView is inflated, because every view lookup goes through it.
     */
    private void init() {

        demoDB = new DemoDB(getActivity());
        calendar = Calendar.getInstance();
        daylist = new ArrayList<>();
        hourlist = new ArrayList<>();
        fastModelArrayList = new ArrayList<>();

        // These replace the empty lists created just above.
        daylist = Constants.getDayList();
        hourlist = Constants.getHoursList();

        progressbar = fragmentView.findViewById(R.id.progressbar);
        fastingprogreesbar = fragmentView.findViewById(R.id.fastingprogreesbar);
        fastingprogreesbar.setMax(100);
        toptext = fragmentView.findViewById(R.id.toptext);
        timertext = fragmentView.findViewById(R.id.timer);
        toptext_fast = fragmentView.findViewById(R.id.toptext_fast);
        timeroffasttext = fragmentView.findViewById(R.id.timeroffasttext);
        fasttext = fragmentView.findViewById(R.id.fasttext);
        starttime = fragmentView.findViewById(R.id.starttime);
        endtime = fragmentView.findViewById(R.id.endtime);
        timerofElapsed = fragmentView.findViewById(R.id.timerofElapsed);
        text = fragmentView.findViewById(R.id.text);
        elapasedtex = fragmentView.findViewById(R.id.elapasedtex);
        startfast = fragmentView.findViewById(R.id.startfast);
        endfast = fragmentView.findViewById(R.id.endfast);
        seefast = fragmentView.findViewById(R.id.seefast);
        cancelfast = fragmentView.findViewById(R.id.cancelfast);
        fastlayout = fragmentView.findViewById(R.id.fastlayout);
        beforeFastsLayout = fragmentView.findViewById(R.id.beforeFastsLayout);
        starttimelayout = fragmentView.findViewById(R.id.starttimelayout);
        notfastingLayout = fragmentView.findViewById(R.id.notfastingLayout);
        editfast = fragmentView.findViewById(R.id.editfast);
        fl_adplaceholder = fragmentView.findViewById(R.id.fl_adplaceholder);
        cardAds = fragmentView.findViewById(R.id.cardAds);
        shimmerView = fragmentView.findViewById(R.id.shimmerView);

        // Ad-free users never see the ad card.
        if (AppPref.getIsAdfree(MainActivity.maincontext)) {
            hideNativeLayout();
        }
    }

    /**
     * Starts a fast now, keeping the stored length. With a total of 57,600,000 at time T, the
     * start becomes T and the end T + 57,600,000. The started flag is set before ticking begins.
     */
    private void setupFastingView() {
        long currentMillis = System.currentTimeMillis();
        long endTime = (AppPref.getTotalMillesecondofFast(MyApplication.getInstance()) +
                currentMillis);

        AppPref.setStartTimeofFast(MyApplication.getInstance(), currentMillis);
        AppPref.setEndTimeofFast(MyApplication.getInstance(), endTime);
        AppPref.setIsFastTimerStart(MyApplication.getInstance(), true);
        fastTimer();
    }

    /**
     * Prefers the last fast time from the database. When that returns 0, a process-wide static
     * instant is used. It is set once and reused, so recreating the fragment keeps the same
     * counter instead of restarting it from now.
     */
    private void setupSinceLastFastMille() {
        long last_millisecond = demoDB.getLastFastMilliSecond();
        if (last_millisecond != 0) {
            beforefastmille = last_millisecond;
        } else {
            if (!Constants.IS_BEFORE_FAST_SELECT) {
                Constants.IS_BEFORE_FAST_SELECT = true;
                Constants.CURRENT_BEFORE_FAST_MILLESECOND = System.currentTimeMillis();
                beforefastmille = Constants.CURRENT_BEFORE_FAST_MILLESECOND;
            } else {
                beforefastmille = Constants.CURRENT_BEFORE_FAST_MILLESECOND;
            }
        }
    }

    /**
     * The cancelled flag is checked before the started flag, so a cancelled fast shows the cancel
     * state even if both flags are set.
     */
    private void setupView() {
        if (AppPref.getIsCancelFast(getActivity())) {
            Splash_activity.isRated = true;
            setupfastTimerVisiblity(Constants.CANCEL_FAST);
        } else if (AppPref.getIsFastTimerStart(MyApplication.getInstance())) {
            fastTimer();
        } else {
            setuptimerBeforeLastFast();
        }
        // Runs after the state is chosen. The before-fast ticker reads beforefastmille on every
        // tick, so later ticks pick up the value set here.
        setupSinceLastFastMille();

        startfast.setOnClickListener(this);
        starttimelayout.setOnClickListener(this);
        endfast.setOnClickListener(this);
        seefast.setOnClickListener(this);
        cancelfast.setOnClickListener(this);
        editfast.setOnClickListener(this);
    }

    /**
     * Each known status makes exactly one of the three layouts visible. Any other value changes
     * nothing.
     */
    private void setupfastTimerVisiblity(int status) {

        if (status == Constants.BEFORE_FAST) {
            beforeFastsLayout.setVisibility(View.VISIBLE);
            fastlayout.setVisibility(View.GONE);
            notfastingLayout.setVisibility(View.GONE);
        }

        if (status == Constants.FAST_START) {
            beforeFastsLayout.setVisibility(View.GONE);
            fastlayout.setVisibility(View.VISIBLE);
            notfastingLayout.setVisibility(View.GONE);
        }

        if (status == Constants.CANCEL_FAST) {
            beforeFastsLayout.setVisibility(View.GONE);
            fastlayout.setVisibility(View.GONE);
            notfastingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the before-fast layout, sets the start button text from the stored type, and ticks
     * timer() once a second.
     */
    private void setuptimerBeforeLastFast() {

        setupfastTimerVisiblity(Constants.BEFORE_FAST);
        toptext.setText(getResources().getString(R.string.lastfastTopText));
        fasttext.setText(getButtonMessage(AppPref.getFastType(MyApplication.getInstance())));

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                TimerFragment.this.timer();
            }
        }, 0, DateUtils.SECOND_IN_MILLIS);
    }

    /**
     * Skips the update when the fragment has no activity. The stored getIsDown preference picks
     * the counting direction. Either way, diff feeds the main readout and elapsedTime feeds the
     * second one.
     */
    private void timerofFast() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    long diff = 0;
                    long elapsedTime = 0;

                    if (!AppPref.getIsDown(MyApplication.getInstance())) {

                        // Counting up, diff is the time since the start and elapsedTime is the
                        // time left. With start 0, end 10 h and now 4 h, diff is 4 h and the time
                        // left is 6 h. avg is 40, so the bar shows 40 and the label reads
                        // "Remaining (60%)".
                        diff = (System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApplication.getInstance()));
                        Log.d("Diff", diff + "");
                        elapsedTime = AppPref.getEndTimeofFast(MyApplication.getInstance()) - System.currentTimeMillis();

                        // Past the end, elapsedTime becomes the overtime. At 12 h in the same
                        // example, elapsedTime is 2 h and avg is 120, so the label shows 120%
                        // while the bar stays at 100.
                        if (elapsedTime < 0) {
                            elapsedTime = System.currentTimeMillis() - AppPref.getEndTimeofFast(MyApplication.getInstance());

                            double avg = (diff * 100.0) / (AppPref.getEndTimeofFast(MyApplication.getInstance()) -
                                    AppPref.getStartTimeofFast(MyApplication.getInstance()));

                            long percentage = Math.round(Math.ceil(avg));
                            fastingprogreesbar.setProgress(100);
                            toptext_fast.setText("Elapsed Time (" + percentage + "%)");
                            elapasedtex.setText("Extra Time");
                        } else {
                            double avg = (diff * 100.0) / (AppPref.getEndTimeofFast(MyApplication.getInstance()) - AppPref.getStartTimeofFast(MyApplication.getInstance()));
                            long percentage = Math.round(Math.floor(avg));
                            fastingprogreesbar.setProgress((int) percentage);
                            toptext_fast.setText("Elapsed Time (" + percentage + "%)");
                            elapasedtex.setText("Remaining (" + (100 - percentage) + "%)");
                        }

                    } else {

                        // counting down: the main timer shows the remaining time
                        diff = AppPref.getEndTimeofFast(MyApplication.getInstance()) - System.currentTimeMillis();

                        // Counting down, diff is the time left. Past the end, diff switches to the
                        // time since the start and elapsedTime to the overtime, so the main
                        // readout keeps growing.
                        if (diff < 0) {
                            elapsedTime = System.currentTimeMillis() - AppPref.getEndTimeofFast(MyApplication.getInstance());
                            diff = (System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApplication.getInstance()));

                            double avg = (diff * 100.0) / (AppPref.getEndTimeofFast(MyApplication.getInstance()) -
                                    AppPref.getStartTimeofFast(MyApplication.getInstance()));
                            long percentage = Math.round(Math.floor(avg));
                            fastingprogreesbar.setProgress(100);
                            toptext_fast.setText("Remaining (" + percentage + "%)");
                            elapasedtex.setText("Extra Time");
                        } else {
                            // Before the end, avg is the share still remaining. At 4 h into a 10 h
                            // fast, diff is 6 h and avg is 60, so the bar shows 100 - 60 = 40,
                            // matching the counting-up case.
                            elapsedTime = (System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApplication.getInstance()));
                            double avg = (diff * 100.0) / (AppPref.getEndTimeofFast(MyApplication.getInstance()) - AppPref.getStartTimeofFast(MyApplication.getInstance()));
                            long percentage = Math.round(Math.ceil(avg));
                            fastingprogreesbar.setProgress((int) (100 - percentage));
                            toptext_fast.setText("Remaining (" + percentage + "%)");
                            elapasedtex.setText("Elapsed Time (" + (100 - percentage) + "%)");
                        }
                    }


                    // Hours are not wrapped at 24, so a 30-hour span reads 30 in the hour field.
                    long eseconds = (diff / DateUtils.SECOND_IN_MILLIS) % 60;
                    long ehours = diff / DateUtils.HOUR_IN_MILLIS;
                    long emins = (diff / DateUtils.MINUTE_IN_MILLIS) % 60;
                    timeroffasttext.setText(Constants.setFormattedTime(ehours) + " : " +
                            Constants.setFormattedTime(emins) + " : " +
                            Constants.setFormattedTime(eseconds));

                    long seconds = (elapsedTime / DateUtils.SECOND_IN_MILLIS) % 60;
                    long hours = elapsedTime / DateUtils.HOUR_IN_MILLIS;
                    long mins = (elapsedTime / DateUtils.MINUTE_IN_MILLIS) % 60;
                    timerofElapsed.setText(Constants.setFormattedTime(hours) + " : " +
                            Constants.setFormattedTime(mins) + " : " +
                            Constants.setFormattedTime(seconds));

                }
            });
        }
    }

    public void hideNativeLayout() {
        cardAds.setVisibility(View.GONE);
    }

    /**
     * Each branch is a separate if, and the view matches at most one of them.
     */
    @Override
    public void onClick(View view) {

        if (view == startfast) {
            // The fast only starts inside the BackScreen callback that MainActivity.BackPressedAd
            // is handed.
            MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    setupFastingView();
                }
            });

        }
        if (view == starttimelayout) {
            // Seeds the pickers with the stored start so they open on the current plan.
            calendar.setTimeInMillis(AppPref.getStartTimeofFast(MyApplication.getInstance()));
            startDateDialog();
        }
        if (view == endfast) {
            endFastView();
        }
        if (view == seefast) {
            ((MainActivity) getActivity()).makeFragmentVisible(new FastsFragment(), false, 1);
        }
        if (view == cancelfast) {
            cancelfast();
        }
        if (view == editfast) {
            editfastDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init needs fragmentView, and setupView and setNativeLayout need the views that init
        // binds, so these calls stay in this order.
        fragmentView = inflater.inflate(R.layout.fragment_timer, container, false);
        init();
        setupView();
        setNativeLayout();
        return fragmentView;
    }

    /**
     * The clock stops with the view it fills. A new view starts its own in setupView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Formats the stored start and end with the saved date format plus the time format. A false
     * argument keeps the current title, which is how a start-time edit refreshes the labels.
     */
    public void setBottumDate(boolean isTitle) {

        starttime.setText(Constants.getFormattedDate(AppPref.getStartTimeofFast(MyApplication.getInstance()),
                AppPref.getDateFormat(MyApplication.getInstance()) + " " + Constants.getTimeFormat()));

        endtime.setText(Constants.getFormattedDate(AppPref.getEndTimeofFast(MyApplication.getInstance()),
                AppPref.getDateFormat(MyApplication.getInstance()) + " " + Constants.getTimeFormat()));

        if (isTitle) {
            text.setText(Constants.getTitleTime(AppPref.getFastType(MyApplication.getInstance())));
        }
    }

    /**
     * Uses the native ad held by MainActivity, swaps it into the placeholder, and hides the
     * shimmer. With no ad, the shimmer stays visible. Exceptions are printed and otherwise
     * ignored.
     */
    public void showNativeAd() {

        if (MainActivity.nativeAd != null) {
            try {

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                AdConstants.populateMedium(MainActivity.nativeAd, adView);
                fl_adplaceholder.removeAllViews();
                fl_adplaceholder.addView(adView);

                shimmerView.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setNativeLayout() {

        if (AppPref.getIsAdfree(MainActivity.maincontext)) {
            cardAds.setVisibility(View.GONE);
        } else {
            showNativeAd();
        }
    }

    /**
     * The maximum date is today, so no future day can be picked. Picking a date goes straight on
     * to the time picker.
     */
    void startDateDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // Only the date fields change here; hour and minute are set by the time picker
                // that follows.
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);
                startTimeDialog();
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    void startTimeDialog() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                calendar.set(Calendar.HOUR_OF_DAY, sHour);
                calendar.set(Calendar.MINUTE, sMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // A time in the past is stored as the new start, and the end is recomputed from
                // the stored total, so the length stays the same. Because a running fast's ticker
                // reads these preferences every second, its display shifts on the next tick.
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    AppPref.setStartTimeofFast(MyApplication.getInstance(), calendar.getTimeInMillis());
                    AppPref.setEndTimeofFast(MyApplication.getInstance(),
                            calendar.getTimeInMillis() + AppPref.getTotalMillesecondofFast(MyApplication.getInstance()));
                    setBottumDate(false);
                } else {
                    Toast.makeText(getActivity(), "Select time before current time", Toast.LENGTH_SHORT).show();
                }
            }
        }, mHour, mMinute, AppPref.getIs24Hour(MyApplication.getInstance())).show();
    }

    /**
     * Time since the last fast. Once at least a day has passed, only the whole-day count is shown.
     * For example, 90,000,000 ms gives days = 1. Under a day, the readout is hours, minutes and
     * seconds: 3,723,000 ms gives 1 h, 2 min and 3 s.
     */
    public void timer() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    long diff = (System.currentTimeMillis() - beforefastmille);

                    long seconds = (diff / DateUtils.SECOND_IN_MILLIS) % 60;
                    // Hours wrap at 24 here, unlike the fast readouts, but this branch is only
                    // shown when days is 0.
                    long hours = (diff / DateUtils.HOUR_IN_MILLIS % 24);
                    long mins = (diff / DateUtils.MINUTE_IN_MILLIS) % 60;
                    long days = (diff / DateUtils.DAY_IN_MILLIS);

                    if (days > 0) {
                        timertext.setText(Constants.setFormattedTime(days) + " days");
                    } else {
                        timertext.setText(Constants.setFormattedTime(hours) + " : " +
                                Constants.setFormattedTime(mins) + " : " +
                                Constants.setFormattedTime(seconds));
                    }
                }
            });
        }
    }
}
