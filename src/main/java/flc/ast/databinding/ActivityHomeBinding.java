/*
 * Binding base for the home screen layout. The constructor keeps each of the four views in a final
 * public field, so callers reach the page container and every tab directly. Passing zero
 * observable fields up means nothing in it can trigger a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the page container and the three tabs of the home screen; no variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flHomeContainer;

    public final TextView tvHomeBill;

    public final TextView tvHomeChart;

    public final TextView tvHomeAsset;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flHomeContainer, TextView tvHomeBill, TextView tvHomeChart, TextView tvHomeAsset) {
        super((Object) _bindingComponent, _root, 0);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeBill = tvHomeBill;
        this.tvHomeChart = tvHomeChart;
        this.tvHomeAsset = tvHomeAsset;
    }

}
