/*
 * Shows fasting statistics inside a parent HistoryFragment: summary numbers from DemoDB, a bar
 * chart of hours for each recorded fast, a line chart of monthly weight values, and an optional
 * native ad card. onCreateView inflates the layout and init binds the views, then loads the bar
 * chart, the summary texts and the weight chart in that order. The two static flags request
 * reloads: isChangeInData is consumed when the page becomes visible, and isReportChanges on
 * resume. While a finger is on either chart, paging of the parent's view pager is turned off, so
 * dragging a chart does not swipe the page.
 */
package com.ralvilia.fastinghours.tracker.fragments;

import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.models.StatisticsRowDBModel;
import com.ralvilia.fastinghours.tracker.models.data_model;
import com.ralvilia.fastinghours.tracker.utils.AdConstants;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.CustomXAxisFormatter;
import com.ralvilia.fastinghours.tracker.utils.MyAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public class StatsFragment extends Fragment {
    /**
     * When true, the next setUserVisibleHint(true) reloads the summary texts and the bar chart,
     * then sets it back to false. Being static, it is shared by every instance.
     */
    public static boolean isChangeInData = false;
    /**
     * Checked in onResume. When true, the weight chart is rebuilt and the flag is cleared.
     */
    public static boolean isReportChanges = false;
    CardView cardAds;

    View fragmentView;

    /**
     * Keyed by row position 0..n-1. initChart hands this same map to CustomXAxisFormatter, so
     * fillChartData refills it in place rather than replacing it, which keeps the formatter's
     * labels in step with the bars.
     */
    private LinkedHashMap<Integer, StatisticsRowDBModel> mapList;
    private ArrayList<StatisticsRowDBModel> arrayList;
    private ArrayList<BarEntry> barEntryList;
    private LineChart mChart;
    BarChart barChart;
    FrameLayout fl_adplaceholder;
    View shimmerView;
    TextView longestfast, totalfast, fast7daywise , totalhour;
    DemoDB demoDB;
    /**
     * Set in init by casting getParentFragment(), so this fragment must be nested in a
     * HistoryFragment. The gesture listeners reach its viewpager through this field.
     */
    HistoryFragment parentFrag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_stats, container, false);
        init();

        return fragmentView;
    }




    /**
     * initChart must run first because it creates the collections that setChartData fills. The
     * visible-range limits are applied only after the bar data is loaded.
     */
    private void init() {
        parentFrag = (HistoryFragment) getParentFragment();
        barChart = fragmentView.findViewById(R.id.barchart);
        longestfast = fragmentView.findViewById(R.id.longestfast);
        totalfast = fragmentView.findViewById(R.id.totalfast);
        fast7daywise = fragmentView.findViewById(R.id.fast7daywise);
        totalhour = fragmentView.findViewById(R.id.totalhour);
        mChart = fragmentView.findViewById(R.id.ST_chart1);
        fl_adplaceholder = fragmentView.findViewById(R.id.fl_adplaceholder);
        cardAds = fragmentView.findViewById(R.id.cardAds);
        shimmerView = fragmentView.findViewById(R.id.shimmerView);

        // The ad-free check runs before any ad work. setNativeLayout repeats the same check.
        if (AppPref.getIsAdfree(MainActivity.maincontext)){
            hideAdLayout();
        }

        // A new DemoDB is built on each init, using the hosting activity as context.
        demoDB = new DemoDB(getActivity());

        initChart();
        setNativeLayout();

        setChartData();
        setupDataOFHistory();
        // scale chart every one week
        barChart.setVisibleXRangeMaximum(7);
        // Minimum and maximum are both 7, so the window stays at seven bar positions and zooming
        // cannot widen or narrow it.
        barChart.setVisibleXRangeMinimum(7);

        WeightReport();

        setupChartGesture();
    }

    /**
     * Replaces all three collections and binds a fresh x-axis formatter to the new map.
     * setUserVisibleHint calls it again before reloading, which also replays the 800 ms animation.
     */
    private void initChart() {
        mapList = new LinkedHashMap<>();
        barEntryList = new ArrayList<>();
        arrayList = new ArrayList<>();

        barChart.getDescription().setEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new CustomXAxisFormatter(mapList));
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);

        barChart.setFitBars(true);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.animateY(800);
        barChart.getLegend().setEnabled(true);

        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setPinchZoom(true);
    }

    /**
     * fillTypeData rebuilds the bar chart. The two mChart calls act on whatever weight data is
     * already loaded, and WeightReport repeats them through CommonReportData after it reloads.
     */
    private void setChartData(){
        fillTypeData();

        mChart.setVisibleXRangeMaximum(10);
        mChart.moveViewToX(5);
        barChart.invalidate();
    }

    /**
     * Both listeners behave the same way: a gesture start disables paging and a gesture end
     * enables it again. Paging stays off if a start is not followed by an end.
     */
    private void setupChartGesture(){
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                parentFrag.viewpager.setPagingEnabled(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                parentFrag.viewpager.setPagingEnabled(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                parentFrag.viewpager.setPagingEnabled(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                parentFrag.viewpager.setPagingEnabled(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }

    /**
     * The null checks skip the update if the text views are not bound. Any exception from the
     * database is printed and the old texts stay. The casts to long drop the fraction, so 15.9
     * total hours shows as "15".
     */
    private void setupDataOFHistory(){
        try {
            if(totalfast != null && totalhour != null && longestfast != null && fast7daywise != null) {
                totalfast.setText(String.valueOf(demoDB.getTotalFast()));
                totalhour.setText(String.valueOf((long) demoDB.getTotalHour()));
                longestfast.setText(String.valueOf((long) demoDB.getLongestFast()));
                fast7daywise.setText(String.valueOf(demoDB.getAverage7dayFasts()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference with the rows returned by getFastHistoryData.
     */
    private void getAllData() {
        arrayList = demoDB.getFastHistoryData();
    }

    private void fillTypeData() {
        arrayList.clear();

        getAllData();
        fillChartData();
    }

    /**
     * Each row becomes a bar whose x is its index and whose y is its total hours. For example,
     * rows of 16, 18 and 12 hours give entries (0,16), (1,18) and (2,12).
     */
    private void fillChartData() {
        mapList.clear();
        for (int i = 0 ; i < arrayList.size() ; i++) {
            mapList.put(i, arrayList.get(i));
        }

        barEntryList.clear();

        for (int pos : mapList.keySet()) {
            barEntryList.add(new BarEntry(pos, mapList.get(pos).getTotalHours()));
        }

        BarDataSet set = new BarDataSet(barEntryList, "Fasting Hours History");
        set.setColors(Constants.CUSTOM_COLORS);
        set.setDrawValues(true);

        // With no rows, the chart data is set to null so old bars are not kept. Otherwise
        // moveViewToX(size) scrolls toward the newest bars.
        if (barEntryList.size() > 0) {
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            barChart.moveViewToX(barEntryList.size());
            barChart.setData(data);
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        } else {
            barChart.setData(null);
            barChart.notifyDataSetChanged();
        }
    }

    /**
     * Labels each bar with its hours truncated to a whole number, so 16.7 becomes "16 h". Zero or
     * negative values get no label.
     */
    public class MyValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if(value<=0){
                return "";
            }
            return (int)value+" h";
        }
    }

    /**
     * Uses US symbols so the decimal separator is always '.', with at most two fraction digits.
     * For example, 72.456 becomes "72.46 kg". The unit comes from AppPref.getISKg; the number
     * itself is not converted.
     */
    public class MyValueFormatterDec implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if(value<=0){
                return "";
            }
            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat df = new DecimalFormat("######.##",otherSymbols);
            return ""+df.format( value)+" "+(AppPref.getISKg(getActivity())?"kg":"lb");
        }
    }

    /**
     * Runs only when monthList has entries and the chart holds data. It pads the y axis by 10 on
     * each side, so values from 60 to 75 give an axis from 50 to 85. If reading the min or max
     * throws, the axis is left as it was.
     */
    public void CommonReportData() {
        if (monthList.size() > 0 && mChart.getData() != null) {
            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // X labels come from monthList, so this must be built from the same map used for the
            // entries.
            xAxis.setValueFormatter(new MyAxisValueFormatter(monthList));
            xAxis.setGranularityEnabled(true);

            mChart.setVisibleXRangeMaximum(10);
            mChart.moveViewToX(5);

            float minValue, maxValue;

            try {
                minValue = mChart.getData().getYMin();
                maxValue = mChart.getData().getYMax();
            } catch (Exception e) {
                return;
            }

            minValue = minValue - 10;
            maxValue = maxValue + 10;
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setAxisMinimum(minValue);
            leftAxis.setAxisMaximum(maxValue);
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.setDrawZeroLine(false);

            // limit lines are drawn behind data (and not on top)
            leftAxis.setDrawLimitLinesBehindData(true);

        }
    }

    /**
     * mChart is null until init has run, so this avoids building the weight chart before the view
     * exists.
     */
    public void SetChart() {
        if (mChart != null) {
            WeightReport();
        }
    }

    /**
     * Filled by WeightReport and read by CommonReportData. It stays null until WeightReport first
     * runs.
     */
    LinkedHashMap<Integer, data_model> monthList;
    /**
     * Removes limit lines and data and resets the axis bounds, so each run starts from an empty
     * chart. If the monthly report is empty, it returns early and the chart stays cleared.
     */
    public void WeightReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();

        mChart.clear();

        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        // Y-Axis Style
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        monthList = demoDB.monthlyReport();
        if (monthList.size() == 0) return;
        //creating a new arraylist
        ArrayList<Entry> yValues = new ArrayList<>();
        //adding the details to the arraylist
        for (int pos : monthList.keySet()) {
            // Each map key becomes the point's x and its value becomes y.
            yValues.add(new Entry(pos, (float) monthList.get(pos).getValue()));
        }
        //creating a new line data set. and adding the data set to the line
        LineDataSet set1 = new LineDataSet(yValues, "Weight");
        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        // requireContext throws if the fragment is no longer attached.
        int selectedColor = ContextCompat.getColor(requireContext(), R.color.selected);
        set1.setColor(selectedColor);
        set1.setCircleColor(selectedColor);

        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);
        //list of ILineDataSet objects.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        //adding the line to the arraylist. Here this line contains only one dataset. but that should be stored in the arraylist.
        dataSets.add(set1);
        //creating a new line data and sending the arraylist to it.
        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        mChart.moveViewToX(yValues.size());
        // fitScreen resets any earlier zoom, so a previous pinch does not carry over to the new
        // data.
        mChart.fitScreen();

        //sending the linedata to the linechart
        mChart.setData(data);
        mChart.invalidate();


        // Called after setData because it reads the y range from the loaded data.
        CommonReportData();

    }





    @Override
    public void onResume() {

        // The flag is handled before super.onResume(). It is cleared only after the chart has been
        // rebuilt.
        if (isReportChanges) {
            SetChart();
            isReportChanges = false;
        }

        super.onResume();

    }


    public void hideAdLayout() {
        cardAds.setVisibility(View.GONE);
    }

        /**
         * Uses the ad cached in MainActivity.nativeAd. If it is null, the shimmer placeholder
         * stays visible and nothing is inflated. removeAllViews runs before addView, so repeated
         * calls do not stack ads. Inflation or population errors are printed and ignored.
         */
        public void setNativeLayout() {
        if (AppPref.getIsAdfree(MainActivity.maincontext)) {
            cardAds.setVisibility(View.GONE);
        } else {
    if (MainActivity.nativeAd != null) {
        try {
            NativeAdView adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.ad_admob_native_medium_new, null);
            AdConstants.populateMedium(MainActivity.nativeAd, adView);
            fl_adplaceholder.removeAllViews();
            fl_adplaceholder.addView(adView);
            shimmerView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
        }
    }

    /**
     * Reloads only when the page becomes visible and a change was flagged. The bar chart is
     * rebuilt only if the view exists. The flag is cleared in either case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isChangeInData) {
            setupDataOFHistory();
            if(barChart != null) {
                initChart();
                setChartData();
            }
            isChangeInData = false;
        }
    }
}
