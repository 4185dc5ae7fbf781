package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with nineteen bound views and no variables; all binding state reduces to one dirty flag.
 */
public class ActivityBillBindingImpl extends ActivityBillBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // Nineteen views, indices 1 to 19; each resource id may appear once, as SparseIntArray.put
        // replaces the value of an existing key.
        sViewsWithIds.put(2131362231, 1);
        sViewsWithIds.put(2131363153, 2);
        sViewsWithIds.put(2131363433, 3);
        sViewsWithIds.put(2131362967, 4);
        sViewsWithIds.put(2131363434, 5);
        sViewsWithIds.put(2131362968, 6);
        sViewsWithIds.put(2131363438, 7);
        sViewsWithIds.put(2131363436, 8);
        sViewsWithIds.put(2131363418, 9);
        sViewsWithIds.put(2131363350, 10);
        sViewsWithIds.put(2131363426, 11);
        sViewsWithIds.put(2131363352, 12);
        sViewsWithIds.put(2131363444, 13);
        sViewsWithIds.put(2131363353, 14);
        sViewsWithIds.put(2131362955, 15);
        sViewsWithIds.put(2131363369, 16);
        sViewsWithIds.put(2131363396, 17);
        sViewsWithIds.put(2131363146, 18);
        sViewsWithIds.put(2131362962, 19);
    }

    /**
     * A single flag rather than per-field bits: 1 means rebind everything, 0 means settled.
     */
    public long mDirtyFlags;

    public ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, LinearLayout layoutTop, LinearLayout layoutBottom, RelativeLayout layoutHint, LinearLayout layoutTitle, StkRecycleView rvIncome, StkRecycleView rvExpense, TextView tvIncomeTotal, TextView tvExpenseTotal, TextView tvSummaryMonth, TextView tvMonth, TextView tvCategory, TextView tvAmount, TextView tvNote, TextView tvTime, TextView tvTotal, TextView tvCount, TextView tvYear, TextView tvTitleDetail) {
        super(bindingComponent, root, ivAdd, layoutTop, layoutBottom, layoutHint, layoutTitle, rvIncome, rvExpense, tvIncomeTotal, tvExpenseTotal, tvSummaryMonth, tvMonth, tvCategory, tvAmount, tvNote, tvTime, tvTotal, tvCount, tvYear, tvTitleDetail);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings already reports true once the
     * rebind is scheduled.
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
     * Returns false: with 0 local fields, no field change is reported as needing a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
