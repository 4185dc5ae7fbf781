package app.ui.listener;

import android.view.View;

import flc.ast.popup.TipPopup;

import listener.TipListener;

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
                TipListener listener = p.listener;
                if (listener != null) {
                    // The listener (SortSelectionCallback) opens the input for the sort's budget.
                    listener.onTipConfirm();
                    // The popup is dismissed only after onTipConfirm returns. With no listener it
                    // stays open.
                    p.dismiss();
                }
        }
    }
}
