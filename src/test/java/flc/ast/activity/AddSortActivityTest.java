/*
 * Drives AddSortActivity, where a sort and an amount are chosen for a sort budget, against a
 * monthly total of 500 stored before each test. The helpers open the activity with an "AddKind"
 * extra, click a row of the sort list, type an amount and confirm, and read a TextView; checks
 * then look at the remaining-total label, the toast, SortBudgetManager's stored list and whether
 * the activity finished. Kind 0 works on the month's total and kind 1 on the year's, for which no
 * total is set.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.SortAllBean;
import flc.ast.manager.BillManager;
import flc.ast.manager.SortBudgetManager;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class AddSortActivityTest {

    private AddSortActivity activity;

    @Before
    public void monthlyTotal() {
        // Only a monthly total is stored, so annual budgets have nothing to draw from.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Monthly_Budget", "500.00");
    }

    @Test
    public void addSortBudgetFromTheBudgetScreen() {
        // A 12.5 expense in sort 1010 today, so the budget row has spending to show.
        BillManager.getInstance().add(new MyBillBean(1010, R.drawable.ic_add, "餐饮", "餐饮", System.currentTimeMillis(), "12.5", "", 0));
        ActivityController<BudgetActivity> budget = Robolectric.buildActivity(BudgetActivity.class).setup();
        budget.get().findViewById(R.id.ivAddSort).performClick();
        // The intent the budget screen started is reused so AddSortActivity gets the same extras.
        Intent intent = shadowOf(budget.get()).getNextStartedActivity();
        activity = Robolectric.buildActivity(AddSortActivity.class, intent).setup().get();
        pickSort(0);
        assertEquals("餐饮", text(R.id.tvPopupTitle));
        // Nothing is allocated yet, so all 500 remains.
        assertEquals("本月：总预算剩余:500.0", text(R.id.tvRemain));
        enter("100");
        assertTrue(activity.isFinishing());
        // Pausing and resuming the budget screen makes it reload the list with the new budget.
        budget.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView list = budget.get().findViewById(R.id.rvBudget);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("本月预算：100.00", ((TextView) row.findViewById(R.id.tv_budget_total)).getText().toString());
        assertEquals("12.5", ((TextView) row.findViewById(R.id.tv_budget_cost)).getText().toString());
        assertEquals("87.5", ((TextView) row.findViewById(R.id.tv_budget_surplus)).getText().toString());
        // 12.5 of 100 spent gives progress 12, so the fraction is truncated; the second bar stays
        // hidden at this spend.
        assertEquals(12, ((SeekBar) row.findViewById(R.id.progress_horizontal_budget)).getProgress());
        assertEquals(View.GONE, row.findViewById(R.id.progress_horizontal_budget_two).getVisibility());
    }

    @Test
    public void amountMustStayBelowTheRemainingTotal() {
        // A monthly 300 and an annual 400: only the monthly one draws on the monthly total,
        // leaving 500 - 300 = 200.
        SortBudgetManager.getInstance().add(new SortAllBean("餐饮", "300.00", 1010, R.drawable.ic_add, 0));
        SortBudgetManager.getInstance().add(new SortAllBean("购物", "400.00", 1011, R.drawable.ic_add, 1));
        open(0);
        pickSort(1);
        assertEquals("本月：总预算剩余:200.0", text(R.id.tvRemain));
        // An amount equal to the remainder is refused with a toast, so it must be strictly below;
        // 199.99 is accepted next.
        enter("200");
        assertEquals("金额超出总预算", TestApp.toastText());
        assertFalse(activity.isFinishing());
        enter("199.99");
        assertTrue(activity.isFinishing());
        List<SortAllBean> stored = SortBudgetManager.getInstance().getCollectList();
        assertEquals(3, stored.size());
        // The new budget is stored last with kind 0.
        assertEquals("199.99", stored.get(2).budget);
        assertEquals(0, stored.get(2).kindBudget);
        // no annual total: nothing is left to give
        open(1);
        pickSort(0);
        // With no annual total, 0 - 400 leaves -400, so even 1 is refused and nothing is stored.
        assertEquals("本年总预算剩余:-400.0", text(R.id.tvRemain));
        enter("1");
        assertFalse(activity.isFinishing());
        assertEquals(3, SortBudgetManager.getInstance().getCollectList().size());
    }

    @Test
    public void existingSortBudgetIsReplacedAfterTheTip() throws InterruptedException {
        // The sort's annual budget comes first; the monthly screen still finds the monthly one.
        SortBudgetManager.getInstance().add(new SortAllBean("餐饮", "50.00", 1010, R.drawable.ic_add, 1));
        Thread.sleep(2); // budgets are told apart by their creation time
        SortBudgetManager.getInstance().add(new SortAllBean("餐饮", "100.00", 1010, R.drawable.ic_add, 0));
        open(0);
        pickSort(0);
        // The sort already has a monthly budget, so a tip is shown; cancelling closes it and drops
        // the pick, leaving no amount field.
        activity.findViewById(R.id.tvTipCancel).performClick();
        assertNull(activity.findViewById(R.id.tvTipCancel));
        assertNull(activity.findViewById(R.id.etMoney));
        pickSort(0);
        activity.findViewById(R.id.tvTipConfirm).performClick();
        assertNull(activity.findViewById(R.id.tvTipConfirm));
        // After confirming, the existing 100 still counts, so 500 - 100 = 400 remains.
        assertEquals("本月：总预算剩余:400.0", text(R.id.tvRemain));
        enter("150");
        assertTrue(activity.isFinishing());
        List<SortAllBean> stored = SortBudgetManager.getInstance().getCollectList();
        assertEquals(2, stored.size());
        // The 150 replaces the monthly 100 in place and the annual 50 stays, so the count is still
        // 2.
        assertEquals("50.00|150.00", stored.get(0).budget + "|" + stored.get(1).budget);
    }

    /**
     * kind goes in as the "AddKind" extra.
     */
    private void open(int kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSortActivity.class).putExtra("AddKind", kind);
        activity = Robolectric.buildActivity(AddSortActivity.class, intent).setup().get();
    }

    /**
     * Clicks the row's view at this position; the list must already be laid out, which setup() has
     * done.
     */
    private void pickSort(int position) {
        RecyclerView sorts = activity.findViewById(R.id.rvSort);
        sorts.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void enter(String amount) {
        ((EditText) activity.findViewById(R.id.etMoney)).setText(amount);
        // Confirm reads the amount just typed, so the text must be set first.
        activity.findViewById(R.id.tvConfirm).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
