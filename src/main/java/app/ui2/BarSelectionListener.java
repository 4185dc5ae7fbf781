/*
 * Reacts to bar taps on the bill chart in ChartFragment. Selecting a bar recolors the value labels
 * so that only the tapped index uses the highlight color, then redraws the chart. It also shows
 * that bill's ranked items, or the empty view if the bill has none. Clearing the selection
 * restores the default color for every label. The bar index comes from the entry's x value, so
 * bars must sit at x = 0, 1, 2 and so on, matching positions in the fragment's current bill data.
 */
package app.ui2;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import flc.ast.bean.BillTimeBean;
import flc.ast.fragment.ChartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 条形图状态监听器。
 */
public final class BarSelectionListener implements OnChartValueSelectedListener {
    public final ChartFragment fragment;
    public final List entries;
    public final int selectedColor;
    public final int defaultColor;
    public final BarDataSet data;
    public final BarChart chart;

    public BarSelectionListener(ChartFragment chartFragment, List list, int selectedColor, int defaultColor, BarDataSet barDataSet, BarChart barChart) {
        this.fragment = chartFragment;
        this.entries = list;
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
        this.data = barDataSet;
        this.chart = barChart;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight h) {
        // x is truncated to an int: a bar at x 2.0 gives position 2, which selects the third color
        // and the third bill.
        int position = (int) entry.getX();
        ArrayList<Integer> colors = new ArrayList<>();
        // One color per entry: with 4 entries and position 1, the list is default, selected,
        // default, default.
        for (int i = 0; i < this.entries.size(); i++) {
            colors.add(i == position ? this.selectedColor : this.defaultColor);
        }
        this.data.setValueTextColors(colors);
        this.chart.invalidate();
        // The empty view is shown first; the rank list replaces it only when the chosen bill has
        // items.
        this.fragment.mDataBinding.rankList.setVisibility(View.GONE);
        this.fragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        // The bounds check keeps a position past the end of the current bill list from throwing;
        // the empty view then stays shown.
        if (position >= 0 && position < ChartFragment.getCurrentBillData(this.fragment).size()) {
            BillTimeBean bean = (BillTimeBean) ChartFragment.getCurrentBillData(this.fragment).get(position);
            if (bean != null && bean.items.size() > 0) {
                ChartFragment.getRankAdapter(this.fragment).setList(bean.items);
                this.fragment.mDataBinding.rankList.setVisibility(View.VISIBLE);
                this.fragment.mDataBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onNothingSelected() {
        this.data.setValueTextColor(this.defaultColor);
        this.chart.invalidate();
    }
}
