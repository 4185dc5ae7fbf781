/*
 * Exposes the bills page's twelve views as fields filled by the constructor, plus one alias field
 * that points at the month header label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Bills page (fragment_first): the month header and its arrows, the month totals, the
 * list of days and its empty view. Views come in ascending view-id order.
 */
public abstract class FragmentFirstBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivAdd;
    public final ImageView llLeft;
    public final ImageView llRight;
    public final LinearLayout tvBillMore;
    public final LinearLayout llBudget;
    public final LinearLayout llEmpty;
    public final StkRecycleView rvList;
    public final TextView tvC;
    public final TextView tvI;
    public final TextView tvO;
    public final TextView tvTime;

    // The same views under the names other callers use
    public final TextView dateText;

    /**
     * Only twelve views are taken. dateText has no parameter of its own and is filled from tvTime,
     * so it does not change the mapper's positional passing.
     */
    public FragmentFirstBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1Container, ImageView ivAdd, ImageView llLeft, ImageView llRight, LinearLayout tvBillMore, LinearLayout llBudget, LinearLayout llEmpty, StkRecycleView rvList, TextView tvC, TextView tvI, TextView tvO, TextView tvTime) {
        // The 0 means this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivAdd = ivAdd;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvBillMore = tvBillMore;
        this.llBudget = llBudget;
        this.llEmpty = llEmpty;
        this.rvList = rvList;
        this.tvC = tvC;
        this.tvI = tvI;
        this.tvO = tvO;
        this.tvTime = tvTime;
        // dateText and tvTime refer to the same TextView, so text set through either name shows on
        // the month header.
        this.dateText = tvTime;
    }
}
