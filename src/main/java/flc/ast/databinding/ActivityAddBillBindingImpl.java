/*
 * Binds the add-bill screen's image, three lists and text view. Pending rebinds are recorded in
 * one flag that invalidateAll, hasPendingBindings and executeBindings share under the binding's
 * own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddBillBindingImpl extends ActivityAddBillBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Five ids map to indices 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.rvTab, 3);
        sViewsWithIds.put(R.id.rvSortOut, 4);
        sViewsWithIds.put(R.id.rvSortIn, 5);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; hasPendingBindings simply compares
     * it with 0.
     */
    public long mDirtyFlags;

    public ActivityAddBillBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, StkRecycleView rvIncome, StkRecycleView rvExpense, StkRecycleView rvCategory, TextView tvTotal) {
        super(bindingComponent, root, ivAdd, rvIncome, rvExpense, rvCategory, tvTotal);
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
        // The rebind is requested outside the synchronized block, after the flag is already 1.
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
     * Returns false for every field change because no observable fields were registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
