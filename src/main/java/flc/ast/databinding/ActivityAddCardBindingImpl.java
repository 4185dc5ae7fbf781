/*
 * Binds the add-card screen's image, list and text views. It keeps a single dirty flag under
 * synchronized(this), which invalidateAll raises to 1 before requesting a rebind and
 * executeBindings lowers to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddCardBindingImpl extends ActivityAddCardBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Three ids map to indices 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvAccount, 3);
    }

    /**
     * hasPendingBindings returns true exactly while this is non-zero, for example between
     * invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    public ActivityAddCardBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, StkRecycleView recyclerView, TextView textView) {
        super(bindingComponent, root, image, recyclerView, textView);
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The switch has only a default branch, so any variable id yields true without keeping the
     * value.
     */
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
