/*
 * Abstract binding base that holds one text input and two text views in final fields. The input is
 * stored under two names that both point to the same EditText.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRenameStyleBinding extends ViewDataBinding {

    public final EditText inputText;
    // The input again, under the name InputClickListener and InputTextWatcher use
    public final EditText etName;

    public final TextView firstText;

    public final TextView secondText;


    public PopupRenameStyleBinding(DataBindingComponent bindingComponent, View root, EditText inputText, TextView firstText, TextView secondText) {
        // A count of 0 local fields means no observables are registered for this layout.
        super((Object) bindingComponent, root, 0);
        this.inputText = inputText;
        // This is the same object as inputText, so reading or editing text through etName affects
        // what inputText shows.
        this.etName = inputText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
