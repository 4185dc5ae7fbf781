/*
 * Binds the budget screen's twenty-one views, including a SlideRecyclerView and a StkRecycleView,
 * with no variables or observed fields. A single dirty flag, read and written only under
 * synchronized(this), records whether a rebind is pending. invalidateAll raises the flag to 1 and
 * requests a rebind, and executeBindings lowers it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.utils.SlideRecyclerView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityBudgetBindingImpl extends ActivityBudgetBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Twenty-one ids map to indices 1 through 21, one each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvEditToggle, 2);
        sViewsWithIds.put(R.id.rvTab, 3);
        sViewsWithIds.put(R.id.llMonthly, 4);
        sViewsWithIds.put(R.id.llBudgetInfo, 5);
        sViewsWithIds.put(R.id.tvMonthCost, 6);
        sViewsWithIds.put(R.id.tvMonthBudget, 7);
        sViewsWithIds.put(R.id.tvMonthSurplus, 8);
        sViewsWithIds.put(R.id.llNoBudget, 9);
        sViewsWithIds.put(R.id.tvYearCost, 10);
        sViewsWithIds.put(R.id.tvYearBudget, 11);
        sViewsWithIds.put(R.id.tvYearSurplus, 12);
        sViewsWithIds.put(R.id.llAnnual, 13);
        sViewsWithIds.put(R.id.tvClearBudget, 14);
        sViewsWithIds.put(R.id.tvSetBudget, 15);
        sViewsWithIds.put(R.id.ivAddSortList, 16);
        sViewsWithIds.put(R.id.rvBudget, 17);
        sViewsWithIds.put(R.id.llEmpty, 18);
        sViewsWithIds.put(R.id.ivAddSort, 19);
        sViewsWithIds.put(R.id.llEditPanel, 20);
        sViewsWithIds.put(R.id.ivAddBudget, 21);
    }

    /**
     * After invalidateAll it is 1 and hasPendingBindings returns true; after executeBindings it is
     * 0 and that check returns false.
     */
    public long mDirtyFlags;

    /**
     * Forwards the already-found views, including the SlideRecyclerView, to the superclass without
     * changing their order.
     */
    public ActivityBudgetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, ImageView ivEdit, ImageView ivDel, ImageView ivGo, LinearLayout layoutBudget, LinearLayout layoutCategory, LinearLayout layoutProgress, LinearLayout layoutNoData, LinearLayout layoutBottom, LinearLayout layoutExhibition, SlideRecyclerView rvCategory, StkRecycleView rvBudget, TextView tvTitle, TextView tvDate, TextView tvBudget, TextView tvExpense, TextView tvOverrunCount, TextView tvRatio, TextView tvCount, TextView tvTip, TextView tvNoData) {
        super(bindingComponent, root, ivAdd, ivEdit, ivDel, ivGo, layoutBudget, layoutCategory, layoutProgress, layoutNoData, layoutBottom, layoutExhibition, rvCategory, rvBudget, tvTitle, tvDate, tvBudget, tvExpense, tvOverrunCount, tvRatio, tvCount, tvTip, tvNoData);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested outside the synchronized block, once the flag is already set.
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, so it sees the latest 0 or 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The switch holds only a default branch returning true, so every id is answered the same way
     * and the value is not stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Returns false since the binding observes no fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
