/*
 * Binds a two-view layout that has no data variables. Its only state is dirtyFlags: invalidateAll
 * sets it to 1 before scheduling a rebind, executeBindings resets it to 0, and hasPendingBindings
 * returns true while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupDelStyleBindingImpl extends PopupDelStyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Two ids map to indices 1 and 2; any other id reads back as 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvDelCancel,1);
        viewIndexMap.put(R.id.tvDelConfirm,2);
    }

    public long dirtyFlags;

    public PopupDelStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        // Both text views go to the parent unchanged, which stores them in its final fields.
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
        // Both this method and onFieldChange ignore their inputs: this one reports success for any
        // id, and onFieldChange never asks for a rebind.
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
            // The flag is cleared under the same lock that invalidateAll uses, so a flag set after
            // this clear stays set.
            this.dirtyFlags = 0;
        }
    }
}
