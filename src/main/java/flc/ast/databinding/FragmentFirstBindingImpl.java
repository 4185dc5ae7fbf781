/*
 * Binds the first fragment's twelve views, among them an event container, three images, three
 * layouts, a list and four text views. Pending work is tracked by one synchronized dirty flag.
 * invalidateAll marks the flag 1 and requests a rebind, executeBindings marks it 0, and
 * hasPendingBindings reports whether it is set.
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

public class FragmentFirstBindingImpl extends FragmentFirstBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Twelve ids map to indices 1 through 12, one index each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRight, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.llLeft, 3);
        sViewsWithIds.put(R.id.tvO, 4);
        sViewsWithIds.put(R.id.tvI, 5);
        sViewsWithIds.put(R.id.tvC, 6);
        sViewsWithIds.put(R.id.tv_bill_more, 7);
        sViewsWithIds.put(R.id.ll_budget, 8);
        sViewsWithIds.put(R.id.event1Container, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.llEmpty, 11);
        sViewsWithIds.put(R.id.iv_add, 12);
    }

    /**
     * Non-zero means a rebind is pending; for example, it reads 1 between invalidateAll and the
     * next executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Stores nothing itself; all twelve views go to the superclass in order.
     */
    public FragmentFirstBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivAdd, ImageView ivSearch, ImageView ivMonth, LinearLayout layoutTop, LinearLayout layoutBottom, LinearLayout layoutCover, StkRecycleView rvRecord, TextView tvTitle, TextView tvSummary, TextView tvBalance, TextView tvHint) {
        super(bindingComponent, root, container, ivAdd, ivSearch, ivMonth, layoutTop, layoutBottom, layoutCover, rvRecord, tvTitle, tvSummary, tvBalance, tvHint);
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
     * The switch has no cases besides default, so every id returns true and the object is left
     * unused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Always false, because nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
