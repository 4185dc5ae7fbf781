package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Bill overview (activity_bill): back button, period tabs, the period list and its empty view;
 * the month, year, start and end date labels (the last three inside their panels), the expense,
 * income and balance totals, the custom range text, the detail button and the list's column
 * heads. Views come in ascending view-id order.
 */
public abstract class ActivityBillBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout startDatePanel;
    public final LinearLayout emptyView;
    public final RelativeLayout yearDatePanel;
    public final LinearLayout endDatePanel;
    public final StkRecycleView periodList;
    public final StkRecycleView tabList;
    public final TextView expenseText;
    public final TextView incomeText;
    public final TextView balanceText;
    public final TextView rangeText;
    public final TextView detailButton;
    public final TextView dateHead;
    public final TextView incomeHead;
    public final TextView monthDate;
    public final TextView yearDate;
    public final TextView endDate;
    public final TextView startDate;
    public final TextView expenseHead;

    public ActivityBillBinding(DataBindingComponent _bindingComponent, View _root, ImageView backButton, LinearLayout startDatePanel, LinearLayout emptyView, RelativeLayout yearDatePanel, LinearLayout endDatePanel, StkRecycleView periodList, StkRecycleView tabList, TextView expenseText, TextView incomeText, TextView balanceText, TextView rangeText, TextView detailButton, TextView dateHead, TextView incomeHead, TextView monthDate, TextView yearDate, TextView endDate, TextView startDate, TextView expenseHead) {
        // The Object cast picks the base constructor; 0 means the layout tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.startDatePanel = startDatePanel;
        this.emptyView = emptyView;
        this.yearDatePanel = yearDatePanel;
        this.endDatePanel = endDatePanel;
        this.periodList = periodList;
        this.tabList = tabList;
        this.expenseText = expenseText;
        this.incomeText = incomeText;
        this.balanceText = balanceText;
        this.rangeText = rangeText;
        this.detailButton = detailButton;
        this.dateHead = dateHead;
        this.incomeHead = incomeHead;
        this.monthDate = monthDate;
        this.yearDate = yearDate;
        this.endDate = endDate;
        this.startDate = startDate;
        this.expenseHead = expenseHead;
    }
}
