/*
 * Holds the budget screen's views, which arrive in ascending view-id order and are stored once in
 * final fields. Because DataBinderMapperImpl fills the constructor's arguments by position from
 * the sorted id map, the parameter order must match that id order. The extra fields tvBudget and
 * llBudgetInfo reuse the monthly budget text and the budget panel, so either name reaches the same
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.SlideRecyclerView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Budget screen (activity_budget): tabs, the total budget panels, the edit panel and the
 * sort budget list. Views come in ascending view-id order.
 */
public abstract class ActivityBudgetBinding extends ViewDataBinding {
    public final ImageView addBudgetButton;
    public final ImageView addSortButton;
    public final ImageView listAddSortButton;
    public final ImageView backButton;
    public final LinearLayout annualPanel;
    public final LinearLayout budgetPanel;
    public final LinearLayout editPanel;
    public final LinearLayout noSortPanel;
    public final LinearLayout monthlyPanel;
    public final LinearLayout noBudgetPanel;
    public final SlideRecyclerView budgetList;
    public final StkRecycleView tabList;
    public final TextView editToggle;
    public final TextView budgetTitle;
    public final TextView setBudgetText;
    /**
     * The three monthly texts and the three annual texts below come in matching budget, expenses
     * and surplus order.
     */
    public final TextView monthlyBudget;
    public final TextView monthlyExpenses;
    public final TextView monthlySurplus;
    public final TextView annualBudget;
    public final TextView annualExpenses;
    public final TextView annualSurplus;

    // The same views under the names other callers use
    public final TextView tvBudget;
    public final LinearLayout llBudgetInfo;

    /**
     * Keep the parameters in ascending view-id order. The mapper passes views by position, so
     * swapping two views of the same type would bind the wrong views without any error, and
     * swapping views of different types would raise an exception.
     */
    public ActivityBudgetBinding(DataBindingComponent _bindingComponent, View _root, ImageView addBudgetButton, ImageView addSortButton, ImageView listAddSortButton, ImageView backButton, LinearLayout annualPanel, LinearLayout budgetPanel, LinearLayout editPanel, LinearLayout noSortPanel, LinearLayout monthlyPanel, LinearLayout noBudgetPanel, SlideRecyclerView budgetList, StkRecycleView tabList, TextView editToggle, TextView budgetTitle, TextView setBudgetText, TextView monthlyBudget, TextView monthlyExpenses, TextView monthlySurplus, TextView annualBudget, TextView annualExpenses, TextView annualSurplus) {
        // The Object cast picks the base constructor; 0 means the layout tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        // Each view is stored exactly as passed in, with no null check, so a view that the layout
        // lacks leaves its field null.
        this.addBudgetButton = addBudgetButton;
        this.addSortButton = addSortButton;
        this.listAddSortButton = listAddSortButton;
        this.backButton = backButton;
        this.annualPanel = annualPanel;
        this.budgetPanel = budgetPanel;
        this.editPanel = editPanel;
        this.noSortPanel = noSortPanel;
        this.monthlyPanel = monthlyPanel;
        this.noBudgetPanel = noBudgetPanel;
        this.budgetList = budgetList;
        this.tabList = tabList;
        this.editToggle = editToggle;
        this.budgetTitle = budgetTitle;
        this.setBudgetText = setBudgetText;
        this.monthlyBudget = monthlyBudget;
        this.monthlyExpenses = monthlyExpenses;
        this.monthlySurplus = monthlySurplus;
        this.annualBudget = annualBudget;
        this.annualExpenses = annualExpenses;
        this.annualSurplus = annualSurplus;
        // These are aliases rather than separate views: a change made through tvBudget changes
        // monthlyBudget, and llBudgetInfo is budgetPanel.
        this.tvBudget = monthlyBudget;
        this.llBudgetInfo = budgetPanel;
    }
}
