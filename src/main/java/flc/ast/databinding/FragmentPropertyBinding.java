/*
 * Gives callers typed, final references to the assets page's views, so they can fill the totals,
 * the list and the empty area without looking views up. The class is abstract: a subclass passes
 * every view to the constructor once, and the fields never change after that.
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
 * Assets page (fragment_property): totals, the account groups and the add buttons. Views
 * come in ascending view-id order.
 */
public abstract class FragmentPropertyBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivAdditionOne;
    public final ImageView ivHomeAdd;
    public final LinearLayout llEmpty;
    public final StkRecycleView rvList;
    public final TextView tvIncome;
    public final TextView tvLiability;
    public final TextView tvNetWorth;

    public FragmentPropertyBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1Container, ImageView ivAdditionOne, ImageView ivHomeAdd, LinearLayout llEmpty, StkRecycleView rvList, TextView tvIncome, TextView tvLiability, TextView tvNetWorth) {
        // The last argument is the count of observable local fields. Zero means this binding
        // tracks no variables and re-binds nothing on its own when data changes.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivAdditionOne = ivAdditionOne;
        this.ivHomeAdd = ivHomeAdd;
        this.llEmpty = llEmpty;
        this.rvList = rvList;
        this.tvIncome = tvIncome;
        this.tvLiability = tvLiability;
        this.tvNetWorth = tvNetWorth;
    }
}
