/*
 * Holds the fasting app's shared texts, preset durations, date patterns and request codes, plus
 * static helpers that build dialogs and lists from them. The preset labels such as "12 Hours" act
 * as lookup keys: getFastData pairs each label with its card title, short message and length in
 * milliseconds, and getInfoFromTime, getTitleTime and getFastFromTime map a label back to a long
 * text or a title by exact string comparison. The wheel picker dialog reads its starting positions
 * from AppPref and writes the chosen positions back on save, so each opening starts where the last
 * save left off. Both rating dialogs send submitted feedback through EmailUs and record the
 * outcome in AppPref, and showDialog checks one of those flags before it shows anything.
 */
package com.ralvilia.fastinghours.tracker.utils;

import static java.util.concurrent.TimeUnit.HOURS;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.databinding.DialogInfoBinding;
import com.ralvilia.fastinghours.tracker.models.FastModel;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.LoopViewModel;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Every member is static, so callers reach fields and helpers through the class name and any
 * changes to the non-final fields are seen process-wide.
 */
public class Constants {

    /**
     * Short title and message pairs for each preset card. getFastData copies them into the models,
     * so editing a pair changes what that card shows.
     */
    public static String TITLE_12_HOUR = "Fast for 12 hours a day";
    public static String MESSAGE_12_HOUR = "The rules for this diet are simple. A person needs to decide on and adhere to a 12-hour fasting window every day.";
    public static String TITLE_16_HOUR = "Skip a Meal";
    public static String MESSAGE_16_HOUR = "The most popular time frame is called 16/8 intermittent fasting. That means you fast for 16 hours and keep an eight-hour eating window open.";
    public static String TITLE_18_HOUR = "Fast Within a Daily Window";
    public static String MESSAGE_18_HOUR = "Like the 18/6 method mentioned above, there are various other eating windows (aka feeding windows) you can experiment with.";
    public static String TITLE_24_HOUR = "Eat-Stop-Eat,";
    public static String MESSAGE_24_HOUR = "That means, for 24-hours, you only consume water if you want to stay in a truly fasted state. Some people may add non-caloric beverages like coffee and tea. It’s up to you.";

    /**
     * A key whose value is the same as its name.
     */
    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
    /**
     * The 36, 48 and 72 hour pairs follow the same pattern as the ones above and are also read
     * only through getFastData here.
     */
    public static String TITLE_36_HOUR = "36-Hour Fasting";
    public static String MESSAGE_36_HOUR = "In the past, people would often go several days without eating yet they survived and even thrived. Nowadays, the average person can’t even skip breakfast, not to mention go to bed hungry.";
    public static String TITLE_48_HOUR = "48-Hour Fasting";
    public static String MESSAGE_48_HOUR = "If you already made it to the 36 hour mark, then why not just fast for the entire 48 hours.";

    public static String TITLE_72_HOUR = "FAT Fast";
    public static String MESSAGE_72_HOUR = "In general, you only want to do a fat fast for 2-4 days, never exceeding five days.";
    /**
     * TITLE_CUSTOM is also the fallback result of getTitleTime and getFastFromTime for any label
     * that is not one of the seven presets.
     */
    public static String TITLE_CUSTOM = "1 to 124 hour";
    public static String MESSAGE_CUSTOM = "Choose your own custom Fast base on criteria";
    /**
     * These labels are both display text and keys. Every lookup uses equals, so case and spacing
     * must match exactly, and changing a label's text changes which branch it selects.
     * FAST_CUSTOME has no branch in getInfoFromTime, so it yields the empty string there.
     */
    public static String FAST_12HOURS = "12 Hours";
    public static String FAST_16HOURS = "16 Hours";
    public static String FAST_18HOURS = "18 Hours";
    public static String FAST_24HOURS = "24 Hours";
    public static String FAST_36HOURS = "36 Hours";
    public static String FAST_48HOURS = "48 Hours";
    public static String FAST_72HOURS = "72 Hours";
    public static String FAST_CUSTOME = "Custom Fast";

    /**
     * Preset lengths converted with TimeUnit.HOURS. For example, 12 hours is 12 × 3,600,000 =
     * 43,200,000 ms, and 72 hours is 259,200,000 ms.
     */
    public static long HOUR_12_IN_MILLI = HOURS.toMillis(12);
    public static long HOUR_16_IN_MILLI = HOURS.toMillis(16);
    public static long HOUR_18_IN_MILLI = HOURS.toMillis(18);
    public static long HOUR_24_IN_MILLI = HOURS.toMillis(24);
    public static long HOUR_36_IN_MILLI = HOURS.toMillis(36);
    public static long HOUR_48_IN_MILLI = HOURS.toMillis(48);
    public static long HOUR_72_IN_MILLI = HOURS.toMillis(72);

    /**
     * The hh in these patterns is the 12-hour clock and a adds the AM/PM marker. With ONLY_TIME,
     * 19:05 formats as "07:05 PM" in an English locale. HISTORY_DATE and DATE_GRAPH leave out the
     * time.
     */
    public static String FORMAT_DATE = "EEE, dd MMM, yyyy hh:mm a";
    public static String HISTORY_DATE = "MMM dd yyyy";
    public static String DATE_GRAPH = "dd MMM";
    public static String ONLY_TIME = "hh:mm a";
    public static String ONLY_DATE = "dd/MM/yyyy";

    /**
     * Same layout as FORMAT_DATE, with seconds and milliseconds (ss.SSS) added before the marker.
     */
    public static String FORMAT_DATE2 = "EEE, dd MMM, yyyy hh:mm:ss.SSS a";

    /**
     * getFastData reuses this field as its working variable. After any call it refers to the last
     * model built, which is the custom entry.
     */
    public static FastModel fastModel;
    /**
     * Formatters are built once when the class loads, each using the device's default locale at
     * that moment. Callers can pass them to getFormattedDate(long, DateFormat) instead of building
     * a new one each time.
     */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat(FORMAT_DATE);
    public static final DateFormat dateTimeMillisFormat = new SimpleDateFormat(FORMAT_DATE2);
    public static final DateFormat onlyDateFormat = new SimpleDateFormat(ONLY_DATE);
    public static final DateFormat onlyTimeFormat = new SimpleDateFormat(ONLY_TIME);
    public static final DateFormat historyDateFormat = new SimpleDateFormat(Constants.HISTORY_DATE);
    public static final DateFormat graphDateFormat = new SimpleDateFormat(Constants.DATE_GRAPH);
    /**
     * Mutable static state that starts at false and 0. Whatever a caller writes here stays visible
     * to all code in the process until it is changed again.
     */
    public static boolean IS_BEFORE_FAST_SELECT = false;
    public static long CURRENT_BEFORE_FAST_MILLESECOND = 0;

    /**
     * This pattern mixes 24-hour HH with the a marker. 19:05 therefore appears as "19:05:00.000
     * PM" after the date part.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    /**
     * Heading text shared by showDialog and showDialogAction.
     */
    public static String title = "Support us by giving rate and your precious review !!" +
            "\nIt will take few seconds only.";
    /**
     * The rating dialogs append the app's package name to this prefix to form the store link.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    /**
     * Two distinct request codes, so a result handler can tell an insert flow from an update flow.
     */
    public static int FAST_ACTIVITY_CODE_INSERT = 1001;
    public static int FAST_ACTIVITY_CODE_UPDATE = 2001;

    /**
     * Three distinct state codes, 0, 1 and 2. Any comparison against them depends on the values
     * staying different.
     */
    public static int BEFORE_FAST = 0;
    public static int FAST_START = 1;
    public static int CANCEL_FAST = 2;

    public static final int SETTING = 3001;

    /**
     * A single-entry colour array built from a hex string with the charting library's
     * ColorTemplate.rgb.
     */
    public static final int[] CUSTOM_COLORS = {
            ColorTemplate.rgb("#6D5DD1")
    };

    /**
     * Inflates dialog_info through data binding and shows it as a full-width bottom sheet, with
     * the label as its heading and the long text from getInfoFromTime as its body. time must not
     * be null, because getInfoFromTime calls equals on it. A label that is not a preset, such as
     * "Custom Fast", shows an empty body.
     */
    public static void setupInfodialog(final String time,Context context) {

        DialogInfoBinding dialogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_info, null, false);

        BottomSheetDialog infoDialog = new BottomSheetDialog(context, R.style.MyBottomSheetDialogTheme);

        infoDialog.setContentView(dialogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        // The window's own background is made transparent, so only the inflated layout's
        // background is visible behind the content.
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The width is set to match the parent and the height wraps the content. These window
        // settings are applied before show().
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.show();

        // The texts are filled after show(). The binding already holds references to the inflated
        // views, so the shown sheet updates in place.
        dialogInfoBinding.toptext.setText(time);

        dialogInfoBinding.infomessage.setText(getInfoFromTime(time));


        // The only explicit way out besides back or outside taps, which setCancelable(true)
        // allows.
        dialogInfoBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                infoDialog.dismiss();
            }
        });

    }

    /**
     * Compares time with each preset label in turn and returns the first matching long text. For
     * example, "16 Hours" returns INFO_16_HOUR. A null argument throws NullPointerException at the
     * first equals call.
     */
    public static String getInfoFromTime(String time) {

        if (time.equals(Constants.FAST_12HOURS)) {


            return Constants.INFO_12_HOUR;

        } else if (time.equals(Constants.FAST_16HOURS)) {


            return Constants.INFO_16_HOUR;

        } else if (time.equals(Constants.FAST_18HOURS)) {


            return Constants.INFO_18_HOUR;

        } else if (time.equals(Constants.FAST_24HOURS)) {


            return Constants.INFO_24_HOUR;

        } else if (time.equals(Constants.FAST_36HOURS)) {

            return Constants.INFO_36_HOUR;

        } else if (time.equals(Constants.FAST_48HOURS)) {

            return Constants.INFO_48_HOUR;

        } else if (time.equals(Constants.FAST_72HOURS)) {

            return Constants.INFO_72_HOUR;

        }

        // Reached for "Custom Fast" and any other unmatched label, so callers get an empty string
        // rather than null.
        return "";

    }


    /**
     * Long texts for the info sheet, each reached only through its matching label in
     * getInfoFromTime. Being static fields, they are set during class initialisation, before any
     * outside call to that method can read them.
     */
    public static String INFO_12_HOUR = "Empty plate on wooden table with knife and fork and alarm clock Different styles of intermittent fasting may suit different people." +
            "The rules for this diet are simple. A person needs to decide on and adhere to a 12-hour fasting window every day.\n" +
            "\n" +
            "According to some researchers, fasting for 10–16 hours can cause the body to turn its fat stores into energy, which releases ketones into the bloodstream. This should encourage weight loss.\n" +
            "\n" +
            "This type of intermittent fasting plan may be a good option for beginners. This is because the fasting window is relatively small, much of the fasting occurs during sleep, and the person can consume the same number of calories each day.\n" +
            "\n" +
            "The easiest way to do the 12-hour fast is to include the period of sleep in the fasting window.\n" +
            "\n" +
            "For example, a person could choose to fast between 7 p.m. and 7 a.m. They would need to finish their dinner before 7 p.m. and wait until 7 a.m. to eat breakfast but would be asleep for much of the time in between.";


    public static String INFO_16_HOUR = "If you never experimented with intermittent fasting, this is the easiest place to start. By definition, intermittent fasting simply means going for a prolonged period of time without food. \n" +
            "\n" +
            "The most popular timeframe is called 16/8 intermittent fasting. That means you fast for 16 hours and keep an eight-hour eating window open.\n" +
            "\n" +
            "Most people could get similar benefits just from skipping breakfast or dinner.The idea that you have to eat three square meals per day is a little outdated, anyway.\n" +
            "\n" +
            "Try skipping a meal and see if you can work toward the 16-hours fasting, 8-hour eating window. You might just start to feel amazing.";


    public static String INFO_18_HOUR = "Like the 16/8 method mentioned above, there are various other eating windows (aka feeding windows) you can experiment with. \n" +
            "\n" +
            "Let’s face it — you’re already doing this to some extent because you fast every day between dinner and breakfast the next day.\n" +
            "\n" +
            "Here’s what it looks like:\n" +
            "\n" +
            "If you eat breakfast at 9:00 a.m. and your last meal of the day at 6:00 p.m., you ate within a 9-hour window. Therefore, you will fast for the remaining 15 hours of the day.\n" +
            "\n" +
            "The next logical step to intentional intermittent fasting is widening your fasting window and narrowing your feeding window.\n" +
            "\n" +
            "You might want to try the 16/8 method, which might look something like eating all of your meals between 10:00 a.m. and 6:00 p.m.\n" +
            "\n" +
            "Another example is the 18/6 method. With this one, you’re bumping up your fasting window to 18 hours, which might mean eating between noon and 6:00 p.m.\n" +
            "\n" +
            "This is a great place to start if you’re getting serious about IF, but you’re not ready to go an entire day without eating. It’s also super easy to adapt to your unique schedule and lifestyle.";


    public static String INFO_24_HOUR = "This type of fasting is — as the name implies — a full 24-hour fast. \n" +
            "\n" +
            "That means, for 24-hours, you only consume water if you want to stay in a truly fasted state. Some people may add non-caloric beverages like coffee and tea. It’s up to you.\n" +
            "\n" +
            "The timeframe of this particular intermittent fasting program is completely up to you.\n" +
            "\n" +
            "You could start after dinner on say, a Tuesday evening, fast the following day, then enjoy dinner on that Wednesday evening.\n" +
            "\n" +
            "As long as you don’t take in any calories for a full 24-hours, you’re fine.\n" +
            "\n" +
            "This can be a good way to get into ketosis more quickly, but a 24-hour fast is also extremely challenging for most people. If you’re a beginner, you might want to start with a more moderate 12- to 16-hour fast to build up a tolerance.";


    public static String INFO_36_HOUR = "In the past, people would often go several days without eating yet they survived and even thrived. Nowadays, the average person can’t even skip breakfast, not to mention go to bed hungry.\n" +
            "\n" +
            "Fasting for over 24 hours is where all the magic begins. The longer you stay in a fasted state and experience energy deprivation, the more your body is forced to trigger it’s longevity pathways that help to mobilize fat stores, boost stem cells, and recycle old worn out cellular material through the process of autophagy.\n" +
            "\n" +
            "Generally, it takes at least a day to see significant signs of autophagy but you can speed it up by eating low carb before starting the fast, exercising on an empty stomach, and consuming some herbal teas that stimulate this process.\n" +
            "\n" +
            "Fasting for 36 hours isn’t that difficult actually. You simply have dinner the previous night, don’t eat anything in the morning, lunch nor evening, go to bed in a fasted state, wake up the next day, fast a few hours more and start eating again.\n" +
            "\n" +
            "Things that make the fasting easier are sparkling water, mineral water, black coffee, green tea, and some herbal teas.";


    public static String INFO_48_HOUR = "If you already made it to the 36 hour mark, then why not just fast for the entire 48 hours.\n" +
            "\n" +
            "Fasting is only difficult during the first adaptation phase. After you cross the chasm, which usually occurs around your habitual meal time, then it gets quite easy.\n" +
            "\n" +
            "Once your body enters into deeper ketosis and activates autophagy, you’re going to suppress hunger, feel mentally crystal clear, have a bit more energy and focus.\n" +
            "\n" +
            "The most difficult part of any extended fast is around the 24-hour mark. If you can fall asleep and wake up the next day, then you’ve set yourself up for fasting for days and days with no problems. You just have to get over this initial barrier.\n" +
            "\n" +
            "Going to bed hungry sounds scary but that’s what most of the world’s population is doing daily. It makes you think more deeply about your own fortune and be more grateful for your food.";


    public static String INFO_72_HOUR = "Fat fasting is a great option for those who are already in ketosis or want to get into ketosis quickly. Think of it as the keto diet on steroids.\n" +
            "\n" +
            "It’s also for you if you’ve been doing keto for a while and find yourself at a weight loss plateau.\n" +
            "\n" +
            "In general, you only want to do a fat fast for 2-4 days, never exceeding five days.\n" +
            "\n" +
            "Here’s how it goes:\n" +
            "\n" +
            "You eat 80-90% of your calories from fat only for 2-4 days\n" +
            "\n" +
            "Some people limit caloric intake to 1000-1200 calories per day \n" +
            "\n" +
            "Others will break this up into 200-250-calorie meals throughout the day\n" +
            "\n" +
            "There doesn’t seem to be an eating and fasting window involved, as long as you’re sticking to mostly fat\n" +
            "\n" +
            "This may sound easier than going without any food for several days, but it’s still a challenging fast. But if you can picture yourself eating avocados and spoonfuls of cocoa butter for 3-4 days on end, this might be the fast for you.";


    /**
     * Reads the 24-hour preference through AppPref on the application instance at each call, so a
     * changed setting applies to the next pattern requested. "HH:mm" shows 19:05 and "hh:mm a"
     * shows 07:05 PM.
     */
    public static String getTimeFormat() {
        if (AppPref.getIs24Hour(MyApplication.getInstance())) {

            return "HH:mm";
        } else {

            return "hh:mm a";

        }

    }

    /**
     * Returns the label itself when it is one of the seven presets, and TITLE_CUSTOM for anything
     * else. For example, "36 Hours" returns "36 Hours", while "Custom Fast" returns "1 to 124
     * hour". A null argument throws NullPointerException.
     */
    public static String getTitleTime(String time) {
        if (time.equals(FAST_12HOURS)) {
            return FAST_12HOURS;


        } else if (time.equals(FAST_16HOURS)) {
            return FAST_16HOURS;


        } else if (time.equals(FAST_18HOURS)) {
            return FAST_18HOURS;


        } else if (time.equals(FAST_24HOURS)) {
            return FAST_24HOURS;


        } else if (time.equals(FAST_36HOURS)) {
            return FAST_36HOURS;


        } else if (time.equals(FAST_48HOURS)) {
            return FAST_48HOURS;


        } else if (time.equals(FAST_72HOURS)) {

            return FAST_72HOURS;
        } else {

            return TITLE_CUSTOM;

        }
    }

    /**
     * Returns whether an email app was started with the feedback.
     */
    public static boolean EmailUs(String feedback, Context context) {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // The selector carries only a mailto: URI, so the system offers just the apps that
            // handle mail. The extras travel on emailIntent, which is attached through setSelector
            // below.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app-feedback.example"});
            // The subject combines the app's name resource with its package name in parentheses.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - " + context.getString(R.string.app_name)
                    + "(" + context.getPackageName() + ")");
            // After two blank lines, the body appends device manufacturer, model, OS release and a
            // fixed app version string, one per line.
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n" + "\n" + "Device Manufacturer : "
                    + manufacturer + "\n" + "Device Model : "
                    + model + "\n" + "Android Version : "
                    + Build.VERSION.RELEASE + "\n" + "App Version : 1.19");
            emailIntent.setSelector(selectorIntent);
            // When no activity can handle the intent, startActivity throws, and the catch below
            // turns that into false.
            context.startActivity(emailIntent);
            // True only means an email app was started. It does not mean the message was sent.
            return true;

        } catch (Exception e) {
            // Any exception while starting the email activity, such as no app handling it, is
            // logged and reported as false. The user sees no message.
            Log.d("", e.toString());
            return false;
        }
    }


    /**
     * Shows an alert dialog with two non-looping wheels, one for days and one for hours. On save
     * it stores both selected indices in AppPref and hands them to the callback with the current
     * timer state and the caller's position. The callback receives indices, not milliseconds; with
     * getDayList and getHoursList, indices 1 and 6 mean one day and six hours.
     */
    public static void customWheelPickerDialog(final Context context, final int position, ArrayList<LoopViewModel> daylist, ArrayList<LoopViewModel> hourlist, final WheelPickerDialogClick wheelPickerDialogClick) {
        AlertDialog.Builder customDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with a null parent because AlertDialog attaches it through
        // setView.
        View dialogView = inflater.inflate(R.layout.alert_dialog_weelpicker, null);
        customDialog.setView(dialogView);
        LoopView wheelPicker = dialogView.findViewById(R.id.wheelPicker);
        LoopView wheelPicker2 = dialogView.findViewById(R.id.wheelPicker2);
        LinearLayout save = dialogView.findViewById(R.id.save);
        LinearLayout cancel = dialogView.findViewById(R.id.cancel);
        dialogView.findViewById(R.id.view);
        wheelPicker.setItems(daylist);
        wheelPicker2.setItems(hourlist);

        // Each wheel shows as many rows as it has items. With the lists in this file, that is 32
        // day rows and 24 hour rows.
        wheelPicker.setItemsVisibleCount(daylist.size());
        wheelPicker2.setItemsVisibleCount(hourlist.size());

        // Without looping, the first and last items are hard ends, so index 0 stays the lowest
        // choice that the zero check below relies on.
        wheelPicker.setNotLoop();
        wheelPicker2.setNotLoop();


        // The starting positions come from the last saved indices, so a saved index must still lie
        // within the list passed in.
        wheelPicker.setInitPosition(AppPref.getDayIndexPos(MyApplication.getInstance()));
        wheelPicker2.setInitPosition(AppPref.getHourIndexPos(MyApplication.getInstance()));

        // A zero-length fast (0 days, 0 hours) can't be saved
        if (wheelPicker.getInitPositon() == 0 && wheelPicker2.getInitPositon() == 0) {

            save.setEnabled(false);

        } else {

            save.setEnabled(true);

        }

        // Either wheel can create or leave the 0-days-0-hours case, so each listener rechecks both
        // wheels' current selections rather than just its own index argument.
        wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                if (wheelPicker.getSelectedItem() == 0 && wheelPicker2.getSelectedItem() == 0) {

                    save.setEnabled(false);

                } else {

                    save.setEnabled(true);

                }


            }
        });

        // This listener applies the same two-wheel check as the day wheel's listener.
        wheelPicker2.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {


                if (wheelPicker.getSelectedItem() == 0 && wheelPicker2.getSelectedItem() == 0) {

                    save.setEnabled(false);

                } else {

                    save.setEnabled(true);

                }


            }
        });

        // The dialog is created and shown before its window background is changed and before the
        // save and cancel listeners are attached. The listeners are in place before any user tap
        // can be handled.
        final AlertDialog dialog = customDialog.create();

        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indices are stored before the callback runs, so the callback and the next
                // opening of this dialog both see the new selection.
                AppPref.setDayIndexPos(MyApplication.getInstance(), wheelPicker.getSelectedItem());
                AppPref.setHourIndexPos(MyApplication.getInstance(), wheelPicker2.getSelectedItem());
                // The boolean passed along is the timer state read from AppPref at the moment of
                // saving.
                if (AppPref.getIsFastTimerStart(MyApplication.getInstance())) {

                    wheelPickerDialogClick.getWheelSelectedItem(wheelPicker.getSelectedItem(), wheelPicker2.getSelectedItem(), true, position);

                } else {

                    wheelPickerDialogClick.getWheelSelectedItem(wheelPicker.getSelectedItem(), wheelPicker2.getSelectedItem(), false, position);

                }

                dialog.dismiss();
            }
        });


        // Cancelling leaves AppPref untouched, so the next opening starts at the previously saved
        // positions.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

    }


    /**
     * Builds a new SimpleDateFormat from the pattern on each call, using the default locale and
     * time zone. An invalid pattern throws IllegalArgumentException. For example, 19:05 local time
     * with ONLY_TIME gives "07:05 PM".
     */
    public static String getFormattedDate(long timestamp, String format) {
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * Returns a new list of eight models on each call, in a fixed order: 12, 16, 18, 24, 36, 48
     * and 72 hours, then custom at index 7. Each model takes its label, message, title and
     * milliseconds from the constants above. The custom entry carries 0 ms.
     */
    public static ArrayList<FastModel> getFastData() {
        ArrayList<FastModel> fastModels = new ArrayList<>();
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_12HOURS);
        fastModel.setMessage(Constants.MESSAGE_12_HOUR);
        fastModel.setTitle(Constants.TITLE_12_HOUR);
        fastModel.setHourMille(HOUR_12_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_16HOURS);
        fastModel.setMessage(Constants.MESSAGE_16_HOUR);
        fastModel.setTitle(Constants.TITLE_16_HOUR);
        fastModel.setHourMille(HOUR_16_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_18HOURS);
        fastModel.setMessage(Constants.MESSAGE_18_HOUR);
        fastModel.setTitle(Constants.TITLE_18_HOUR);
        fastModel.setHourMille(HOUR_18_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_24HOURS);
        fastModel.setMessage(Constants.MESSAGE_24_HOUR);
        fastModel.setTitle(Constants.TITLE_24_HOUR);
        fastModel.setHourMille(HOUR_24_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_36HOURS);
        fastModel.setMessage(Constants.MESSAGE_36_HOUR);
        fastModel.setTitle(Constants.TITLE_36_HOUR);
        fastModel.setHourMille(HOUR_36_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_48HOURS);
        fastModel.setMessage(Constants.MESSAGE_48_HOUR);
        fastModel.setTitle(Constants.TITLE_48_HOUR);
        fastModel.setHourMille(HOUR_48_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_72HOURS);
        fastModel.setMessage(Constants.MESSAGE_72_HOUR);
        fastModel.setTitle(Constants.TITLE_72_HOUR);
        fastModel.setHourMille(HOUR_72_IN_MILLI);
        fastModels.add(fastModel);
        fastModel = new FastModel();
        fastModel.setTime(Constants.FAST_CUSTOME);
        fastModel.setMessage(Constants.MESSAGE_CUSTOM);
        fastModel.setTitle(Constants.TITLE_CUSTOM);
        // Unlike the presets, the custom model's length is 0 rather than one of the HOUR_
        // constants.
        fastModel.setHourMille(0);
        fastModels.add(fastModel);
        return fastModels;
    }

    /**
     * Formats with the caller's formatter, so its pattern, locale and time zone decide the output.
     * This lets the shared formatters above be reused.
     */
    public static String getFormattedDate(long timestamp, DateFormat dateFormat) {
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    /**
     * Maps a preset label to its short card title, falling back to TITLE_CUSTOM. For example, "24
     * Hours" gives TITLE_24_HOUR, whereas getTitleTime would return "24 Hours" itself. A null
     * argument throws NullPointerException.
     */
    public static String getFastFromTime(String time) {
        if (time.equals(Constants.FAST_12HOURS)) {
            return Constants.TITLE_12_HOUR;
        } else if (time.equals(Constants.FAST_16HOURS)) {
            return Constants.TITLE_16_HOUR;
        } else if (time.equals(Constants.FAST_18HOURS)) {
            return Constants.TITLE_18_HOUR;
        } else if (time.equals(Constants.FAST_24HOURS)) {
            return Constants.TITLE_24_HOUR;
        } else if (time.equals(Constants.FAST_36HOURS)) {
            return Constants.TITLE_36_HOUR;
        } else if (time.equals(Constants.FAST_48HOURS)) {
            return Constants.TITLE_48_HOUR;
        } else if (time.equals(Constants.FAST_72HOURS)) {
            return Constants.TITLE_72_HOUR;
        } else {
            return Constants.TITLE_CUSTOM;
        }
    }

    /**
     * US symbols fix the decimal separator as a dot whatever the device locale. "##0.00" keeps at
     * least one integer digit, exactly two decimals and no grouping, with DecimalFormat's default
     * half-even rounding. For example, 0.5 gives "0.50", 1234.5 gives "1234.50" and 72.125 gives
     * "72.12".
     */
    public static String formateDouble(double number) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("##0.00", symbols);
        return df.format(number);
    }


    /**
     * Integer request codes with distinct values, plus two extra keys whose values are the same as
     * their names.
     */
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_SET_ALARM = 1111;


    /**
     * Pads a value to two characters when its decimal form is a single character: 5 gives "05", 0
     * gives "00" and 12 stays "12". Because the check counts characters, -5 has two ("-5") and is
     * returned unchanged.
     */
    public static String setFormattedTime(long number) {
        String result="";
        String digits = Long.toString(number);
        if (digits.length() == 1){
            result = "0"+number;

        }else{

            result = number+"";

        }
        return result;
    }

    /**
     * Fixed notification text, held as a constant.
     */
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT  = "Start tracking your fasting hours!";
    /**
     * Builds 24 entries on each call, for 0 to 23 hours. Each name is the hour count and each
     * mille is that many hours in milliseconds, so the list index equals the hour count. Index 6,
     * for example, gives "6" and 21,600,000 ms.
     */
    public static ArrayList<LoopViewModel> getHoursList() {

        ArrayList<LoopViewModel> timeList = new ArrayList<>();
        LoopViewModel loopViewModel = new LoopViewModel();
        loopViewModel.setName("0");
        loopViewModel.setMille(0);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("1");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("2");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 2);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("3");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 3);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("4");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 4);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("5");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 5);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("6");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 6);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("7");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 7);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("8");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 8);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("9");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 9);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("10");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 10);
        timeList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("11");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 11);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("12");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 12);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("13");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 13);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("14");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 14);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("15");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 15);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("16");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 16);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("17");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 17);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("18");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 18);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("19");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 19);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("20");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 20);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("21");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 21);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("22");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 22);
        timeList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("23");
        loopViewModel.setMille(DateUtils.HOUR_IN_MILLIS * 23);
        timeList.add(loopViewModel);

        return timeList;
    }

    /**
     * Builds 32 entries on each call, for 0 to 31 days, where the index equals the day count. With
     * DAY_IN_MILLIS at 86,400,000, index 31 is 2,678,400,000 ms, well within long. Together with
     * the hour list, the wheel picker spans 0 to 31 days and 23 hours.
     */
    public static ArrayList<LoopViewModel> getDayList() {

        ArrayList<LoopViewModel> dayList = new ArrayList<>();
        LoopViewModel loopViewModel = new LoopViewModel();
        loopViewModel.setName("0");
        loopViewModel.setMille(0);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("1");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("2");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 2);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("3");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 3);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("4");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 4);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("5");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 5);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("6");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 6);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("7");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS *7 );
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("8");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 8);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("9");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 9);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("10");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 10);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("11");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 11);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("12");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 12);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("13");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 13);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("14");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 14);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("15");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 15);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("16");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 16);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("17");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 17);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("18");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 18);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("19");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 19);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("20");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 20);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("21");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 21);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("22");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 22);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("23");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 23);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("24");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 24);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("25");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 25);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("26");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 26);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("27");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 27);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("28");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 28);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("29");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 29);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("30");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS *30);
        dayList.add(loopViewModel);
        loopViewModel = new LoopViewModel();
        loopViewModel.setName("31");
        loopViewModel.setMille(DateUtils.DAY_IN_MILLIS * 31);
        dayList.add(loopViewModel);

        return dayList;
    }


    /**
     * Multiplies by the kilogram value of one pound, 0.45359237. For example, 10 lb gives
     * 4.5359237 kg.
     */
    public static double lbtoKg(double pounds) {
        return pounds * 0.45359237;
    }


    /**
     * The inverse of lbtoKg: 1 kg gives about 2.20462 lb. A round trip through both can differ
     * from the input in the last bits of the double.
     */
    public static double kgtoLb(double kg) {
        return kg / 0.45359237;
    }


    /**
     * Shows the rating dialog unless feedback was already submitted, in which case a toast appears
     * instead. Choosing any rating marks the app as rated. Submitting the form also emails the
     * feedback and, once an email app has taken it, sets the never-show flag that this method checks.
     */
    public static void showDialog(final Context context) {
        // The threshold is passed to the library, which reports through thresholdCleared whether a
        // rating reached it. The dialog is built before the flag check below, even when only the
        // toast ends up showing.
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(4.0F)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        // Any rating counts as rated, whatever the value and whatever
                        // thresholdCleared says.
                        AppPref.setRateUS(context, true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUS(context, true);
                        // The never-show flag is set only when EmailUs started an email app. If it
                        // returns false, the next call shows the dialog again.
                        if (Constants.EmailUs(feedback, context)) {
                            AppPref.setNeverShowRatting(context, true);
                        }
                    }
                }).build();

        // Only the never-show flag is checked here. The rated flag set by the listeners does not
        // stop the dialog from appearing.
        if (AppPref.isNeverShowRatting(context)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Builds the same rating dialog as showDialog with threshold 5.0 and shows it immediately.
     * There is no check of the never-show flag, so it appears even after feedback was emailed,
     * while still updating the same AppPref flags.
     */
    public static void showDialogAction(final Context context) {
        new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(5.0F)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        // As in showDialog, any rating marks the app as rated.
                        AppPref.setRateUS(context, true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUS(context, true);
                        // The flag is set only after a successful start of an email app. Here it
                        // affects only later calls to showDialog.
                        if (Constants.EmailUs(feedback, context)) {
                            AppPref.setNeverShowRatting(context, true);
                        }
                    }
                }).build().show();
    }

}
