/*
 * Binds a popup layout with two text inputs and three text views but pushes no data into them.
 * invalidateAll sets a pending flag and schedules a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupBillInputBindingImpl extends PopupBillInputBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Five ids map to indices 1 to 5; looking up any other id gives 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvCancel, 1);
        viewIndexMap.put(R.id.tvPopupTitle, 2);
        viewIndexMap.put(R.id.tvConfirm, 3);
        viewIndexMap.put(R.id.etMoney, 4);
        viewIndexMap.put(R.id.etRemark, 5);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; it is read and written under this
     * object's lock.
     */
    public long dirtyFlags;

    public PopupBillInputBindingImpl(DataBindingComponent bindingComponent, View root, EditText inputText, EditText sendTv, TextView views, TextView allTv, TextView tipTv) {
        super(bindingComponent, root, inputText, sendTv, views, allTv, tipTv);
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
        // True is returned for every id, and the variable is never kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
