/*
 * Gives the amount-and-remark popup typed, final references to its two inputs and three labels. A
 * subclass hands each view to the constructor once, and the fields then stay fixed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Amount and remark popup (popup_bill_input). Views come in ascending view-id order.
 */
public abstract class PopupBillInputBinding extends ViewDataBinding {
    public final EditText etRemark;
    public final EditText inputText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    // The same views under the names other callers use
    public final EditText etMoney;

    public PopupBillInputBinding(DataBindingComponent _bindingComponent, View _root, EditText etRemark, EditText inputText, TextView firstText, TextView secondText, TextView thirdText) {
        super((Object) _bindingComponent, _root, 0);
        this.etRemark = etRemark;
        this.inputText = inputText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // etMoney is the very object inputText holds, so text or listeners set through either name
        // reach the same amount field.
        this.etMoney = inputText;
    }
}
