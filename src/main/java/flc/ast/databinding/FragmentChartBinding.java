/*
 * Abstract binding for the charts page. The constructor takes twenty views in one fixed order and
 * stores each in a public final field, then stores three of them again under alias fields.
 * rankList, startDate and endDate therefore point to the same objects as rvRank, tvStartDate and
 * tvEndDate. Code using either name reads and changes the same view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Charts page (fragment_chart): expense/income switch, period tabs, date pickers, the two
 * bar charts and the ranking. Views come in ascending view-id order.
 */
public abstract class FragmentChartBinding extends ViewDataBinding {
    public final BarChart scrollChart;
    public final BarChart staticChart;
    public final LinearLayout customDateLayout;
    public final LinearLayout expenseTab;
    public final LinearLayout incomeTab;
    public final StkRecycleView rvTab;
    public final StkRecycleView rvRank;
    public final TextView tvEndDate;
    public final TextView tvMonthDate;
    public final LinearLayout emptyView;
    public final TextView tvStartDate;
    public final TextView tvWeekDate;
    public final TextView tvYearDate;
    public final TextView tvChartTitle;
    public final TextView tvExpense;
    public final TextView tvIncome;
    public final TextView tvRankTitle;
    public final TextView tvTotalAmount;
    public final View expenseIndicator;
    public final View incomeIndicator;

    // The same views under the names other callers use
    public final StkRecycleView rankList;
    public final TextView startDate;
    public final TextView endDate;

    /**
     * Arguments are positional. Swapping two of the same type, for example tvEndDate and
     * tvMonthDate, still compiles but binds the wrong view to each field. The same holds for rvTab
     * and rvRank.
     */
    public FragmentChartBinding(DataBindingComponent _bindingComponent, View _root, BarChart scrollChart, BarChart staticChart, LinearLayout customDateLayout, LinearLayout expenseTab, LinearLayout incomeTab, StkRecycleView rvTab, StkRecycleView rvRank, TextView tvEndDate, TextView tvMonthDate, LinearLayout emptyView, TextView tvStartDate, TextView tvWeekDate, TextView tvYearDate, TextView tvChartTitle, TextView tvExpense, TextView tvIncome, TextView tvRankTitle, TextView tvTotalAmount, View expenseIndicator, View incomeIndicator) {
        // The Object cast picks the base constructor; 0 means the layout tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.scrollChart = scrollChart;
        this.staticChart = staticChart;
        this.customDateLayout = customDateLayout;
        this.expenseTab = expenseTab;
        this.incomeTab = incomeTab;
        this.rvTab = rvTab;
        this.rvRank = rvRank;
        this.tvEndDate = tvEndDate;
        this.tvMonthDate = tvMonthDate;
        this.emptyView = emptyView;
        this.tvStartDate = tvStartDate;
        this.tvWeekDate = tvWeekDate;
        this.tvYearDate = tvYearDate;
        this.tvChartTitle = tvChartTitle;
        this.tvExpense = tvExpense;
        this.tvIncome = tvIncome;
        this.tvRankTitle = tvRankTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.expenseIndicator = expenseIndicator;
        this.incomeIndicator = incomeIndicator;
        // Each alias is set from its parameter rather than read back from a field, so it holds
        // exactly the view passed in, including null.
        this.rankList = rvRank;
        this.startDate = tvStartDate;
        this.endDate = tvEndDate;
    }
}
