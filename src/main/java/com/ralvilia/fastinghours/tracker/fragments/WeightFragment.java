/*
 * Keeps a list of weight entries read from DemoDB and lets the user add, edit and delete them.
 * onCreateView runs init, which opens the database, finds the views and attaches the scroll
 * listener, and then setupView, which loads the list into the RecyclerView and wires the add
 * button. Add and edit share one dialog, and the delete confirmation uses another. The fields
 * calendar and date are shared by whichever weight dialog is open and by the date picker: the
 * picker changes them, and save reads calendar. Weights are always saved in kilograms and are
 * converted to and from pounds only for display and input.
 */
package com.ralvilia.fastinghours.tracker.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.adapters.WeightAdapter;
import com.ralvilia.fastinghours.tracker.models.WeightModel;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;
import com.ralvilia.fastinghours.tracker.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class WeightFragment extends Fragment implements RecyclerItemClick {
    View fragmentView;
    CardView addWeight;
    /**
     * Placeholder that ListIsEmpty shows only when the list has no entries.
     */
    RelativeLayout empatylayout;
    /**
     * The adapter holds this same list object, so every change to it must be followed by
     * notifyDataSetChanged. setAdapter replaces it, so the adapter is built there after the
     * replacement.
     */
    ArrayList<WeightModel> weightModelArrayList;
    RecyclerView weightView;
    WeightAdapter weightAdapter;
    DemoDB demoDB;


    DatePickerDialog datePickerDialog;
    /**
     * Date of the entry being edited in the open dialog. The dialog sets it when it opens, the
     * date picker changes its day, month and year, and save reads its millisecond value.
     */
    Calendar calendar;
    /**
     * Date label of the most recently opened weight dialog, which the date picker rewrites.
     */
    TextView date;
    /**
     * Starting year, month and day for the date picker, copied from calendar each time
     * startDateDialog runs.
     */
    int mYear;
    int mMonth;
    int mDay;

    public WeightFragment() {
        mYear = 0;
        mMonth = 0;
        mDay = 0;
    }

    /**
     * Call this after any change to the list's size so the placeholder matches the contents.
     */
    private void ListIsEmpty() {
        if (weightModelArrayList.size() > 0) {
            empatylayout.setVisibility(View.GONE);
        } else {
            empatylayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * When isforinsert is true this adds a new entry dated now and ignores pos. When it is false
     * it prefills the weight and date from the entry at pos and updates that entry.
     */
    private void dialogWeigth(final boolean isforinsert, final int pos) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_weight, null);
        alertDialog.setView(dialogView);
        final EditText goal = dialogView.findViewById(R.id.goal);
        date = dialogView.findViewById(R.id.date);
        TextView unit = dialogView.findViewById(R.id.unit);
        LinearLayout datelayout = dialogView.findViewById(R.id.datelayout);
        CardView cancel = dialogView.findViewById(R.id.cancel);
        LinearLayout save = dialogView.findViewById(R.id.save);
        if (AppPref.getISKg(MyApplication.getInstance())) {
            unit.setText("Kg");
        } else {
            unit.setText("Lb");
        }

        if (isforinsert) {
            date.setText(Constants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(MyApplication.getInstance())));
            // Resets the shared calendar so a date picked in an earlier dialog does not carry over
            // into a new entry.
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            double kg = weightModelArrayList.get(pos).getWeight();
            if (!AppPref.getISKg(MyApplication.getInstance())) {
                // The stored value is in kilograms, so it is converted for display when the
                // preference is pounds.
                kg = Constants.kgtoLb(kg);
            }
            goal.setText(Constants.formateDouble(kg));
            date.setText(Constants.getFormattedDate(weightModelArrayList.get(pos).getStartTime(), AppPref.getDateFormat(MyApplication.getInstance())));
            // Because the picker changes only the day, month and year, an edited entry keeps the
            // time of day of its stored timestamp.
            calendar.setTimeInMillis(weightModelArrayList.get(pos).getStartTime());
        }
        final AlertDialog alert = alertDialog.create();
        alert.show();
        // The window exists only after show, so its background is set after that call.
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        datelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDateDialog();
            }
        });


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input and text that is not a number are rejected, and nothing is saved.
                if (goal.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Enter your weight", Toast.LENGTH_SHORT).show();
                } else {
                    if (isforinsert) {
                        double kg = 0.0;
                        try {
                            // Parsing uses the raw text, so surrounding spaces make it fail and
                            // send control to the catch block.
                            kg = Double.parseDouble(goal.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Enter your weight", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (!AppPref.getISKg(MyApplication.getInstance())) {
                            // Input typed in pounds is turned into kilograms here, so the database
                            // always receives kilograms from this dialog.
                            kg = Constants.lbtoKg(kg);
                        }

                        // Only a positive returned id counts as success. Otherwise the list is
                        // left unchanged and the dialog stays open.
                        long id = demoDB.addWeight(kg, calendar.getTimeInMillis());
                        if (id > 0) {
                            WeightModel weightModel = new WeightModel();
                            weightModel.setId((int) id);
                            weightModel.setWeight(kg);
                            weightModel.setStartTime(calendar.getTimeInMillis());
                            // The new entry is appended at the end of the list, and this path does
                            // not re-sort it.
                            weightModelArrayList.add(weightModel);
                            weightAdapter.notifyDataSetChanged();
                            alert.dismiss();

                            // An ad is shown after a successful save, and its callback does
                            // nothing here.
                            MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                                @Override
                                public void BackScreen() {

                                }
                            });

                        }

                        // This runs whether or not the insert succeeded, which keeps the
                        // placeholder in step with the list.
                        ListIsEmpty();

                    } else {
                        double kg = 0.0;
                        try {
                            kg = Double.parseDouble(goal.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Enter your weight", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!AppPref.getISKg(MyApplication.getInstance())) {
                            kg = Constants.lbtoKg(kg);
                        }
                        // The update targets the database id of the entry at pos, not its list
                        // position.
                        long id = demoDB.updateWeight(kg, calendar.getTimeInMillis(), weightModelArrayList.get(pos).getId());
                        if (id > 0) {

                            WeightModel weightModel = new WeightModel();
                            weightModel.setId(weightModelArrayList.get(pos).getId());
                            weightModel.setWeight(kg);
                            weightModel.setStartTime(calendar.getTimeInMillis());
                            // A fresh model carrying the same id replaces the old one at the same
                            // position.
                            weightModelArrayList.set(pos, weightModel);
                            weightAdapter.notifyDataSetChanged();
                            alert.dismiss();

                            MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                                @Override
                                public void BackScreen() {

                                }
                            });

                        }
                    }
                }
            }
        });
    }

    /**
     * Reuses the fast-start dialog layout, giving it delete text and a delete-coloured confirm
     * button.
     */
    private void deleteDialog(final int pos) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_faststart, null);
        alertDialog.setView(dialogView);
        TextView fastmessage = dialogView.findViewById(R.id.fastmessage);
        TextView savetext = dialogView.findViewById(R.id.savetext);
        TextView toptext = dialogView.findViewById(R.id.toptext);
        CardView cancel = dialogView.findViewById(R.id.cancel);
        CardView save = dialogView.findViewById(R.id.save);
        fastmessage.setText(getResources().getString(R.string.deletemesageweight));


        final AlertDialog alert = alertDialog.create();
        alert.show();

        toptext.setText(getResources().getString(R.string.toptextdeleteWeight));
        savetext.setText("Yes, Delete");
        save.setCardBackgroundColor(getResources().getColor(R.color.deletebg));

        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry leaves the list only if the database reports a positive result. The
                // dialog closes either way.
                long id = demoDB.deleteWeightHistory(weightModelArrayList.get(pos).getId());
                if (id > 0) {
                    weightModelArrayList.remove(pos);
                    weightAdapter.notifyDataSetChanged();
                    ListIsEmpty();

                }
                alert.dismiss();
            }
        });

    }

    /**
     * Must run before setupView, because setAdapter and the click wiring use demoDB and the views
     * found here. setNestedScroll also needs weightView and addWeight to be set first.
     */
    private void init() {

        demoDB = new DemoDB(getActivity());
        weightModelArrayList = new ArrayList<>();


        addWeight = fragmentView.findViewById(R.id.addWeight);
        weightView = fragmentView.findViewById(R.id.weightView);
        empatylayout = fragmentView.findViewById(R.id.empatylayout);

        calendar = Calendar.getInstance();

        setNestedScroll();
    }


    /**
     * Replaces the list with the database contents. A null result becomes an empty list so the
     * adapter and ListIsEmpty never see null.
     */
    private void setAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        weightView.setLayoutManager(layoutManager);

        weightModelArrayList = demoDB.getWeightHistory();
        if (weightModelArrayList == null) {
            weightModelArrayList = new ArrayList<>();
        }
        weightAdapter = new WeightAdapter(getActivity(), weightModelArrayList, this);
        weightView.setAdapter(weightAdapter);

        ListIsEmpty();

    }

    private void setNestedScroll() {
        weightView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list moved toward later rows, so the add button hides.
                // Zero or a negative dy shows it again.
                addWeight.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void setupView() {


        setAdapter();

        addWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 0 is only a placeholder position, because the insert path ignores pos.
                dialogWeigth(true, 0);
                getSort();
            }
        });
    }

    /**
     * Orders entries newest first by startTime. For example, with times 1000 and 2000, compare
     * returns a positive value for (1000, 2000), so 2000 comes first. Long.compare avoids the
     * overflow that subtracting two longs could cause.
     */
    public void getSort() {
        Collections.sort(weightModelArrayList, new Comparator<WeightModel>() {
            @Override
            public int compare(WeightModel o1, WeightModel o2) {
                return Long.compare(o2.getStartTime(), o1.getStartTime());
            }
        });
        weightAdapter.notifyDataSetChanged();
    }


    /**
     * Redraws the rows from the current list without reloading anything from the database.
     */
    public void noifyDataSet() {
        weightAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_weight, container, false);
        // init has to come before setupView, because setupView uses the database and views that
        // init sets.
        init();
        setupView();

        return fragmentView;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInfoClick(int position) {

    }

    @Override
    public void onClick(int position) {
        // Opens the shared dialog in edit mode for the tapped row.
        dialogWeigth(false, position);
    }

    @Override
    public void onDelete(int position) {
        // Asks for confirmation before the entry at this position is deleted.
        deleteDialog(position);
    }


    /**
     * Starts the picker on the date already held in calendar. The maximum date is now, so future
     * dates cannot be chosen. Calendar.MONTH and the picker's monthOfYear are both zero-based, so
     * the month passes through unchanged.
     */
    void startDateDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.YEAR, year);
                        // Refreshes the label of the open dialog so it shows the newly picked
                        // date.
                        date.setText(Constants.getFormattedDate(calendar.getTimeInMillis(), AppPref.getDateFormat(MyApplication.getInstance())));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }
}
