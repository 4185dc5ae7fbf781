/*
 * Binds a popup layout with one text input and three text views and writes no data to them. Its
 * only state is dirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings resets
 * it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupInputStyleBindingImpl extends PopupInputStyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Four ids map to indices 1 to 4, and index 0 is used by none of them.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvCancel,1);
        viewIndexMap.put(R.id.tvPopupTitle,2);
        viewIndexMap.put(R.id.tvConfirm,3);
        viewIndexMap.put(R.id.etMoney,4);
    }

    /**
     * The flag is 1 while a rebind is pending and 0 once executeBindings has run; it is guarded by
     * this object's lock.
     */
    public long dirtyFlags;

    public PopupInputStyleBindingImpl(DataBindingComponent bindingComponent, View root, EditText inputText, TextView firstText, TextView tipTv, TextView views) {
        // The input and three text views pass through to the parent unchanged; the parent also
        // stores the input as etBudget.
        super(bindingComponent, root, inputText, firstText, tipTv, views);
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
        // Success is reported for every id, but the variable is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
