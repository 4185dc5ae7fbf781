/*
 * Gives the bill detail screen direct references to its 22 views, each stored once by the
 * constructor in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Bill detail (activity_bill_detail): expense and income bar charts (short and scrollable), the
 * pie with its legend list, the expense and income rankings with their placeholder views and
 * expand toggles, the expense, its sum text, income and balance, the title; the back button and
 * the CSV export, JSON import and JSON export buttons. Views come in ascending view-id order.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {
    /**
     * Each side (out for expense, in for income) has two separate bar chart fields: a short one
     * and a scrollable one.
     */
    public final BarChart outBarChart;
    public final BarChart outScrollBarChart;
    public final BarChart inBarChart;
    public final BarChart inScrollBarChart;
    public final StkEvent1Container event1Container;
    public final ImageView backButton;
    public final LinearLayout exportCsvButton;
    public final LinearLayout importJsonButton;
    public final LinearLayout exportJsonButton;
    public final PieChart pieChart;
    /**
     * legendList belongs to the pie chart, while outRankList and inRankList hold the expense and
     * income rankings.
     */
    public final StkRecycleView legendList;
    public final StkRecycleView outRankList;
    public final StkRecycleView inRankList;
    /**
     * expenseText and expenseSumText are distinct views, so writing to one does not update the
     * other.
     */
    public final TextView expenseText;
    public final TextView expenseSumText;
    public final TextView incomeText;
    public final TextView balanceText;
    public final TextView titleText;
    /**
     * The placeholder views and expand toggles come in pairs, one for each side, following the
     * same out/in naming as the charts and rankings.
     */
    public final LinearLayout outPlaceholderView;
    public final LinearLayout inPlaceholderView;
    public final TextView outExpandToggle;
    public final TextView inExpandToggle;

    /**
     * The constructor takes 22 views after the root. The layout's id map may list more ids, and
     * DataBinderMapperImpl passes only the first 22 in ascending order. A new view must therefore
     * keep this order, or the ids would shift into the wrong parameters.
     */
    public ActivityBillDetailBinding(DataBindingComponent _bindingComponent, View _root, BarChart outBarChart, BarChart outScrollBarChart, BarChart inBarChart, BarChart inScrollBarChart, StkEvent1Container event1Container, ImageView backButton, LinearLayout exportCsvButton, LinearLayout importJsonButton, LinearLayout exportJsonButton, PieChart pieChart, StkRecycleView legendList, StkRecycleView outRankList, StkRecycleView inRankList, TextView expenseText, TextView expenseSumText, TextView incomeText, TextView balanceText, TextView titleText, LinearLayout outPlaceholderView, LinearLayout inPlaceholderView, TextView outExpandToggle, TextView inExpandToggle) {
        // The 0 means there are no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.outBarChart = outBarChart;
        this.outScrollBarChart = outScrollBarChart;
        this.inBarChart = inBarChart;
        this.inScrollBarChart = inScrollBarChart;
        this.event1Container = event1Container;
        this.backButton = backButton;
        this.exportCsvButton = exportCsvButton;
        this.importJsonButton = importJsonButton;
        this.exportJsonButton = exportJsonButton;
        this.pieChart = pieChart;
        this.legendList = legendList;
        this.outRankList = outRankList;
        this.inRankList = inRankList;
        this.expenseText = expenseText;
        this.expenseSumText = expenseSumText;
        this.incomeText = incomeText;
        this.balanceText = balanceText;
        this.titleText = titleText;
        this.outPlaceholderView = outPlaceholderView;
        this.inPlaceholderView = inPlaceholderView;
        this.outExpandToggle = outExpandToggle;
        this.inExpandToggle = inExpandToggle;
    }
}
