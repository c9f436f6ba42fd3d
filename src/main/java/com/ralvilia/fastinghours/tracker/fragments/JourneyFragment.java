/*
 * Lists the fast history records read from DemoDB in a vertical RecyclerView and shows an
 * empty-state layout when there are none. Tapping a row opens FastAdd with that record and its
 * position. The result then either replaces the row or removes it, and either way sets
 * StatsFragment.isChangeInData. noifyDataSet lets HistoryFragment redraw the adapter from the list
 * already in memory.
 */
package com.ralvilia.fastinghours.tracker.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.activities.FastAdd;
import com.ralvilia.fastinghours.tracker.adapters.HistoryAdapter;
import com.ralvilia.fastinghours.tracker.models.HistoryData;
import com.ralvilia.fastinghours.tracker.utils.BetterActivityResult;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;

import java.util.ArrayList;

public class JourneyFragment extends Fragment implements RecyclerItemClick {

    RecyclerView historyView;
    /**
     * The adapter holds this list, so result handling edits it in place and then notifies the
     * adapter.
     */
    ArrayList<HistoryData> historyDataArrayList;
    DemoDB demoDB;
    HistoryAdapter historyAdapter;
    RelativeLayout empatylayout;
    View fragmentView;


    public JourneyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_journey, container, false);
        init();
        setupView();
        return fragmentView;
    }


    private void init() {
        historyView = fragmentView.findViewById(R.id.historyView);
        historyDataArrayList = new ArrayList<>();
        demoDB = new DemoDB(getActivity());
        empatylayout = fragmentView.findViewById(R.id.empatylayout);
    }


    private void setupView() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity());
        verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyView.setLayoutManager(verticalLayoutManager);
        // The database is read only here, once each time the view is created.
        historyDataArrayList = demoDB.getAllHisroyList();
        historyAdapter = new HistoryAdapter(getActivity(), historyDataArrayList, this);
        historyView.setAdapter(historyAdapter);
        ListIsEmpty();

    }

    public void noifyDataSet() {
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInfoClick(int position) {

    }

    /**
     * When the list is empty this also clears IS_BEFORE_FAST_SELECT and stamps
     * CURRENT_BEFORE_FAST_MILLESECOND with the current time.
     */
    private void ListIsEmpty() {
        if (historyDataArrayList.size() > 0) {
            empatylayout.setVisibility(View.GONE);
        } else {
            empatylayout.setVisibility(View.VISIBLE);
            Constants.IS_BEFORE_FAST_SELECT = false;
            Constants.CURRENT_BEFORE_FAST_MILLESECOND = System.currentTimeMillis();
        }
    }


    /**
     * Created as a field initializer, so the launcher exists from construction, before any row can
     * be clicked.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(JourneyFragment.this);

    @Override
    public void onClick(int position) {

        // Marks the record as an edit rather than an insert before it is passed to FastAdd.
        historyDataArrayList.get(position).setIsforInssert(false);
        Intent intent = new Intent(getActivity(), FastAdd.class);
        intent.putExtra(getResources().getString(R.string.HistoryModel), historyDataArrayList.get(position));
        // The position goes to FastAdd and comes back in the result, which tells the handler which
        // row to change.
        intent.putExtra(getResources().getString(R.string.updatepos), position);
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            // A result with no data intent changes nothing.
            if (data != null) {
                boolean isUpdate = data.getBooleanExtra(getResources().getString(R.string.isUpdate), false);
                // FastAdd must return the updatepos extra, because -1 is only the default.
                int pos = data.getIntExtra(getResources().getString(R.string.updatepos), -1);
                if (isUpdate) {
                    HistoryData historyData = data.getParcelableExtra(getResources().getString(R.string.HistoryModel));
                    historyDataArrayList.set(pos, historyData);
                    historyAdapter.notifyDataSetChanged();
                    StatsFragment.isChangeInData = true;
                } else {
                    // A result that is not an update is treated as a deletion, so the empty state
                    // is checked again.
                    historyDataArrayList.remove(pos);
                    historyAdapter.notifyDataSetChanged();
                    ListIsEmpty();
                    StatsFragment.isChangeInData = true;
                }

            }
        });
    }

    @Override
    public void onDelete(int position) {

    }
}
