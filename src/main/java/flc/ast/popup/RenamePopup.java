/*
 * Bottom sheet for renaming an item. The input box is filled with the current name, the two
 * buttons are wired to listeners that hold this popup, and a delayed runnable is posted on the
 * input about 100 ms after creation. The name must be set before the popup is shown.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;
import flc.ast.activity.DispatchClickListener;
import flc.ast.databinding.PopupRenameStyleBinding;

import app.ui.listener.InputClickListener;
import listener.RenameListener;

import runnable.DispatchRunnable;

public class RenamePopup extends BottomPopupView {

    /**
     * May stay null, in which case setText leaves the box empty.
     */
    public String name;
    public RenameListener listener;

    public RenamePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_rename_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupRenameStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        // Unlike the numeric popups, there is no input filter here, so any text is accepted.
        binding.inputText.setText(name);
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 8);
        binding.firstText.setOnClickListener(dispatchClickListener);
        InputClickListener inputClickListener = new InputClickListener(this, binding, 2);
        binding.secondText.setOnClickListener(inputClickListener);
        // Posted with the same selector, 6, that BillInputPopup uses, so the two popups run the
        // same delayed step.
        binding.inputText.postDelayed(new DispatchRunnable(6, this, binding), 100L);
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }
}
