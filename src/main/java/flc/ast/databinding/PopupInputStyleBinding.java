/*
 * Abstract binding base that holds one text input and three text views in final fields set once in
 * the constructor. The input is stored under two names, so code using either name works on the
 * same EditText.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupInputStyleBinding extends ViewDataBinding {

    public final EditText inputText;
    // The input again, under the name InputClickListener and InputTextWatcher use
    public final EditText etBudget;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;


    public PopupInputStyleBinding(DataBindingComponent bindingComponent, View root, EditText inputText, TextView firstText, TextView secondText, TextView thirdText) {
        // A count of 0 local fields means ViewDataBinding watches no observables for this layout.
        super((Object) bindingComponent, root, 0);
        this.inputText = inputText;
        // This is the same reference as inputText, not a copy, so text or listeners set through
        // one of the names show up through the other.
        this.etBudget = inputText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
