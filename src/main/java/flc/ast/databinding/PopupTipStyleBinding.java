/*
 * Abstract binding base that keeps a layout's two text views in final fields, passing 0 local
 * observable fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTipStyleBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never replaced, because the field is final.
     */
    public final TextView firstText;

    public final TextView secondText;


    public PopupTipStyleBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        super((Object) bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
