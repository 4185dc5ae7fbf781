/*
 * Binds a popup layout with one input and two text views and carries no data variables.
 * invalidateAll sets a pending flag and schedules a rebind, executeBindings clears the flag
 * without updating views, and hasPendingBindings reports whether the flag is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupRenameStyleBindingImpl extends PopupRenameStyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Three ids map to indices 1 to 3; an unmapped id reads back as 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvCancel,1);
        viewIndexMap.put(R.id.tvConfirm,2);
        viewIndexMap.put(R.id.etName,3);
    }

    /**
     * Nonzero means a rebind is pending; the methods below change it only under
     * synchronized(this).
     */
    public long dirtyFlags;

    public PopupRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root, EditText inputText, TextView firstText, TextView views) {
        // The views go to the parent unchanged, and the parent also exposes the input as etName.
        super(bindingComponent, root, inputText, firstText, views);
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
        // True is returned for any id, and the variable is never kept.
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
            // There is nothing to bind, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
