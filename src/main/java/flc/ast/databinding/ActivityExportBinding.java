/*
 * Keeps the export screen's image, a linear layout and a file list as public final fields, so
 * screen code reaches them without lookups; the constructor only stores the given views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityExportBinding extends ViewDataBinding {
    public final ImageView image;

    public final LinearLayout layout;

    public final StkRecycleView recyclerView;

    public ActivityExportBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, LinearLayout layout, StkRecycleView recyclerView) {
        // Passes 0 as the count of observed local fields.
        super((Object) _bindingComponent, _root, 0);
        this.image = image;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

}
