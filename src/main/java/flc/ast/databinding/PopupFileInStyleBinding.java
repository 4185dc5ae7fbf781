/*
 * Abstract binding base that exposes a layout's LinearLayout container and StkRecycleView list as
 * final fields filled once in the constructor, and passes 0 to ViewDataBinding so that no local
 * observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class PopupFileInStyleBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final StkRecycleView recycleView;


    public PopupFileInStyleBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, StkRecycleView recycleView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.recycleView = recycleView;
    }

}
