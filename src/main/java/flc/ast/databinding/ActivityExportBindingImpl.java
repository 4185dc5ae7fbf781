/*
 * Binds the export screen's image, layout and file list. The only state is a dirty flag that
 * invalidateAll sets to 1, executeBindings resets to 0 and hasPendingBindings compares with 0,
 * each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityExportBindingImpl extends ActivityExportBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Three ids map to indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvFile, 2);
        sViewsWithIds.put(R.id.llEmpty, 3);
    }

    public long mDirtyFlags;

    /**
     * Passes the three resolved views through to the superclass unchanged.
     */
    public ActivityExportBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, LinearLayout layout, StkRecycleView recyclerView) {
        super(bindingComponent, root, image, layout, recyclerView);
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
     * Any id gets true back; the single default branch neither checks nor stores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
