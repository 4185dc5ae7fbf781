/*
 * Holds the accounting screen's image and list views as public final fields that screen code reads
 * directly; a subclass supplies the already-found views through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAccountingBinding extends ViewDataBinding {
    public final ImageView image;

    public final StkRecycleView recyclerView;

    public ActivityAccountingBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, StkRecycleView recyclerView) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
    }

}
