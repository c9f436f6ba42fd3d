/*
 * Lets the user change stored settings (the IsDown and ISKg flags, the 24-hour toggle and the
 * date-format pattern) and writes each change to AppPref as soon as it is made. onCreate loads the
 * banner, then init finds the views and decides whether the ad-settings card shows. setupView then
 * seeds every control from AppPref before attaching its listener. Each listener compares the pick
 * with the stored value and folds the result into isChange. Leaving by back press or by the
 * toolbar's up arrow goes through onBackPress, which hands isChange back to the caller and
 * finishes.
 */
package com.ralvilia.fastinghours.tracker.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.ads.consent.ConsentInformation;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.adapters.CustomSpinnerAdapter;
import com.ralvilia.fastinghours.tracker.fragments.StatsFragment;
import com.ralvilia.fastinghours.tracker.models.SpinnerRowModel;
import com.ralvilia.fastinghours.tracker.utils.AdConstants;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import java.util.ArrayList;

public class Setting extends AppCompatActivity {
    ImageView timeclick;
    ImageView unitclik;
    SwitchCompat timeformate;
    /**
     * spinner holds the date formats, timespinner writes IsDown, and unitofWeight writes ISKg.
     */
    Spinner timespinner, unitofWeight, spinner;
    /**
     * Each row's value is the pattern saved through AppPref.setDateFormat, and its label is the
     * text the user sees; fillDateFormatList fills it during setupView.
     */
    ArrayList<SpinnerRowModel> dateFormatList;
    CardView cardAdsFree, cardAdsSetting;
    /**
     * Set by a selection that differs from the stored setting (a spinner's first call, made for the
     * stored selection, does not count) and by the toggle. onBackPress returns it to the caller as
     * the result extra.
     */
    boolean isChange = false;
    /**
     * These three frames are handed to AdConstants.loadBanner in onCreate.
     */
    FrameLayout frmMainBannerView, frmShimmer, bannerView;


    /**
     * Registered as enabled, so every system back press goes to onBackPress instead of the default
     * finish, and the result intent is always set.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPress();
        }
    };

    /**
     * Builds 25 rows in a fixed order, and a row's index is its spinner position. Row 0 is also
     * the fallback that getPositionByValue returns when nothing matches, so inserting rows above
     * it changes what an unmatched stored value restores to. Each label is the value pattern
     * applied to one sample day, so a new row must keep label and value in step.
     */
    private void fillDateFormatList() {
        dateFormatList = new ArrayList<>();
        SpinnerRowModel model = new SpinnerRowModel();
        model.setValue("MM.dd.yy");
        model.setLabel("10.28.15");
        dateFormatList.add(model);
        SpinnerRowModel model1 = new SpinnerRowModel();
        model1.setValue("dd.MM.yy");
        model1.setLabel("28.10.15");
        dateFormatList.add(model1);
        SpinnerRowModel model2 = new SpinnerRowModel();
        model2.setValue("yy.MM.dd");
        model2.setLabel("15.10.28");
        dateFormatList.add(model2);
        SpinnerRowModel model3 = new SpinnerRowModel();
        model3.setValue("MM.dd.yyyy");
        model3.setLabel("10.28.2015");
        dateFormatList.add(model3);
        SpinnerRowModel model4 = new SpinnerRowModel();

        model4.setValue("dd.MM.yyyy");
        model4.setLabel("28.10.2015");
        dateFormatList.add(model4);
        SpinnerRowModel model5 = new SpinnerRowModel();

        model5.setValue("yyyy.MM.dd");
        model5.setLabel("2015.10.28");
        dateFormatList.add(model5);
        SpinnerRowModel model6 = new SpinnerRowModel();
        model6.setValue("MM-dd-yy");
        model6.setLabel("10-28-15");
        dateFormatList.add(model6);
        SpinnerRowModel model7 = new SpinnerRowModel();
        model7.setValue("dd-MM-yy");
        model7.setLabel("28-10-15");
        dateFormatList.add(model7);
        SpinnerRowModel model8 = new SpinnerRowModel();

        model8.setValue("yy-MM-dd");
        model8.setLabel("15-10-28");
        dateFormatList.add(model8);
        SpinnerRowModel model9 = new SpinnerRowModel();

        model9.setValue("MM-dd-yyyy");
        model9.setLabel("10-28-2015");
        dateFormatList.add(model9);
        SpinnerRowModel model10 = new SpinnerRowModel();

        model10.setValue("dd-MM-yyyy");

        model10.setLabel("28-10-2015");
        dateFormatList.add(model10);
        SpinnerRowModel model11 = new SpinnerRowModel();

        model11.setValue("yyyy-MM-dd");
        model11.setLabel("2015-10-28");
        dateFormatList.add(model11);
        SpinnerRowModel model12 = new SpinnerRowModel();
        model12.setValue("MM/dd/yy");
        model12.setLabel("10/28/15");
        dateFormatList.add(model12);
        SpinnerRowModel model13 = new SpinnerRowModel();

        model13.setValue("dd/MM/yy");
        model13.setLabel("28/10/15");
        dateFormatList.add(model13);
        SpinnerRowModel model14 = new SpinnerRowModel();

        model14.setValue("yy/MM/dd");
        model14.setLabel("15/10/28");
        dateFormatList.add(model14);
        SpinnerRowModel model15 = new SpinnerRowModel();

        model15.setValue("MM/dd/yyyy");
        model15.setLabel("10/28/2015");
        dateFormatList.add(model15);
        SpinnerRowModel model16 = new SpinnerRowModel();

        model16.setValue("dd/MM/yyyy");
        model16.setLabel("28/10/2015");
        dateFormatList.add(model16);
        SpinnerRowModel model17 = new SpinnerRowModel();
        model17.setValue("yyyy/MM/dd");
        model17.setLabel("2015/10/28");
        dateFormatList.add(model17);

        SpinnerRowModel model18 = new SpinnerRowModel();
        model18.setValue("MMM dd yyyy");
        model18.setLabel("Oct 28 2015");
        dateFormatList.add(model18);
        SpinnerRowModel model19 = new SpinnerRowModel();
        model19.setValue("dd MMM yyyy");
        model19.setLabel("28 Oct 2015");
        dateFormatList.add(model19);
        SpinnerRowModel model20 = new SpinnerRowModel();
        model20.setValue("yyyy MMM dd");
        model20.setLabel("2015 Oct 28");
        dateFormatList.add(model20);
        SpinnerRowModel model21 = new SpinnerRowModel();
        model21.setValue("MMMM dd yyyy");
        model21.setLabel("October 28 2015");
        dateFormatList.add(model21);
        SpinnerRowModel model22 = new SpinnerRowModel();
        model22.setValue("dd MMMM yyyy");
        model22.setLabel("28 October 2015");
        dateFormatList.add(model22);
        SpinnerRowModel model23 = new SpinnerRowModel();
        model23.setValue("MMM dd, yyyy");
        model23.setLabel("Oct 28, 2015");
        dateFormatList.add(model23);
        SpinnerRowModel model24 = new SpinnerRowModel();
        model24.setValue("dd MMM, yyyy");
        model24.setLabel("28 Oct, 2015");
        dateFormatList.add(model24);
    }


    /**
     * Runs a linear, case-insensitive search and returns the first match. For example, a stored
     * "DD.MM.YYYY" matches "dd.MM.yyyy" at index 4. With no match, including a null value
     * (equalsIgnoreCase(null) is false), it returns 0.
     */
    private static int getPositionByValue(ArrayList<SpinnerRowModel> spinnerList, String value) {
        for (int i = 0; i < spinnerList.size(); i++) {
            if (spinnerList.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Must run after setContentView, because every view is looked up in the inflated layout. It
     * must also run before setupView, which uses the spinners and the switch found here.
     */
    private void init()

    {

        timespinner = findViewById(R.id.timespinner);
        unitofWeight = findViewById(R.id.unitofWeight);
        spinner = findViewById(R.id.spinner);
        timeclick = findViewById(R.id.timeclick);
        unitclik = findViewById(R.id.unitclik);
        // fillDateFormatList replaces this list in setupView, so rows added here would be lost.
        dateFormatList = new ArrayList<>();
        timeformate = findViewById(R.id.timeformate);
        cardAdsSetting = findViewById(R.id.cardAdsSetting);
        cardAdsFree = findViewById(R.id.cardAdsFree);
        cardAdsFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With FLAG_ACTIVITY_CLEAR_TOP, if that activity is already in the task, the
                // activities above it are closed rather than a second copy being stacked.
                startActivity(new Intent(Setting.this, AdsFreeVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        // The card shows only when the consent SDK places the user in the EEA or at an unknown
        // location and AppPref's ad-free flag is off. Otherwise it is GONE and takes no space.
        if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown() && !AppPref.getIsAdfree(Setting.this)) {
            cardAdsSetting.setVisibility(View.VISIBLE);
            cardAdsSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            cardAdsSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Called before the newly picked row is marked, so that at most one row carries the selected
     * flag.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> list, boolean val) {
        for (int pos = 0; pos < list.size(); pos++) {
            list.get(pos).setSelected(val);
        }
    }

    /**
     * getSupportActionBar is non-null only after setSupportActionBar, so this order matters. The
     * title is hidden and the up arrow is shown; tapping the arrow reaches onSupportNavigateUp.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void setupView() {

        // Position 0 stands for true and position 1 for false, for both ISKg here and IsDown
        // below. The listeners use the same mapping, so reordering the spinner entries would
        // invert both settings.
        if (AppPref.getISKg(MyApplication.getInstance())) {
            unitofWeight.setSelection(0);
        } else {
            unitofWeight.setSelection(1);
        }
        if (AppPref.getIsDown(MyApplication.getInstance())) {
            timespinner.setSelection(0);
        } else {
            timespinner.setSelection(1);
        }
        if (AppPref.getIs24Hour(MyApplication.getInstance())) {
            // setChecked runs before the change listener is attached, so seeding the switch
            // neither writes to AppPref nor sets isChange.
            timeformate.setChecked(true);
        } else {
            timeformate.setChecked(false);
        }

        fillDateFormatList();

        showCustomSpinner(getApplicationContext(), spinner, dateFormatList, AppPref.getDateFormat(MyApplication.getInstance()));


        timespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // (i == 0) is the value the pick stands for. For example, with IsDown stored as
                // true and i == 1, false != true gives true. Because of |=, a later pick back to
                // the stored value does not clear an earlier change.
                isChange |= (i == 0) != AppPref.getIsDown(MyApplication.getInstance());
                // Positions other than 0 and 1 write nothing.
                if (i == 0) {
                    AppPref.setIsDown(MyApplication.getInstance(), true);
                }
                if (i == 1) {
                    AppPref.setIsDown(MyApplication.getInstance(), false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        unitofWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Computed before the write below; after the write, the stored flag would always
                // equal the pick. The same result is OR-ed into the static
                // StatsFragment.isReportChanges, which this screen only raises and never clears.
                boolean changed = (i == 0) != AppPref.getISKg(MyApplication.getInstance());
                isChange |= changed;
                StatsFragment.isReportChanges |= changed;
                if (i == 0) {
                    AppPref.setIsKg(MyApplication.getInstance(), true);
                }
                if (i == 1) {
                    AppPref.setIsKg(MyApplication.getInstance(), false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        timeclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow images open the spinner's drop-down as if the spinner itself had been
                // tapped.
                timespinner.performClick();
            }
        });
        unitclik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitofWeight.performClick();
            }
        });

        timeformate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Set on every toggle, even one that returns the switch to its stored state.
                // Unlike the spinner listeners, this one makes no comparison with AppPref.
                isChange = true;
                if (b) {
                    AppPref.setIs24Hour(MyApplication.getInstance(), true);
                } else {
                    AppPref.setIs24Hour(MyApplication.getInstance(), false);
                }
            }
        });

    }

    /**
     * Attaches the adapter and preselects the stored pattern's row before any listener exists.
     * Each later pick is compared with the stored pattern before that pattern is overwritten. The
     * rows are then re-flagged so only the picked one is selected, and the pattern is saved to
     * AppPref at once.
     */
    private void showCustomSpinner(Context context, Spinner spinner, ArrayList<SpinnerRowModel> spinnerList, String orgSelection) {
        spinner.setAdapter(new CustomSpinnerAdapter(context, spinnerList, false));

        spinner.setSelection(getPositionByValue(spinnerList, orgSelection));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                isChange |= !spinnerList.get(i).getValue().equals(AppPref.getDateFormat(MyApplication.getInstance()));
                setSelectionAll(spinnerList, false);
                spinnerList.get(i).setSelected(true);
                AppPref.setDateFormat(MyApplication.getInstance(), spinnerList.get(i).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The caller reads result code Constants.SETTING and the boolean extra keyed by the
     * R.string.isChange text. Both must match on the receiving side.
     */
    public void onBackPress() {
        Intent intent = new Intent();
        intent.putExtra(getResources().getString(R.string.isChange), isChange);
        setResult(Constants.SETTING, intent);
        // setResult must precede finish, or the caller would not receive the extra.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Register Call Back For Back Press
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);

        // The banner load is started before init and setupView build the rest of the screen.
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        init();
        setupView();
        setToolbar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPress has already set the result and finished the activity before the default up
        // handling runs.
        onBackPress();
        return super.onSupportNavigateUp();
    }
}
