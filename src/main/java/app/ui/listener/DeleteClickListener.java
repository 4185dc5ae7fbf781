/*
 * Handles the two buttons of a delete popup. Mode 0 only closes it, and any other mode clears the
 * budget of the current tab. The clear path reaches the BudgetActivity through the popup's
 * BudgetSaveListener and deletes every stored sort budget whose kind matches the activity's tab.
 * It then blanks the monthly or annual budget preference, hides the budget info and asks the
 * activity to refresh.
 */
package app.ui.listener;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.BudgetActivity;
import flc.ast.activity.BudgetSaveListener;
import flc.ast.bean.SortAllBean;
import flc.ast.manager.SortBudgetManager;
import flc.ast.popup.DelPopup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.utils.SPUtil;

public final class DeleteClickListener implements View.OnClickListener {

    public final int mode;
    public final DelPopup popup;

    public DeleteClickListener(DelPopup popup, int mode){
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                popup.dismiss();
                break;
            default:
                DelPopup p = popup;
                BudgetInputCallback listener = p.listener;
                if (listener != null) {
                    // The cast assumes the popup's listener is a BudgetSaveListener; any other
                    // implementation throws ClassCastException here.
                    BudgetSaveListener callback = (BudgetSaveListener) listener;
                    BaseCollectManager manager = SortBudgetManager.getInstance();
                    BudgetActivity activity = callback.activity;

                    // Filter by kindBudget matching posTab
                    int targetKind = BudgetActivity.getPosTab(activity);
                    List<SortAllBean> all = manager.getCollectList();
                    List<SortAllBean> toDelete = new ArrayList<>();
                    for (SortAllBean bean : all) {
                        if (bean.kindBudget == targetKind) {
                            toDelete.add(bean);
                        }
                    }
                    // Matches are collected first and deleted in a second pass, so no deletion
                    // happens while the returned list is being walked.
                    for (SortAllBean b : toDelete) {
                        manager.del(b);
                    }

                    // Tab 0 maps to the Monthly_Budget key and any other tab to Annual_Budget. An
                    // empty string is stored rather than the key being removed.
                    if (BudgetActivity.getPosTab(activity) == 0) {
                        SPUtil.putString(activity.mContext, "Monthly_Budget", "");
                    } else {
                        SPUtil.putString(activity.mContext, "Annual_Budget", "");
                    }
                    activity.mDataBinding.tvBudget.setText(R.string.empty);
                    activity.mDataBinding.llBudgetInfo.setVisibility(View.GONE);
                    BudgetActivity.refreshBudget(activity);
                    p.dismiss();
                    return;
                }
                return;
        }
    }
}
