/*
 * Shows the fast plans from Constants.getFastData in a horizontal zooming carousel and turns a
 * tapped plan into stored fasting settings before switching the activity to a TimerFragment. A
 * custom plan first opens a day/hour wheel picker, and when AppPref reports a running fast timer a
 * confirmation dialog comes before anything else. The picker reports back through
 * getWheelSelectedItem, and every path ends in fastingPrefrenceStore, which writes the fast
 * length, the type and, when a running fast is replaced, the end time through AppPref. Click
 * positions index fastModelArrayList, so that list must match what the adapter shows.
 */
package com.ralvilia.fastinghours.tracker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.adapters.FastsAdapter;
import com.ralvilia.fastinghours.tracker.models.FastModel;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;
import com.ralvilia.fastinghours.tracker.utils.WheelPickerDialogClick;
import com.weigan.loopview.LoopViewModel;

import java.util.ArrayList;

public class FastsFragment extends Fragment implements RecyclerItemClick, WheelPickerDialogClick {
    View fragmentView;
    ArrayList<FastModel> fastModelArrayList;
    RecyclerView fastview;
    FastsAdapter fastsAdapter;
    /**
     * Wheel picker entries whose getMille values are added together to give a custom fast length.
     */
    ArrayList<LoopViewModel> daylist, hourlist;

    public FastsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_fasts, container, false);
        init();
        setupView();
        return fragmentView;
    }

    private void init() {
        fastview = fragmentView.findViewById(R.id.fastview);
        fastModelArrayList=new ArrayList<>();
        daylist = new ArrayList<>();
        hourlist = new ArrayList<>();
        // The empty lists made just above are replaced by the lists from Constants.
        daylist = Constants.getDayList();
        hourlist = Constants.getHoursList();
    }

    private void setupView() {
        setAdapter();
    }


    void setAdapter() {
        // Replaces the empty list from init, and the adapter gets this same list, so adapter
        // positions index it directly.
        fastModelArrayList=Constants.getFastData();
        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(LinearLayout.HORIZONTAL);
        layoutManager.setMaxVisibleItems(2);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        fastview.setLayoutManager(layoutManager);
        fastview.setHasFixedSize(true);
        fastsAdapter = new FastsAdapter(getActivity(), fastModelArrayList, this,false);
        fastview.setAdapter(fastsAdapter);
        // Lets the carousel settle on a centered item after scrolling.
        fastview.addOnScrollListener(new CenterScrollListener());
    }

    @Override
    public void onClick(int position) {
        // There are four cases: a custom plan with a running fast opens the dialog and then the
        // picker; a custom plan with no running fast goes straight to the picker; a preset plan
        // with a running fast opens the dialog; a preset plan with no running fast is stored at
        // once with isSetEnd false, so no end time is written.
        if (fastModelArrayList.get(position).getTime().equals(Constants.FAST_CUSTOME)) {
            if (AppPref.getIsFastTimerStart(MyApplication.getInstance())) {
                fastingDialog(position, true);
            } else {
                callWheelPicker(position);
            }

        } else if (AppPref.getIsFastTimerStart(MyApplication.getInstance())) {
            fastingDialog(position, false);
        } else {
            fastingPrefrenceStore(false, position, false, -1, -1);
        }
    }

    private void callWheelPicker(int position) {
        // The picker reports the chosen day and hour positions back through getWheelSelectedItem
        // on this fragment.
        Constants.customWheelPickerDialog(getActivity(), position, daylist, hourlist, this);
    }

    /**
     * Asks the user to confirm replacing the running fast, naming the current type from AppPref.
     * On save, a preset plan is stored with isSetEnd true, and a custom plan opens the picker
     * instead.
     */
    private void fastingDialog(int pos, boolean iscustom) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = getLayoutInflater().inflate(R.layout.dialog_faststart, null);
        builder.setView(mView);
        TextView fastmessage = mView.findViewById(R.id.fastmessage);
        CardView cancel = mView.findViewById(R.id.cancel);
        CardView save = mView.findViewById(R.id.save);

        String message = getResources().getString(R.string.fasttopmessage) + AppPref.getFastType(MyApplication.getInstance()) + getResources().getString(R.string.fastdownmessage);
        fastmessage.setText(message);
        final AlertDialog dialog = builder.create();

        dialog.show();
        // The transparent window background lets the card layout of dialog_faststart show its own
        // shape.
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

                if (!iscustom) {
                    fastingPrefrenceStore(true, pos, iscustom, -1, -1);
                    dialog.dismiss();
                } else {
                    callWheelPicker(pos);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The length comes from the plan's getHourMille for a preset, or from the sum of the hour and
     * day entries for a wheel choice. If the day entry held 86,400,000 and the hour entry
     * 3,600,000, 90,000,000 ms would be stored. When either position is -1, the length is left
     * unchanged.
     */
    void fastingPrefrenceStore(boolean isSetEnd, int pos, boolean iswheelset, int daypos, int hourpos) {
        if (!iswheelset) {
            AppPref.setTotalMilliesecondOfFast(MyApplication.getInstance(), fastModelArrayList.get(pos).getHourMille());
        } else {
            if (hourlist != null && daylist != null) {
                if (daypos != -1 && hourpos != -1) {
                    long totalMillesecond = hourlist.get(hourpos).getMille() + daylist.get(daypos).getMille();
                    AppPref.setTotalMilliesecondOfFast(MyApplication.getInstance(), totalMillesecond);
                }
            }
        }
        // The type is taken from the tapped plan even for wheel choices, so pos must still index
        // fastModelArrayList.
        AppPref.setFastType(MyApplication.getInstance(), fastModelArrayList.get(pos).getTime());

        // The end time is the stored start time plus the length. The start time itself is not
        // reset here, so a replaced fast keeps its original start.
        if (isSetEnd) {
            if (iswheelset) {
                if (daypos != -1 && hourpos != -1) {
                    AppPref.setEndTimeofFast(MyApplication.getInstance(), hourlist.get(hourpos).getMille() + daylist.get(daypos).getMille() + AppPref.getStartTimeofFast(MyApplication.getInstance()));
                }
            } else {
                AppPref.setEndTimeofFast(MyApplication.getInstance(), fastModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(MyApplication.getInstance()));
            }
        }

        // Clears any earlier cancel flag before the timer screen opens.
        if (AppPref.getIsCancelFast(MyApplication.getInstance())) {
            AppPref.setIsCancelFast(MyApplication.getInstance(), false);
        }
        ((MainActivity) getActivity()).makeFragmentVisible(new TimerFragment(), false, 0);

    }

    @Override
    public void getWheelSelectedItem(int daypos, int hourpos, boolean isSetEnd, int pos) {
        fastingPrefrenceStore(isSetEnd, pos, true, daypos, hourpos);
    }

    @Override
    public void onInfoClick(int position) {
        // The info dialog is chosen by the plan's time string.
        Constants.setupInfodialog(fastModelArrayList.get(position).getTime(),getActivity());
    }

    @Override
    public void onDelete(int position) {

    }

}
