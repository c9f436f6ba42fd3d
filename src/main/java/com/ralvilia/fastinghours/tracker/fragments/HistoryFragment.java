/*
 * Hosts a two-tab pager, STATS then JOURNEY, in a CustomViewPager tied to a TabLayout and built on
 * the child fragment manager. Its public methods let the host reach the page on the selected tab:
 * they hide or show the stats ad layout, or redraw the journey list. Each one resolves the page at
 * the selected tab position and acts only if that page has the expected type, so a call made while
 * the other tab is selected does nothing.
 */
package com.ralvilia.fastinghours.tracker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.adapters.FragementAdapter;
import com.ralvilia.fastinghours.tracker.utils.CustomViewPager;

public class HistoryFragment extends Fragment {

    View fragmentView;
    TabLayout slidinglayout;
    CustomViewPager viewpager;
    FragementAdapter fragementAdapter;

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_history, container, false);
        init();
        return fragmentView;
    }

    private void init() {
        slidinglayout = fragmentView.findViewById(R.id.slidinglayout);
        viewpager = fragmentView.findViewById(R.id.viewpager);
        // The child fragment manager nests the pages in this fragment's lifecycle.
        fragementAdapter = new FragementAdapter(getChildFragmentManager());
        // The order of addFragment sets the tab positions, STATS at 0 and JOURNEY at 1, which the
        // lookups below rely on.
        fragementAdapter.addFragment(new StatsFragment(), "STATS");
        fragementAdapter.addFragment(new JourneyFragment(), "JOURNEY");
        viewpager.setAdapter(fragementAdapter);
        slidinglayout.setupWithViewPager(viewpager);
        // The limit equals the tab count, so both pages stay alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(slidinglayout.getTabCount());
    }

    public void hideStatNativeLayout() {
        Fragment fragment = fragementAdapter.getItem(slidinglayout.getSelectedTabPosition());
        if (fragment instanceof StatsFragment) {
            ((StatsFragment) fragment).hideAdLayout();
        }
    }

    public void setStatNativeLayout() {
        Fragment fragment = fragementAdapter.getItem(slidinglayout.getSelectedTabPosition());
        if (fragment instanceof StatsFragment) {
            ((StatsFragment) fragment).setNativeLayout();
        }
    }

    /**
     * Only redraws the journey list when its tab is selected. It does not reread the database.
     */
    public void updateChildeFragement() {
        Fragment fragment = fragementAdapter.getItem(slidinglayout.getSelectedTabPosition());
        if (fragment instanceof JourneyFragment) {
            ((JourneyFragment) fragment).noifyDataSet();
        }
    }
}
