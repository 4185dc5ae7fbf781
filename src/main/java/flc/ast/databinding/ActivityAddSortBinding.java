/*
 * Holds the add-sort screen's image and list views as public final fields, assigned once in the
 * constructor from views a subclass has already resolved.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddSortBinding extends ViewDataBinding {
    public final ImageView image;

    public final StkRecycleView recyclerView;

    public ActivityAddSortBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, StkRecycleView recyclerView) {
        // Zero local observable fields are registered with the superclass.
        super((Object) _bindingComponent, _root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
    }

}
