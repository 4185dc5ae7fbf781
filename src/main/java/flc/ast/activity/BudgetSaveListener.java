/*
 * Saves a typed budget string to shared preferences, then asks BudgetActivity to refresh its
 * budget display. The value goes under the monthly key when the activity's tab position is 0, and
 * under the annual key otherwise.
 */
package flc.ast.activity;

import app.ui.listener.BudgetInputCallback;
import app.ui.listener.InputCallback;

import stark.common.basic.utils.SPUtil;

/**
 * 预算保存：按当前选项卡存入月度 / 年度预算，并刷新展示
 */
public final class BudgetSaveListener implements BudgetInputCallback, InputCallback {
    public final BudgetActivity activity;

    public BudgetSaveListener(BudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBudgetInput(String text) {
        if (BudgetActivity.getPosTab(activity) == 0) {
            // The text is stored as given with no numeric check, so an empty string replaces the
            // earlier value.
            SPUtil.putString(activity.mContext, "Monthly_Budget", text);
        } else {
            SPUtil.putString(activity.mContext, "Annual_Budget", text);
        }
        BudgetActivity.refreshBudget(activity);
    }

    /**
     * InputPopup's confirm: the same save as onBudgetInput.
     */
    @Override
    public void onInput(String amount) {
        onBudgetInput(amount);
    }
}
