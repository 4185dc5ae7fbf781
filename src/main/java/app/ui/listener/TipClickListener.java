package app.ui.listener;

import android.view.View;

import flc.ast.activity.AddSortActivity;
import flc.ast.activity.SortSelectionCallback;
import flc.ast.popup.TipPopup;

/**
 * Handles the tip popup: mode 0 cancels, any other mode adds a budget for the selected category.
 */
public final class TipClickListener implements View.OnClickListener {
    public final int mode;
    public final TipPopup popup;

    public TipClickListener(TipPopup popup, int mode){
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                popup.dismiss();
                return;
            default:
                TipPopup p = popup;
                OnTipConfirmListener listener = p.listener;
                if (listener != null) {
                    // The listener must be a SortSelectionCallback. Its mySort and sortAll are
                    // passed through unchanged.
                    SortSelectionCallback callback = (SortSelectionCallback) listener;
                    AddSortActivity.addBudgetFor(callback.activity, callback.mySort, callback.sortAll);
                    // The popup is dismissed only after addBudgetFor returns. With no listener it
                    // stays open.
                    p.dismiss();
                }
        }
    }
}
