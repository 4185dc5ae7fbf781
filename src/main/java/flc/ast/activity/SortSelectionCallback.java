/*
 * Receives the result of AddSortActivity's budget dialogs. It either saves a new sort budget or
 * updates the one already stored for that sort, then closes the activity. The two constructors
 * only differ in argument order and fill the same three fields.
 */
package flc.ast.activity;

import flc.ast.bean.MySortBean;
import flc.ast.bean.SortAllBean;

import flc.ast.manager.SortBudgetManager;

import listener.Input2Listener;
import listener.TipListener;

public final class SortSelectionCallback implements Input2Listener, TipListener {
    public final AddSortActivity activity;

    /**
     * Source of the name, sort id and icon when no budget exists yet for this sort.
     */
    public final MySortBean mySort;
    /**
     * The stored budget for this sort and period, or null when a new one must be created.
     */
    public final SortAllBean sortAll;

    public SortSelectionCallback(AddSortActivity addSortActivity, MySortBean mySortBean, SortAllBean sortAllBean) {
        this.activity = addSortActivity;
        this.mySort = mySortBean;
        this.sortAll = sortAllBean;
    }

    public SortSelectionCallback(AddSortActivity addSortActivity, SortAllBean sortAllBean, MySortBean mySortBean) {
        this.activity = addSortActivity;
        this.sortAll = sortAllBean;
        this.mySort = mySortBean;
    }

    @Override
    public void onSortBudget(String budget) {
        // The new bean takes its period from AddSortActivity.getKindBudget, so it lands under the
        // tab that opened the screen.
        if (sortAll == null) {
            SortAllBean bean = new SortAllBean(mySort.name, budget, mySort.getSortId(),
                    mySort.icon, AddSortActivity.getKindBudget(activity));
            SortBudgetManager.getInstance().add(bean);
        } else {
            // Updates the stored bean in place, then hands it to the manager to persist, so no
            // second entry is made for the same sort and period.
            sortAll.budget = budget;
            SortBudgetManager.getInstance().updateSortBudget(sortAll);
        }
        // Closes the screen after either path, which triggers BudgetActivity's onResume refresh
        // once it is shown again.
        activity.finish();
    }

    /**
     * The sort already has a budget of this period: asks for the new amount of that budget.
     */
    @Override
    public void onTipConfirm() {
        AddSortActivity.showAddBudget(activity, mySort, sortAll);
    }
}
