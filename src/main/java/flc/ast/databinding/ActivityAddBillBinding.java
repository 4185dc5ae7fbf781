/*
 * Holds the add/edit bill screen's back button, delete label and three recycler views, each
 * assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Add or edit a bill (activity_add_bill): tabs, the expense and income sort grids.
 * Views come in ascending view-id order.
 */
public abstract class ActivityAddBillBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final StkRecycleView sort1;
    public final StkRecycleView sort2;
    public final StkRecycleView recyclerviewTab;
    public final TextView tvDelete;

    /**
     * DataBinderMapperImpl fills these five views by position, starting from the lowest view id,
     * so the parameter order must keep matching the ascending ids.
     */
    public ActivityAddBillBinding(DataBindingComponent _bindingComponent, View _root, ImageView imgBack, StkRecycleView sort1, StkRecycleView sort2, StkRecycleView recyclerviewTab, TextView tvDelete) {
        // The 0 means this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.imgBack = imgBack;
        this.sort1 = sort1;
        this.sort2 = sort2;
        this.recyclerviewTab = recyclerviewTab;
        this.tvDelete = tvDelete;
    }
}
