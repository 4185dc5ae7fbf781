/*
 * Binds the add-sort screen's image and list. There are no variables or observable fields, so the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddSortBindingImpl extends ActivityAddSortBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Two ids map to indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvSort, 2);
    }

    public long mDirtyFlags;

    public ActivityAddSortBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, StkRecycleView recyclerView) {
        super(bindingComponent, root, image, recyclerView);
    }

    /**
     * Has no expressions to evaluate, so running it only marks the binding clean by resetting the
     * flag to 0.
     */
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
     * Always false: nothing is observed, so no field change can require a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
