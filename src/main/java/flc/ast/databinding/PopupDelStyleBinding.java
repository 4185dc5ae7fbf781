/*
 * Abstract binding base that keeps two text views of a layout in final fields set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDelStyleBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;


    public PopupDelStyleBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        // The Object cast selects ViewDataBinding's Object-typed constructor, and 0 local fields
        // means no observables are watched.
        super((Object) bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
