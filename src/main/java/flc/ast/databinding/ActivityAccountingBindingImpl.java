/*
 * Binds the accounting screen's image and account list without any variables. A dirty flag, read
 * and written only under synchronized(this), tracks whether invalidateAll has requested a rebind
 * that executeBindings has not yet cleared.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAccountingBindingImpl extends ActivityAccountingBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Two ids map to indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvAccount, 2);
    }

    /**
     * Holds 0 when clean and 1 after invalidateAll; hasPendingBindings returns true only while it
     * is non-zero.
     */
    public long mDirtyFlags;

    public ActivityAccountingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, StkRecycleView recyclerView) {
        super(bindingComponent, root, image, recyclerView);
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
        // Issued after leaving the synchronized block, with the flag already at 1.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
