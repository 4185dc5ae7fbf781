/*
 * Concrete binding for the home layout. It has no variables and no observed fields, so its only
 * state is mDirtyFlags. invalidateAll sets the flag to 1 and executeBindings clears it, so
 * hasPendingBindings reports true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Keyed by resource id and valued by the view's binding slot: the container takes slot 1 and
     * the three tabs take slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    // View ids (pinned in public.xml) mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_home_container, 1);
        sViewsWithIds.put(R.id.tv_home_bill, 2);
        sViewsWithIds.put(R.id.tv_home_chart, 3);
        sViewsWithIds.put(R.id.tv_home_asset, 4);
    }

    /**
     * Read and written only under this object's lock; 0 means no rebind is pending.
     */
    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, TextView tvBill, TextView tvChart, TextView tvAsset) {
        super(bindingComponent, root, container, tvBill, tvChart, tvAsset);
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
        // Called outside the lock; requestRebind schedules executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
