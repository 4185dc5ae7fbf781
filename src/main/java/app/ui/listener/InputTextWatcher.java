package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.PopupBillInputBinding;
import flc.ast.databinding.PopupInput2StyleBinding;
import flc.ast.databinding.PopupInputStyleBinding;

/**
 * Keeps at most two digits after the first '.', chosen by type: 0 bill money, 1 the Input2 budget,
 * any other value the Input budget. For example, "12.345" becomes "12.34".
 */
public final class InputTextWatcher implements TextWatcher {
    public final int type;
    public final ViewDataBinding binding;

    public InputTextWatcher(ViewDataBinding binding, int type){
        this.type = type;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (type) {
            case 0:
            case 1:
            case 2:
                // no-op
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0:
            case 1:
            case 2:
                // no-op
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                String obj = editable.toString();
                int indexOf = obj.indexOf('.');
                // Everything past the second decimal digit is dropped, even when the extra digit
                // was typed in the middle of the text.
                if (indexOf != -1 && obj.substring(indexOf + 1).length() > 2) {
                    String substring = obj.substring(0, indexOf + 1 + 2);
                    PopupBillInputBinding b = (PopupBillInputBinding) binding;
                    // setText calls afterTextChanged again. The second pass sees at most two
                    // decimals and stops, so this does not loop.
                    b.inputText.setText(substring);
                    // Moves the cursor to the end, because setText would otherwise reset it.
                    b.inputText.setSelection(substring.length());
                }
                return;
            }
            case 1: {
                String obj2 = editable.toString();
                int indexOf2 = obj2.indexOf('.');
                if (indexOf2 != -1 && obj2.substring(indexOf2 + 1).length() > 2) {
                    String substring2 = obj2.substring(0, indexOf2 + 1 + 2);
                    PopupInput2StyleBinding b2 = (PopupInput2StyleBinding) binding;
                    b2.etBudget.setText(substring2);
                    b2.etBudget.setSelection(substring2.length());
                }
                return;
            }
            default: {
                String obj3 = editable.toString();
                int indexOf3 = obj3.indexOf('.');
                if (indexOf3 != -1 && obj3.substring(indexOf3 + 1).length() > 2) {
                    String substring3 = obj3.substring(0, indexOf3 + 1 + 2);
                    PopupInputStyleBinding b3 = (PopupInputStyleBinding) binding;
                    b3.inputText.setText(substring3);
                    b3.inputText.setSelection(substring3.length());
                }
            }
        }
    }
}
