package runnable;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.PopupBillInputBinding;
import flc.ast.databinding.PopupRenameStyleBinding;

/**
 * Posted by the input popups once they are shown: focuses the popup's input (the rename input
 * with its cursor after the old name) and opens the soft keyboard.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object popup;
    public final ViewDataBinding binding;

    public DispatchRunnable(int kind, Object popup, ViewDataBinding binding) {
        this.kind = kind;
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public void run() {
        EditText input;
        if (binding instanceof PopupRenameStyleBinding) {
            input = ((PopupRenameStyleBinding) binding).inputText;
            input.setSelection(input.getText().length());
        } else {
            input = ((PopupBillInputBinding) binding).inputText;
        }
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }
}
