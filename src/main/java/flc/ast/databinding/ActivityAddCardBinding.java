/*
 * Holds an image, a list and a text view of the add-card screen as public final fields, set once
 * from views the subclass passes to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
    public final ImageView image;

    public final StkRecycleView recyclerView;

    public final TextView textView;

    public ActivityAddCardBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, StkRecycleView recyclerView, TextView textView) {
        // The Object cast picks the superclass constructor that takes a local field count, here 0,
        // so nothing is observed.
        super((Object) _bindingComponent, _root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
