/*
 * Binds a layout made of a container and a list and feeds no data to either. A single flag records
 * whether a rebind is pending: invalidateAll sets it and schedules the pass, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class PopupFileInStyleBindingImpl extends PopupFileInStyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // rvFile maps to 1 and llEmpty maps to 2; any other id reads back as 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rvFile,1);
        viewIndexMap.put(R.id.llEmpty,2);
    }

    public long dirtyFlags;

    public PopupFileInStyleBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container, StkRecycleView recycleView) {
        super(bindingComponent,root,container,recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One value is enough because there are no variables or fields whose changes would
                // need separate bits.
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
        boolean variableSet = true;
            // True is returned whatever the id, and the variable is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The same lock as invalidateAll keeps this reset from interleaving with a concurrent
            // set; an invalidate that lands after the reset leaves the flag at 1.
            this.dirtyFlags = 0;
        }
    }
}
