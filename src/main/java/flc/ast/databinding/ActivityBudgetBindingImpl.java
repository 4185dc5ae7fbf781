package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.SlideRecyclerView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with no variables; a SlideRecyclerView sits beside a StkRecycleView, and no view is
 * bound by expression.
 */
public class ActivityBudgetBindingImpl extends ActivityBudgetBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty-one views, indices 1 to 21; the same index must not be given to two ids.
        sViewsWithIds.put(2131362231, 1);
        sViewsWithIds.put(2131363358, 2);
        sViewsWithIds.put(2131363153, 3);
        sViewsWithIds.put(2131362970, 4);
        sViewsWithIds.put(2131362960, 5);
        sViewsWithIds.put(2131363407, 6);
        sViewsWithIds.put(2131363406, 7);
        sViewsWithIds.put(2131363408, 8);
        sViewsWithIds.put(2131362975, 9);
        sViewsWithIds.put(2131363466, 10);
        sViewsWithIds.put(2131363465, 11);
        sViewsWithIds.put(2131363467, 12);
        sViewsWithIds.put(2131362956, 13);
        sViewsWithIds.put(2131363365, 14);
        sViewsWithIds.put(2131363399, 15);
        sViewsWithIds.put(2131362229, 16);
        sViewsWithIds.put(2131363140, 17);
        sViewsWithIds.put(2131362962, 18);
        sViewsWithIds.put(2131362228, 19);
        sViewsWithIds.put(2131362961, 20);
        sViewsWithIds.put(2131362227, 21);
    }

    /**
     * Read and written only inside synchronized (this) here, so updates from invalidateAll and a
     * binding pass do not interleave.
     */
    public long mDirtyFlags;

    public ActivityBudgetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, ImageView ivEdit, ImageView ivDel, ImageView ivGo, LinearLayout layoutBudget, LinearLayout layoutCategory, LinearLayout layoutProgress, LinearLayout layoutNoData, LinearLayout layoutBottom, LinearLayout layoutExhibition, SlideRecyclerView rvCategory, StkRecycleView rvBudget, TextView tvTitle, TextView tvDate, TextView tvBudget, TextView tvExpense, TextView tvOverrunCount, TextView tvRatio, TextView tvCount, TextView tvTip, TextView tvNoData) {
        super(bindingComponent, root, ivAdd, ivEdit, ivDel, ivGo, layoutBudget, layoutCategory, layoutProgress, layoutNoData, layoutBottom, layoutExhibition, rvCategory, rvBudget, tvTitle, tvDate, tvBudget, tvExpense, tvOverrunCount, tvRatio, tvCount, tvTip, tvNoData);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 1 marks a full rebind; requestRebind runs only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Zero local fields were registered, so this always reports that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
