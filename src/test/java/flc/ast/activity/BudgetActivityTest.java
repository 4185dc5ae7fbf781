/*
 * Tests BudgetActivity's monthly tab (0) and annual tab (1). Totals set through the add-budget
 * dialog are stored with SPUtil under Monthly_Budget and Annual_Budget. Per-sort budgets live in
 * SortBudgetManager with kindBudget 0 or 1, and spending is summed from BillManager's expenses in
 * the tab's period. The activity field is set by open, or in the first test from the intent the
 * home page starts. tab, setTotal and text all act on that field, so it must be built first.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.SortAllBean;
import flc.ast.manager.BillManager;
import flc.ast.manager.SortBudgetManager;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BudgetActivityTest {

    /**
     * The screen under test, shared by the helpers below.
     */
    private BudgetActivity activity;

    @Test
    public void setMonthlyBudgetFromTheBillsPage() {
        // An expense of this month, stored before the home page is built.
        bill(Calendar.getInstance(), "12.5", 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.ll_budget).performClick();
        // Built from the intent that the bills page's budget entry starts.
        activity = Robolectric.buildActivity(BudgetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoBudget).getVisibility());
        activity.findViewById(R.id.ivAddBudget).performClick();
        activity.findViewById(R.id.tvConfirm).performClick();
        // An empty amount is refused with a toast and the dialog stays open, as its etMoney is
        // still found.
        assertEquals("请输入预算！！！", TestApp.toastText());
        assertNotNull(activity.findViewById(R.id.etMoney));
        ((EditText) activity.findViewById(R.id.etMoney)).setText("500");
        activity.findViewById(R.id.tvConfirm).performClick();
        // Once the amount is confirmed the dialog is gone, so etMoney no longer resolves.
        assertNull(activity.findViewById(R.id.etMoney));
        assertEquals(View.GONE, activity.findViewById(R.id.llNoBudget).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMonthly).getVisibility());
        // Amounts show two decimals: 500 − 12.5 leaves 487.50.
        assertEquals("500.00", text(R.id.tvMonthBudget));
        assertEquals("12.50", text(R.id.tvMonthCost));
        assertEquals("487.50", text(R.id.tvMonthSurplus));
        // the edit panel toggles with its text
        activity.findViewById(R.id.tvEditToggle).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEditPanel).getVisibility());
        assertEquals("完成", text(R.id.tvEditToggle));
        activity.findViewById(R.id.tvEditToggle).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llEditPanel).getVisibility());
        assertEquals("编辑", text(R.id.tvEditToggle));
    }

    @Test
    public void spentCountsExpensesOfThisPeriodOnly() {
        Calendar now = Calendar.getInstance();
        Calendar otherMonth = Calendar.getInstance();
        // Day 1 is set before the month so the change cannot roll over, for example from the 31st
        // into a short month. The month is January, or February when now is January, so it stays
        // within this year.
        otherMonth.set(Calendar.DAY_OF_MONTH, 1);
        otherMonth.set(Calendar.MONTH, now.get(Calendar.MONTH) == 0 ? 1 : 0);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // Income and last year's bill count toward neither period; the month spends 12.5 and the
        // year 12.5 + 7.5 = 20.
        bill(now, "12.5", 0);
        bill(now, "100", 1);
        bill(otherMonth, "7.5", 0);
        bill(lastYear, "40", 0);
        open();
        setTotal("10");
        assertEquals("12.50", text(R.id.tvMonthCost));
        // A budget of 10 under a spend of 12.5 gives a negative surplus of −2.50.
        assertEquals("-2.50", text(R.id.tvMonthSurplus));
        tab(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoBudget).getVisibility());
        setTotal("1000");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAnnual).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llMonthly).getVisibility());
        assertEquals("20.00", text(R.id.tvYearCost));
        assertEquals("980.00", text(R.id.tvYearSurplus));
        // Each total is stored with two decimals, and setting the annual one leaves the monthly
        // one unchanged.
        assertEquals("1000.00", SPUtil.getString(activity, "Annual_Budget", ""));
        assertEquals("10.00", SPUtil.getString(activity, "Monthly_Budget", ""));
    }

    @Test
    public void rowDeleteAndClearWorkOnTheTabsPeriodOnly() {
        bill(Calendar.getInstance(), "250", 0);
        // One monthly 餐饮 budget and two annual ones. The bill uses sort 1010 as 餐饮, so the annual
        // 餐饮 row is 200 − 250 = −50 over.
        budget("餐饮", 1010, "100", 0);
        budget("餐饮", 1010, "200", 1);
        budget("购物", 1011, "300", 1);
        // The totals go straight into SPUtil before the screen opens.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Monthly_Budget", "500");
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Annual_Budget", "1000");
        open();
        tab(1);
        RecyclerView list = activity.findViewById(R.id.rvBudget);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("本年预算：200", ((TextView) row.findViewById(R.id.tv_budget_total)).getText().toString());
        assertEquals("-50.0", ((TextView) row.findViewById(R.id.tv_budget_surplus)).getText().toString());
        // This overspent row shows its second progress bar.
        assertEquals(View.VISIBLE, row.findViewById(R.id.progress_horizontal_budget_two).getVisibility());
        row.findViewById(R.id.tvBudgetDelete).performClick();
        // Deleting the row removes that budget from the store (3 → 2) as well as from the list.
        assertEquals(2, SortBudgetManager.getInstance().getCollectList().size());
        assertEquals(1, list.getAdapter().getItemCount());
        // clear: cancel keeps everything, confirm removes the annual budgets only
        activity.findViewById(R.id.tvEditToggle).performClick();
        assertEquals("清空年预算", text(R.id.tvClearBudget));
        activity.findViewById(R.id.tvClearBudget).performClick();
        activity.findViewById(R.id.tvDelCancel).performClick();
        // Cancel closes the confirm dialog without touching the stored totals.
        assertNull(activity.findViewById(R.id.tvDelCancel));
        assertEquals("1000", SPUtil.getString(activity, "Annual_Budget", ""));
        activity.findViewById(R.id.tvClearBudget).performClick();
        activity.findViewById(R.id.tvDelConfirm).performClick();
        assertNull(activity.findViewById(R.id.tvDelConfirm));
        assertEquals("", SPUtil.getString(activity, "Annual_Budget", ""));
        assertEquals("500", SPUtil.getString(activity, "Monthly_Budget", ""));
        List<SortAllBean> left = SortBudgetManager.getInstance().getCollectList();
        assertEquals(1, left.size());
        // Only the monthly 餐饮 budget (kind 0) survives the annual clear, and the annual tab falls
        // back to its no-budget and empty views.
        assertEquals(0, left.get(0).kindBudget);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoBudget).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());
    }

    private void open() {
        activity = Robolectric.buildActivity(BudgetActivity.class).setup().get();
    }

    private void tab(int position) {
        RecyclerView tabs = activity.findViewById(R.id.rvTab);
        // The child index equals the tab position only while every tab is laid out as a child.
        // Idling the looper lets the reload run.
        tabs.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void setTotal(String amount) {
        // Opens the add-budget dialog, types the amount and confirms.
        activity.findViewById(R.id.ivAddBudget).performClick();
        ((EditText) activity.findViewById(R.id.etMoney)).setText(amount);
        activity.findViewById(R.id.tvConfirm).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void budget(String name, int sortId, String amount, int kind) {
        // kind 0 is a monthly budget and 1 an annual one, as the kindBudget checks show.
        SortBudgetManager.getInstance().add(new SortAllBean(name, amount, sortId, R.drawable.ic_add, kind));
    }

    private static void bill(Calendar at, String money, int type) {
        // Each bill uses sort 1010 named 餐饮, so it matches the 餐饮 budgets.
        BillManager.getInstance().add(new MyBillBean(1010, R.drawable.ic_add, "餐饮", "餐饮", at.getTimeInMillis(), money, "", type));
    }
}
