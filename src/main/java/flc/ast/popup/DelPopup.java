/*
 * Centered confirm-delete dialog. Its two buttons each get a DeleteClickListener that holds this
 * popup and an index, 0 for firstText and 1 for secondText. The listener field is where a caller
 * puts the callback.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupDelStyleBinding;

import app.ui.listener.BudgetInputCallback;
import app.ui.listener.DeleteClickListener;

public class DelPopup extends CenterPopupView {

    public BudgetInputCallback listener;

    public DelPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_del_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupDelStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The index sets the branch each button takes in the shared listener class. The binding is
        // not null-checked here, unlike the input popups.
        binding.firstText.setOnClickListener(new DeleteClickListener(this, 0));
        binding.secondText.setOnClickListener(new DeleteClickListener(this, 1));
    }

    public void setListener(BudgetInputCallback listener) {
        this.listener = listener;
    }
}
