/*
 * Binds the add-asset form's views and tracks pending rebinds with one dirty flag. invalidateAll
 * sets it to 1 and asks for a rebind, executeBindings clears it to 0 and binds nothing else, and
 * hasPendingBindings reports whether it is non-zero. Every access to the flag is guarded by
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityAddAssetBindingImpl extends ActivityAddAssetBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Seven ids map to indices 1 through 7, one index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.saveView, 3);
        sViewsWithIds.put(R.id.etNote, 4);
        sViewsWithIds.put(R.id.etAmount, 5);
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.etAssetName, 7);
    }

    public long mDirtyFlags;

    /**
     * Takes the views already found and forwards them unchanged, in order, to the superclass.
     */
    public ActivityAddAssetBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName, EditText etAmount, EditText etNotes, ImageView ivAsset, TextView tvType, TextView tvPurchaseDate, TextView tvSubmit) {
        super(bindingComponent, root, etName, etAmount, etNotes, ivAsset, tvType, tvPurchaseDate, tvSubmit);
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
     * No variables are declared: the switch has only a default branch, so every id returns true
     * and the value is not stored.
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
