/*
 * Limits decimal input to two places in one of three popup fields, with type choosing which
 * binding and field to rewrite. Only afterTextChanged acts; the other two callbacks do nothing for
 * every type.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.PopupBillInputBinding;
import flc.ast.databinding.PopupInput2StyleBinding;
import flc.ast.databinding.PopupInputStyleBinding;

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
                String text = editable.toString();
                int point = text.indexOf('.');
                // Cuts anything past two digits after the first point. For "12.345" the point is
                // at 2, so substring(0, 5) keeps "12.34".
                if (point != -1 && text.substring(point + 1).length() > 2) {
                    String kept = text.substring(0, point + 1 + 2);
                    PopupBillInputBinding popupBinding = (PopupBillInputBinding) binding;
                    // If this watcher is attached to the same field, setText calls it again. The
                    // new text has at most two decimals, so that second pass changes nothing.
                    popupBinding.inputText.setText(kept);
                    // Puts the cursor after the kept text, at the end of the field.
                    popupBinding.inputText.setSelection(kept.length());
                }
                return;
            }
            // Type 1 targets the etBudget field of the budget popup. Type 0 and the default both
            // use inputText, but on different bindings.
            case 1: {
                String text = editable.toString();
                int point = text.indexOf('.');
                if (point != -1 && text.substring(point + 1).length() > 2) {
                    String kept = text.substring(0, point + 1 + 2);
                    PopupInput2StyleBinding popupBinding = (PopupInput2StyleBinding) binding;
                    popupBinding.etBudget.setText(kept);
                    popupBinding.etBudget.setSelection(kept.length());
                }
                return;
            }
            // Every type other than 0 and 1 casts to PopupInputStyleBinding.
            default: {
                String text = editable.toString();
                int point = text.indexOf('.');
                if (point != -1 && text.substring(point + 1).length() > 2) {
                    String kept = text.substring(0, point + 1 + 2);
                    PopupInputStyleBinding popupBinding = (PopupInputStyleBinding) binding;
                    popupBinding.inputText.setText(kept);
                    popupBinding.inputText.setSelection(kept.length());
                }
            }
        }
    }
}
