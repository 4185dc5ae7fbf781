/*
 * Binds a two-view layout with no data variables. The single dirtyFlags value is set to 1 by
 * invalidateAll before it schedules a rebind and reset to 0 by executeBindings, and
 * hasPendingBindings returns true while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupTipStyleBindingImpl extends PopupTipStyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // tvTipCancel maps to 1 and tvTipConfirm maps to 2; other ids give 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTipCancel,1);
        viewIndexMap.put(R.id.tvTipConfirm,2);
    }

    public long dirtyFlags;

    public PopupTipStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        // Both text views are passed to the parent unchanged.
        super(bindingComponent,root,firstText,secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This method reports success for every id and keeps nothing, and onFieldChange below
        // never asks for a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock as invalidateAll, so an invalidate made
            // after this reset is still seen.
            this.dirtyFlags = 0;
        }
    }
}
