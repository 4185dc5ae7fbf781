/*
 * Binds a popup layout with one text input and four text views and attaches no data or listeners
 * to them. invalidateAll marks a rebind as pending and schedules it, executeBindings clears the
 * mark, and hasPendingBindings returns true between the two.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupInput2StyleBindingImpl extends PopupInput2StyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Five ids map to indices 1 to 5, and index 0 is given to none of them.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvCancel,1);
        viewIndexMap.put(R.id.tvPopupTitle,2);
        viewIndexMap.put(R.id.tvConfirm,3);
        viewIndexMap.put(R.id.tvRemain,4);
        viewIndexMap.put(R.id.etMoney,5);
    }

    /**
     * The value is 1 when a rebind is pending and 0 otherwise; the methods below change it only
     * under synchronized(this).
     */
    public long dirtyFlags;

    public PopupInput2StyleBindingImpl(DataBindingComponent bindingComponent, View root, EditText inputText, TextView firstText, TextView tipTv, TextView secondText, TextView views) {
        // The input and the four text views are forwarded to the parent unchanged and in this
        // order.
        super(bindingComponent, root, inputText, firstText, tipTv, secondText, views);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before the rebind is requested, so a check right after this call
                // already reports pending work.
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
        // Any id is accepted and nothing is stored, so the result is always true.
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
            // Nothing is bound to the views; resetting the flag is the entire pass.
            this.dirtyFlags = 0;
        }
    }
}
