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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared chart styling helpers.
 */
public abstract class ChartStyles {

    /**
     * These are the pie slice colours, applied in this order.
     */
    public static final int[] chartColors = {
            Color.parseColor("#F7786A"), Color.parseColor("#FFCA53"),
            Color.parseColor("#5790FF"), Color.parseColor("#FF81B5"),
            Color.parseColor("#A96BFF")};

    /**
     * Applies the shared bar chart styling; dragging is enabled only when requested.
     */
    public static void styleBarChart(BarChart chart, boolean dragEnabled) {
        chart.getDescription().a = false;
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setTouchEnabled(true);
        // Only dragging is configurable here; scaling and every zoom gesture are switched off, so
        // the chart keeps its laid-out scale.
        chart.setDragEnabled(dragEnabled);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.E = 2;
        xAxis.q = false;
        xAxis.g();
        xAxis.h(7);
        xAxis.f = new IndexAxisValueFormatter();
        // This is an ARGB colour: alpha 0x59 (89 of 255, about 35% opacity) over dark grey.
        xAxis.e = Color.parseColor("#59181818");
        xAxis.a(6.0f);
        xAxis.i = Color.parseColor("#63CCA1");
        xAxis.j = Utils.c(1.0f);
        xAxis.D = true;

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.q = false;
        axisLeft.E = 20.0f;
        axisLeft.f(0.0f);
        axisLeft.e = 0;
        axisLeft.a(0.0f);
        axisLeft.i = 0;

        // The right axis and the legend are switched off, leaving only the x axis and the left
        // axis.
        chart.getAxisRight().a = false;
        chart.getLegend().a = false;
    }

    /**
     * Replaces the chart's data with a single data set built from entries, then redraws.
     */
    public static void applyPieData(PieChart chart, List entries) {
        PieDataSet set = new PieDataSet("", entries);
        set.n = 18.0f;
        set.o = 1;
        set.p = 1;
        // -16777216 is 0xFF000000, which is opaque black.
        set.q = -16777216;
        set.r = 1.0f;
        set.s = 75.0f;
        set.t = 0.3f;
        set.u = 0.4f;
        set.v = true;
        int templateColor = ColorTemplate.a;
        ArrayList colors = new ArrayList<>();
        for (int color : chartColors) {
            colors.add(Integer.valueOf(color));
        }
        set.a = colors;
        set.g = Utils.c(12.0f);
        set.i(-1);

        PercentFormatter formatter = new PercentFormatter();
        // Groups thousands and keeps one decimal, with at least one integer digit: 1234567.89
        // becomes "1,234,567.9" and 0.04 becomes "0.0".
        formatter.a = new DecimalFormat("###,###,##0.0");
        formatter.b = chart;
        set.d = formatter;

        PieData data = new PieData(new PieDataSet[]{set});
        // hide the value labels of every data set
        for (Object dataSet : data.i) {
            ((DataSet) dataSet).e = false;
        }
        chart.setData(data);
        // setData alone does not redraw; invalidate makes the new data appear.
        chart.invalidate();
    }
}
