/*
 * Handles the confirm tap on a budget input popup: it reads the typed amount and refuses it unless
 * it is below the given limit. Otherwise it closes the popup and hands the popup's listener the
 * amount, formatted with the number string resource.
 */
package app.ui.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.PopupInput2StyleBinding;
import flc.ast.popup.Input2Popup;

import listener.Input2Listener;

public final class BudgetConfirmListener implements View.OnClickListener {
    public final Input2Popup popup;
    public final PopupInput2StyleBinding binding;
    public final double limit;

    public BudgetConfirmListener(Input2Popup popup, PopupInput2StyleBinding binding, double limit){
        this.popup = popup;
        this.binding = binding;
        this.limit = limit;
    }

    @Override
    public void onClick(View v) {
        String trim = binding.etBudget.getText().toString().trim();
        double parseDouble = trim.isEmpty() ? 0 : Double.parseDouble(trim);
        // The check is strict. With limit 100, an input of 100 gives 0.0, which is not above zero,
        // so it is refused. Empty input counts as 0 and passes here, and is caught by the empty
        // check below.
        if (!(limit - parseDouble > 0.0d)) {
            ToastUtils.showShort("金额超出总预算");
            return;
        }
        Input2Popup p = popup;
        if (p.listener != null) {
            if (trim.isEmpty()) {
                ToastUtils.showShort("请输入预算！！！");
                return;
            }
            p.dismiss();
            Input2Listener listener = p.listener;
            String format = String.format(p.getContext().getString(R.string.number), parseDouble);
            // The listener (SortSelectionCallback) stores the new or changed sort budget.
            listener.onSortBudget(format);
        }
    }
}
