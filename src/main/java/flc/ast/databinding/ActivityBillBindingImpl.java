/*
 * Binds the bill screen's nineteen views: an image, four layouts, two lists and twelve text views.
 * Beyond passing them on, it only tracks whether a rebind is pending, through one flag guarded by
 * synchronized(this). invalidateAll sets the flag to 1 and asks for a rebind, executeBindings sets
 * it back to 0, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Nineteen ids map to indices 1 through 19 without gaps or repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
        sViewsWithIds.put(R.id.llYearDate, 4);
        sViewsWithIds.put(R.id.tvYear, 5);
        sViewsWithIds.put(R.id.llEndDate, 6);
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.tvEnd, 8);
        sViewsWithIds.put(R.id.rightTV, 9);
        sViewsWithIds.put(R.id.tvOut, 10);
        sViewsWithIds.put(R.id.leftTV, 11);
        sViewsWithIds.put(R.id.tvPut, 12);
        sViewsWithIds.put(R.id.tvCountLabel, 13);
        sViewsWithIds.put(R.id.tvBalance, 14);
        sViewsWithIds.put(R.id.llStartDate, 15);
        sViewsWithIds.put(R.id.tvRange, 16);
        sViewsWithIds.put(R.id.ivListMore, 17);
        sViewsWithIds.put(R.id.rvBillList, 18);
        sViewsWithIds.put(R.id.llEmpty, 19);
    }

    /**
     * 0 means clean and 1 means dirty; no other value is written here.
     */
    public long mDirtyFlags;

    /**
     * Receives every view already looked up and passes all nineteen straight to the superclass in
     * the same order.
     */
    public ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton, LinearLayout startDatePanel, LinearLayout emptyView, RelativeLayout yearDatePanel, LinearLayout endDatePanel, StkRecycleView periodList, StkRecycleView tabList, TextView expenseText, TextView incomeText, TextView balanceText, TextView rangeText, TextView detailButton, TextView dateHead, TextView incomeHead, TextView monthDate, TextView yearDate, TextView endDate, TextView startDate, TextView expenseHead) {
        super(bindingComponent, root, backButton, startDatePanel, emptyView, yearDatePanel, endDatePanel, periodList, tabList, expenseText, incomeText, balanceText, rangeText, detailButton, dateHead, incomeHead, monthDate, yearDate, endDate, startDate, expenseHead);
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
        // Asked for only after the lock is released, so the flag already reads 1 when the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * With only a default case, any id returns true and the value is not kept.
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
