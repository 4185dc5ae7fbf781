/*
 * Binds a popup layout with two text views and three WheelView pickers and pushes no data into
 * them. invalidateAll marks a rebind as pending and schedules it, executeBindings clears that
 * mark, and hasPendingBindings reports it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

import flc.ast.R;

public class PopupTimeStyleBindingImpl extends PopupTimeStyleBinding {

    // Layout view ids mapped to their binding indices
    public static final SparseIntArray viewIndexMap;
    static {
        // Five ids map to indices 1 to 5: wvYear, wvMonth and wvDay take 3, 4 and 5.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTimeCancel,1);
        viewIndexMap.put(R.id.tvTimeConfirm,2);
        viewIndexMap.put(R.id.wvYear,3);
        viewIndexMap.put(R.id.wvMonth,4);
        viewIndexMap.put(R.id.wvDay,5);
    }

    /**
     * The flag is 1 while a rebind is pending and 0 otherwise; it is changed only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public PopupTimeStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText, WheelView hourWv, WheelView minuteWv, WheelView secondWv) {
        // The two text views and three wheels are forwarded in this order, so wvYear's view
        // arrives as hourWv, wvMonth's as minuteWv and wvDay's as secondWv only if the caller
        // passes them in that order.
        super(bindingComponent,root,firstText,secondText,hourWv,minuteWv,secondWv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so that the scheduled pass finds pending
                // work.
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
        // Any id is accepted and the value is ignored, so the call always returns true.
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
            // No wheel or text is updated here; resetting the flag is all the pass does.
            this.dirtyFlags = 0;
        }
    }
}
