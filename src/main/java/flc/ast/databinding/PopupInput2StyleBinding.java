package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sort budget popup (popup_input2_style): title, remainder, amount. Views come in
 * ascending view-id order.
 */
public abstract class PopupInput2StyleBinding extends ViewDataBinding {
    public final EditText inputText;
    public final TextView remainText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    // The same views under the names other callers use
    public final EditText etBudget;

    public PopupInput2StyleBinding(DataBindingComponent _bindingComponent, View _root, EditText inputText, TextView remainText, TextView firstText, TextView secondText, TextView thirdText) {
        // The Object cast picks the base constructor; 0 means the layout tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.inputText = inputText;
        this.remainText = remainText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.etBudget = inputText;
    }
}
