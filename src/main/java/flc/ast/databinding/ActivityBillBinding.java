package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Bill overview (activity_bill). a back, g tabs, f the period list, c its empty view;
 * o/p the month and year labels, r/q the custom start and end labels inside b/e (d holds p);
 * h/i/j expense, income and balance, k the custom range, l opens the detail, m/n/s the column
 * heads. Letters follow ascending view id.
 */
public abstract class ActivityBillBinding extends ViewDataBinding {
    public final ImageView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final RelativeLayout d;
    public final LinearLayout e;
    public final StkRecycleView f;
    public final StkRecycleView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;

    // The same views under the names other callers use
    public final TextView startDate;
    public final TextView endDate;

    public ActivityBillBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, LinearLayout b, LinearLayout c, RelativeLayout d, LinearLayout e, StkRecycleView f, StkRecycleView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s) {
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
        this.startDate = r;
        this.endDate = q;
    }
}
