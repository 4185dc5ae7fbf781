/*
 * Holds a layout's views for a fragment and binds no data to them; its only state is a
 * pending-rebind flag. invalidateAll raises the flag and asks ViewDataBinding to schedule a
 * rebind. hasPendingBindings reports the flag, and executeBindings clears it without touching any
 * view, so each rebind pass ends with the flag at 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPropertyBindingImpl extends FragmentPropertyBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Eight ids map to indices 1 to 8, and no id is given index 0; SparseIntArray.get returns
        // 0 for an id that is not in the map.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_addition_one,1);
        viewIndexMap.put(R.id.tvNetWorth,2);
        viewIndexMap.put(R.id.tvIncome,3);
        viewIndexMap.put(R.id.tvLiability,4);
        viewIndexMap.put(R.id.event1Container,5);
        viewIndexMap.put(R.id.rvAsset,6);
        viewIndexMap.put(R.id.llEmpty,7);
        viewIndexMap.put(R.id.ivHomeAdd,8);
    }

    /**
     * Nonzero means a rebind is pending and 0 means nothing is pending; the methods below read and
     * write it only inside synchronized(this).
     */
    public long dirtyFlags;

    public FragmentPropertyBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container anyCl, ImageView freeSpaceTv, ImageView singleSpaceTv, LinearLayout tabRecycleView, StkRecycleView timeStyleTv, TextView timeTv, TextView usedSpaceTv, TextView views) {
        // Every view is passed to the parent unchanged and in this order; nothing is set here, so
        // dirtyFlags starts at its default of 0.
        super(bindingComponent, root, anyCl, freeSpaceTv, singleSpaceTv, tabRecycleView, timeStyleTv, timeTv, usedSpaceTv, views);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so that the scheduled pass and
                // hasPendingBindings both see pending work; the lock is released before
                // scheduling.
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
        // Any variable id is accepted and the value is dropped, so callers get true even though
        // nothing is stored.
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
            // With no variables there is nothing to write to views, so clearing the flag is the
            // whole pass and hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
