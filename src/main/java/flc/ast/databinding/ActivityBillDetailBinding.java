package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Bill detail (activity_bill_detail). a/b expense bars (short, scrollable), c/d income
 * bars, j the pie and k its legend, l/m expense and income rankings with empty views s/t and
 * expand toggles u/v, n/o/p/q expense, its money text, income and balance, r the title;
 * f back, g/h/i CSV, import, export. Letters follow ascending view id.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {
    public final BarChart a;
    public final BarChart b;
    public final BarChart c;
    public final BarChart d;
    public final StkEvent1Container e;
    public final ImageView f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final PieChart j;
    public final StkRecycleView k;
    public final StkRecycleView l;
    public final StkRecycleView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final LinearLayout s;
    public final LinearLayout t;
    public final TextView u;
    public final TextView v;

    // The same views under the names other callers use
    public final StkRecycleView outContentView;
    public final StkRecycleView inContentView;
    public final LinearLayout outPlaceholderView;
    public final LinearLayout inPlaceholderView;
    public final TextView outSelectView;
    public final TextView inSelectView;
    public final TextView nameView;

    public ActivityBillDetailBinding(DataBindingComponent _bindingComponent, View _root, BarChart a, BarChart b, BarChart c, BarChart d, StkEvent1Container e, ImageView f, LinearLayout g, LinearLayout h, LinearLayout i, PieChart j, StkRecycleView k, StkRecycleView l, StkRecycleView m, TextView n, TextView o, TextView p, TextView q, TextView r, LinearLayout s, LinearLayout t, TextView u, TextView v) {
        // The Object cast picks the base constructor; 0 means the layout tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.outContentView = l;
        this.inContentView = m;
        this.outPlaceholderView = s;
        this.inPlaceholderView = t;
        this.outSelectView = u;
        this.inSelectView = v;
        this.nameView = r;
    }
}
