/*
 * Lets the user add a new fast or edit or delete a stored one, and returns the outcome to the
 * screen that opened it. The HistoryData parcel in the launching intent sets the mode through
 * isIsforInssert. Two Calendars hold the working start and end. Each picker edits one of them, and
 * every accepted change recomputes the duration text and copies both calendars into
 * insertStartTimeValue and insertEndTimeValue. Those snapshots are what gets written to DemoDB,
 * and a rejected time pick is rolled back to them. onCreate must call init before setupView,
 * because setupView reads historyData, the calendars and the views that init prepares.
 */
package com.ralvilia.fastinghours.tracker.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.databinding.ActivityFastAddBinding;
import com.ralvilia.fastinghours.tracker.models.HistoryData;
import com.ralvilia.fastinghours.tracker.utils.AdConstants;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.adBackScreenListener;

import java.util.Calendar;

public class FastAdd extends AppCompatActivity implements View.OnClickListener {

    /**
     * Scratch fields that are filled from a calendar just before a picker dialog opens, so the
     * dialog starts on the current start or end value.
     */
    int mDay, mMonth, mYear, mHour, mMinute;
    TextView totalfastingTime, timeoffast, starttime, endtime, startdate, enddate, historydate, fasttitle;
    ImageView rate1, rate2, rate3, rate4, rate5, deletefast;
    /**
     * rate is 0 when no rating is chosen, otherwise 1 to 5, matching layout_rate1 to layout_rate5.
     * pos is the caller's list position; it is read only in edit mode and defaults to -1 when the
     * extra is absent.
     */
    int rate = 0, pos;
    /**
     * Text such as "9 hours 30 minutes" built by getFastTime; it is shown on screen and also
     * stored with the record.
     */
    String totalTimeofFast = "";


    LinearLayout layout_rate1, layout_rate2, layout_rate3, layout_rate4,
            savefast, layout_rate5, startdatelayout, starttimelayout, endtimelayout, enddatelayout;
    EditText addnote;
    FrameLayout frmShimmer,frmMainBannerView;
    FrameLayout bannerView;

    DatePickerDialog datePickerDialog;

    /**
     * Record received through the intent; its isIsforInssert flag decides between the insert and
     * update paths in setupView, saveFastData and deleteFastData.
     */
    HistoryData historyData;

    DemoDB demoDB;
    /**
     * Working copies that the pickers edit in place. A time pick can leave a rejected value here
     * briefly, until it is restored from the snapshot fields.
     */
    Calendar calendarstartTime, calendarEndTime;
    ActivityFastAddBinding binding;
    /**
     * Last accepted start and end in milliseconds. These values are written to the database and
     * are the rollback targets for rejected time picks.
     */
    long insertStartTimeValue = 0, insertEndTimeValue = 0;


    /**
     * In insert mode nothing is stored yet, so the screen just closes with the FinishFast flag and
     * the insert result code. In edit mode the row is deleted by id. Only a positive return value
     * sends isUpdate=false with the position under the update code; otherwise the activity stays
     * open.
     */
    private void deleteFastData() {
        if (historyData.isIsforInssert()) {
            Intent intent = new Intent();
            intent.putExtra(getResources().getString(R.string.FinishFast), true);
            setResult(Constants.FAST_ACTIVITY_CODE_INSERT, intent);
            finish();
        } else {
            long isdlete = demoDB.deleteFastHistory(historyData.getId());
            if (isdlete > 0) {
                Intent intent = new Intent();

                intent.putExtra(getResources().getString(R.string.isUpdate), false);
                intent.putExtra(getResources().getString(R.string.updatepos), pos);
                setResult(Constants.FAST_ACTIVITY_CODE_UPDATE, intent);
                finish();
            }
        }

    }

    /**
     * The picked time is applied on the end calendar's existing date. It is kept only if it is not
     * earlier than the start and is earlier than now. Example: with start at 08:00, picking 07:30
     * on the same day fails the first test and the end reverts.
     */
    private void endtimeDialog() {

        mHour = calendarEndTime.get(Calendar.HOUR_OF_DAY);
        mMinute = calendarEndTime.get(Calendar.MINUTE);


        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                calendarEndTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarEndTime.set(Calendar.MINUTE, minute);
                calendarEndTime.set(Calendar.SECOND, 0);
                calendarEndTime.set(Calendar.MILLISECOND, 0);
                // Equality is allowed, so an end equal to the start is accepted and yields "0
                // hours 0 minutes".
                if (calendarEndTime.getTimeInMillis() >= calendarstartTime.getTimeInMillis()) {
                    if (calendarEndTime.getTimeInMillis() < System.currentTimeMillis()) {
                        endtime.setText(Constants.getFormattedDate(calendarEndTime.getTimeInMillis(), Constants.getTimeFormat()));
                        getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                        setInsertTimeofCalander();
                    } else {
                        // Restores the end from the last accepted snapshot, because the set calls
                        // above have already changed calendarEndTime.
                        calendarEndTime.setTimeInMillis(insertEndTimeValue);

                        Toast.makeText(getApplicationContext(), "Select time before current time", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    calendarEndTime.setTimeInMillis(insertEndTimeValue);
                    Toast.makeText(getApplicationContext(), "Select time before start time", Toast.LENGTH_SHORT).show();
                }

            }
        }, mHour, mMinute, AppPref.getIs24Hour(MyApplication.getInstance()));
        timePickerDialog.show();
    }

    /**
     * Builds a confirmation dialog from the dialog_faststart layout and relabels its texts and the
     * confirm button for deletion. Nothing is deleted unless the confirm card is tapped.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FastAdd.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_faststart, null);
        builder.setView(view);
        TextView fastmessage = view.findViewById(R.id.fastmessage);
        TextView savetext = view.findViewById(R.id.savetext);
        TextView toptext = view.findViewById(R.id.toptext);

        CardView cancel = view.findViewById(R.id.cancel);
        CardView save = view.findViewById(R.id.save);
        fastmessage.setText(getResources().getString(R.string.deletemesage));
        AlertDialog dialog = builder.create();
        dialog.show();
        toptext.setText(getResources().getString(R.string.toptextdelete));
        savetext.setText("Yes, Delete");
        save.setCardBackgroundColor(getResources().getColor(R.color.deletebg));

        // Makes the window background transparent so only the inflated layout's own shape is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deletion runs before the dialog is dismissed; on success deleteFastData has
                // already called finish.
                deleteFastData();
                dialog.dismiss();
            }
        });

    }

    /**
     * Splits the span into whole hours and leftover minutes, and drops any seconds. Example:
     * 34,200,000 ms gives 34,200,000 / 3,600,000 = 9 hours, and 570 minutes % 60 = 30, so the
     * result is "9 hours 30 minutes".
     */
    private void getFastTime(long minValue, long maxValue) {
        long timeinmillis = maxValue - minValue;
        long hoursof = timeinmillis / DateUtils.HOUR_IN_MILLIS;
        // The modulo removes the minutes already counted in the hours figure.
        long minutesof = (timeinmillis / DateUtils.MINUTE_IN_MILLIS) % 60;
        totalTimeofFast = hoursof + " hours " + minutesof + " minutes";
        totalfastingTime.setText(totalTimeofFast);
    }

    /**
     * Must run after the content view is set, because it looks up views. Both calendars start at
     * the current time and are overwritten from historyData in setupView.
     */
    private void init() {
        demoDB = new DemoDB(this);
        calendarstartTime = Calendar.getInstance();
        calendarEndTime = Calendar.getInstance();
        historyData = getIntent().getParcelableExtra(getResources().getString(R.string.HistoryModel));
        // historyData is dereferenced here, so the HistoryModel extra must be present in the
        // launching intent.
        Log.d("HistoryData", "" + historyData.getId());
        totalfastingTime = findViewById(R.id.totalfastingTime);
        timeoffast = findViewById(R.id.timeoffast);
        starttime = findViewById(R.id.startTime);
        endtime = findViewById(R.id.endtime);
        startdate = findViewById(R.id.startdate);
        enddate = findViewById(R.id.enddate);
        historydate = findViewById(R.id.historydate);
        fasttitle = findViewById(R.id.fasttitle);
        rate1 = findViewById(R.id.rate1);
        rate2 = findViewById(R.id.rate2);
        rate3 = findViewById(R.id.rate3);
        rate4 = findViewById(R.id.rate4);
        rate5 = findViewById(R.id.rate5);
        startdatelayout = findViewById(R.id.startdatelayout);
        starttimelayout = findViewById(R.id.starttimelayout);
        enddatelayout = findViewById(R.id.enddatelayout);
        endtimelayout = findViewById(R.id.endtimelayout);
        savefast = findViewById(R.id.savefast);
        deletefast = findViewById(R.id.deletefast);
        addnote = findViewById(R.id.addnote);
        layout_rate1 = findViewById(R.id.layout_rate1);
        layout_rate2 = findViewById(R.id.layout_rate2);
        layout_rate3 = findViewById(R.id.layout_rate3);
        layout_rate4 = findViewById(R.id.layout_rate4);
        layout_rate5 = findViewById(R.id.layout_rate5);
    }


    /**
     * Clears the background of the four rating layouts that were not tapped and highlights the
     * tapped one. The caller, onClick, stores the matching rate value.
     */
    private void rateUp(LinearLayout layout_rateselect) {
        if (layout_rateselect != layout_rate1)
            layout_rate1.setBackgroundResource(android.R.color.transparent);
        if (layout_rateselect != layout_rate2)
            layout_rate2.setBackgroundResource(android.R.color.transparent);
        if (layout_rateselect != layout_rate3)
            layout_rate3.setBackgroundResource(android.R.color.transparent);
        if (layout_rateselect != layout_rate4)
            layout_rate4.setBackgroundResource(android.R.color.transparent);
        if (layout_rateselect != layout_rate5)
            layout_rate5.setBackgroundResource(android.R.color.transparent);

        layout_rateselect.setBackground(getResources().getDrawable(R.drawable.emojiselected));

    }

    /**
     * Insert mode stores the parcel's fast hour and title, the accepted start and end, the rating,
     * the note, the current time as the history date and the duration text. A positive id counts
     * as success, and anything else leaves the screen open.
     */
    private void saveFastData() {
        if (historyData.isIsforInssert()) {
            long id = demoDB.addFastingHistory(
                    historyData.getFastHour(),
                    historyData.getTitleOfFast(), insertStartTimeValue,
                    insertEndTimeValue, rate,
                    addnote.getText().toString(), System.currentTimeMillis(), totalTimeofFast);
            if (id > 0) {

                // The result is set and the activity finished only inside the callback given to
                // MainActivity.BackPressedAd, so closing waits until that callback runs.
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        Intent intent = new Intent();
                        intent.putExtra(getResources().getString(R.string.FinishFast), true);
                        intent.putExtra(getResources().getString(R.string.maxmilli), insertEndTimeValue);
                        setResult(Constants.FAST_ACTIVITY_CODE_INSERT, intent);
                        finish();
                    }
                });

            }
        } else {
            // Edit mode updates the row by id with the same fields, except the title and fast
            // hour, which stay unchanged.
            long ismodified = demoDB.updateFastingHistory(insertStartTimeValue
                    , insertEndTimeValue, rate, addnote.getText().toString(),
                    totalTimeofFast, historyData.getId());
            if (ismodified > 0) {

                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // The calendars match the snapshot values at this point, because every
                        // time pick that is kept also updates the snapshot and every rejected pick
                        // restores the calendar. The refreshed model is returned so the caller can
                        // replace the entry at pos.
                        historyData.setStartTime(calendarstartTime.getTimeInMillis());
                        historyData.setEndTime(calendarEndTime.getTimeInMillis());
                        historyData.setEmojipos(rate);
                        Log.d("rate", rate + "");
                        historyData.setNote(addnote.getText().toString());
                        historyData.setTotaltimeofFast(totalTimeofFast);
                        Intent intent = new Intent();
                        intent.putExtra(getResources().getString(R.string.updatepos), pos);
                        intent.putExtra(getResources().getString(R.string.isUpdate), true);
                        intent.putExtra(getResources().getString(R.string.HistoryModel), historyData);
                        setResult(Constants.FAST_ACTIVITY_CODE_UPDATE, intent);
                        finish();
                    }
                });

            }


        }


    }

    /**
     * Called after every accepted change and once during setup. This keeps the values that save
     * writes in step with the calendars and gives the time pickers their rollback point.
     */
    private void setInsertTimeofCalander() {
        insertStartTimeValue = calendarstartTime.getTimeInMillis();
        insertEndTimeValue = calendarEndTime.getTimeInMillis();

    }

    /**
     * The navigation arrow closes the screen without setting a result.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Insert mode shows today's date as the history date. Edit mode shows the stored date and
     * restores pos, the rating highlight and the note. Both modes then load the times, fill the
     * labels, compute the duration and register the click handlers.
     */
    private void setupView() {
        if (historyData.isIsforInssert()) {
            historydate.setText(Constants.getFormattedDate(System.currentTimeMillis(),
                    AppPref.getDateFormat(MyApplication.getInstance())));
        } else {
            Log.d("IDddd",""+historyData.getId());
            historydate.setText(Constants.getFormattedDate(historyData.getHistoryDate(),
                    AppPref.getDateFormat(MyApplication.getInstance())));
            pos = getIntent().getIntExtra(getResources().getString(R.string.updatepos), -1);
            rate = historyData.getEmojipos();
            // A stored rate of 0 means no rating, so no layout is highlighted.
            if (rate != 0)
                updateRateUp(rate);
            addnote.setText(historyData.getNote());


        }

        calendarstartTime.setTimeInMillis(historyData.getStartTime());
        // Seconds and milliseconds are zeroed so that comparisons and durations work in whole
        // minutes, like the pickers, which also zero these fields.
        calendarstartTime.set(Calendar.SECOND, 0);
        calendarstartTime.set(Calendar.MILLISECOND, 0);
        calendarEndTime.setTimeInMillis(historyData.getEndTime());
        calendarEndTime.set(Calendar.SECOND, 0);
        calendarEndTime.set(Calendar.MILLISECOND, 0);
        // Sets the first rollback baseline before the user can change anything.
        setInsertTimeofCalander();
        // The date and time labels are formatted from historyData's raw values, not from the
        // truncated calendars.
        startdate.setText(Constants.getFormattedDate(historyData.getStartTime(),
                AppPref.getDateFormat(MyApplication.getInstance())));
        starttime.setText(Constants.getFormattedDate(historyData.getStartTime(), Constants.getTimeFormat()));
        enddate.setText(Constants.getFormattedDate(historyData.getEndTime(),
                AppPref.getDateFormat(MyApplication.getInstance())));
        endtime.setText(Constants.getFormattedDate(historyData.getEndTime(), Constants.getTimeFormat()));

        fasttitle.setText(historyData.getTitleOfFast());
        timeoffast.setText(historyData.getFastHour());
        getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
        // Listeners are attached only after all state is loaded, so a tap cannot act on an unset
        // calendar or snapshot.
        startdatelayout.setOnClickListener(this);
        enddatelayout.setOnClickListener(this);
        starttimelayout.setOnClickListener(this);
        endtimelayout.setOnClickListener(this);
        layout_rate1.setOnClickListener(this);
        layout_rate2.setOnClickListener(this);
        layout_rate3.setOnClickListener(this);
        layout_rate4.setOnClickListener(this);
        layout_rate5.setOnClickListener(this);
        savefast.setOnClickListener(this);
        deletefast.setOnClickListener(this);
    }

    /**
     * The picked time is applied on the start calendar's existing date. The only check is that the
     * result is earlier than now; it is not compared with the end here.
     */
    private void starttimeDialog() {
        mHour = calendarstartTime.get(Calendar.HOUR_OF_DAY);
        mMinute = calendarstartTime.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendarstartTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarstartTime.set(Calendar.MINUTE, minute);
                calendarstartTime.set(Calendar.SECOND, 0);
                calendarstartTime.set(Calendar.MILLISECOND, 0);
                if (calendarstartTime.getTimeInMillis() < System.currentTimeMillis()) {
                    starttime.setText(Constants.getFormattedDate(calendarstartTime.getTimeInMillis(), Constants.getTimeFormat()));
                    getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                    setInsertTimeofCalander();
                } else {
                    // Reverts the start to the last accepted snapshot, undoing the set calls
                    // above.
                    calendarstartTime.setTimeInMillis(insertStartTimeValue);
                    Toast.makeText(getApplicationContext(), "Select time before current time", Toast.LENGTH_SHORT).show();
                }

            }
        }, mHour, mMinute, AppPref.getIs24Hour(MyApplication.getInstance()));
        timePickerDialog.show();

    }

    /**
     * Highlights only the layout that matches pos and does not clear the others. It is used once
     * during setup, while the layouts still have their layout backgrounds. A value outside 1 to 5
     * highlights nothing.
     */
    private void updateRateUp(int pos) {

        if (pos == 1) {
            layout_rate1.setBackground(getResources().getDrawable(R.drawable.emojiselected));
        } else if (pos == 2)
            layout_rate2.setBackground(getResources().getDrawable(R.drawable.emojiselected));
        else if (pos == 3)
            layout_rate3.setBackground(getResources().getDrawable(R.drawable.emojiselected));
        else if (pos == 4)
            layout_rate4.setBackground(getResources().getDrawable(R.drawable.emojiselected));
        else if (pos == 5)
            layout_rate5.setBackground(getResources().getDrawable(R.drawable.emojiselected));

    }

    /**
     * Changes only the year, month and day of the end and keeps its time of day. The listener
     * accepts any date the picker allows, so the picker's bounds are the only limits on this path.
     */
    void endDateDialog() {
        mYear = calendarEndTime.get(Calendar.YEAR);
        mMonth = calendarEndTime.get(Calendar.MONTH);
        mDay = calendarEndTime.get(Calendar.DAY_OF_MONTH);


        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        calendarEndTime.set(Calendar.DATE, dayOfMonth);
                        calendarEndTime.set(Calendar.MONTH, monthOfYear);
                        calendarEndTime.set(Calendar.YEAR, year);
                        enddate.setText(Constants.getFormattedDate(calendarEndTime.getTimeInMillis(),
                                AppPref.getDateFormat(MyApplication.getInstance())));
                        getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                        setInsertTimeofCalander();

                    }
                }, mYear, mMonth, mDay);
        // The lower bound is the start instant, so the picker cannot go to a day before the start
        // date. The upper bound is now.
        datePickerDialog.getDatePicker().setMinDate(calendarstartTime.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Each branch is a separate if, but a view equals at most one field, so at most one action
     * runs per tap. Each rating branch highlights first and then records the 1-to-5 value used by
     * saveFastData.
     */
    @Override
    public void onClick(View view) {
        if (view == layout_rate1) {
            rateUp(layout_rate1);
            rate = 1;
        }
        if (view == layout_rate2) {
            rateUp(layout_rate2);
            rate = 2;
        }
        if (view == layout_rate3) {
            rateUp(layout_rate3);
            rate = 3;
        }
        if (view == layout_rate4) {
            rateUp(layout_rate4);
            rate = 4;
        }
        if (view == layout_rate5) {
            rateUp(layout_rate5);
            rate = 5;
        }
        if (view == startdatelayout)
            startDateDialog();
        if (view == starttimelayout)
            starttimeDialog();
        if (view == enddatelayout)
            endDateDialog();
        if (view == endtimelayout)
            endtimeDialog();
        if (view == savefast)
            saveFastData();
        if (view == deletefast)
            deleteDialog();
    }

    /**
     * Order matters here: the content view and binding come first, then the banner views are
     * loaded, then init fills the fields that setupView reads, and setToolbar uses binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_add);

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        // Hands the three banner containers to AdConstants.loadBanner; this activity keeps no
        // other reference to them.
        AdConstants.loadBanner(this,frmMainBannerView,frmShimmer,bannerView);

        init();
        setupView();
        setToolbar();


    }

    /**
     * Changes the year, month and day of the start and keeps its time of day. The picker is
     * limited only to dates up to now, and it has no lower bound.
     */
    void startDateDialog() {
        mYear = calendarstartTime.get(Calendar.YEAR);
        mMonth = calendarstartTime.get(Calendar.MONTH);
        mDay = calendarstartTime.get(Calendar.DAY_OF_MONTH);


        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picked day, month and year are written straight into the start
                        // calendar. The duration and snapshot are then refreshed, just as after an
                        // accepted time pick.
                        calendarstartTime.set(Calendar.DATE, dayOfMonth);
                        calendarstartTime.set(Calendar.MONTH, monthOfYear);
                        calendarstartTime.set(Calendar.YEAR, year);
                        startdate.setText(Constants.getFormattedDate(calendarstartTime.getTimeInMillis(),
                                AppPref.getDateFormat(MyApplication.getInstance())));
                        getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                        setInsertTimeofCalander();

                    }
                }, mYear, mMonth, mDay);
        // Only an upper bound is set, so any past start date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


}
