/*
 * Gives the app's bar and pie charts one shared look. styleBarChart sets fixed, non-zooming axes
 * and touch behaviour on an existing BarChart. applyPieData wraps raw entries in a styled data
 * set, binds it to a PieChart and redraws it. Both methods are static and share only the palette
 * below.
 */
package app.bill.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared chart styling helpers.
 */
public abstract class ChartStyles {

    /**
     * Palette for pie slices, applied in this order. With more than five slices the chart library
     * cycles back to the first colour.
     */
    public static final int[] chartColors = {
            Color.parseColor("#F7786A"), Color.parseColor("#FFCA53"),
            Color.parseColor("#5790FF"), Color.parseColor("#FF81B5"),
            Color.parseColor("#A96BFF")};

    /**
     * Applies the shared bar chart styling; dragging is enabled only when requested.
     */
    public static void styleBarChart(BarChart chart, boolean dragEnabled) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setTouchEnabled(true);
        // Scaling and all zoom gestures are switched off below, so dragging is the only gesture
        // that can move the view.
        chart.setDragEnabled(dragEnabled);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(7);
        // This formatter is built with no labels, so x labels stay blank until a formatter holding
        // label strings replaces it.
        xAxis.setValueFormatter(new IndexAxisValueFormatter());
        xAxis.setTextColor(Color.parseColor("#59181818"));
        xAxis.setTextSize(6.0f);
        xAxis.setAxisLineColor(Color.parseColor("#63CCA1"));
        xAxis.setAxisLineWidth(Utils.convertDpToPixel(1.0f));
        xAxis.setAvoidFirstLastClipping(true);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        // Leaves 20 percent of the range as headroom above the tallest bar. The zero minimum keeps
        // bars starting at the baseline.
        axisLeft.setSpaceTop(20.0f);
        axisLeft.setAxisMinimum(0.0f);
        // Colour 0 is fully transparent and size 0 hides the text, so the left axis still scales
        // the bars but shows no labels or line.
        axisLeft.setTextColor(0);
        axisLeft.setTextSize(0.0f);
        axisLeft.setAxisLineColor(0);

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    public static void applyPieData(PieChart chart, List entries) {
        PieDataSet set = new PieDataSet(entries, "");
        set.setSelectionShift(18.0f);
        set.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        set.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        set.setValueLineColor(-16777216);
        set.setValueLineWidth(1.0f);
        set.setValueLinePart1OffsetPercentage(75.0f);
        set.setValueLinePart1Length(0.3f);
        set.setValueLinePart2Length(0.4f);
        set.setValueLineVariableLength(true);
        ArrayList colors = new ArrayList<>();
        for (int color : chartColors) {
            colors.add(Integer.valueOf(color));
        }
        set.setColors(colors);
        set.setValueTextSize(Utils.convertDpToPixel(12.0f));
        set.setValueTextColor(-1);

        // The pattern gives one decimal place with thousands grouping, so 1234.56 is shown as
        // 1,234.6.
        PercentFormatter formatter = new PercentFormatter(chart);
        formatter.mFormat = new DecimalFormat("###,###,##0.0");
        set.setValueFormatter(formatter);

        PieData data = new PieData(set);
        // hide the value labels of every data set
        for (Object dataSet : data.getDataSets()) {
            ((DataSet) dataSet).setDrawValues(false);
        }
        // Every set's values were switched off just before, so the formatter and text settings
        // stay configured but nothing is drawn with them. invalidate then redraws the chart with
        // the new data.
        chart.setData(data);
        chart.invalidate();
    }
}
