/*
 * Robolectric tests drive the bills page of HomeActivity and the AddBillActivity it starts through
 * clicks and typed text. They then check both the bills held by the BillManager singleton and what
 * the page renders. Bills enter either through the screens or straight through add(). A fresh page
 * is built with home() whenever it must show data changed by another activity. Robolectric records
 * started activities without running them, so each one is built from the intent its shadow
 * recorded. The row helpers lay a RecyclerView out before reading a row, and the looper is idled
 * after clicks whose effects are posted.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import app.util.SortProvider;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.activity.AddBillActivity;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MySortBean;
import flc.ast.manager.BillManager;
import flc.ast.popup.TimePopup;

/** Add a bill, act on a bill row and move between months on the bills page. */
@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {

    @Test
    public void addBillFromTheBillsPage() {
        HomeActivity home = home();
        home.findViewById(R.id.iv_add).performClick();
        // The add button only records an intent, so AddBillActivity is built from that intent
        // here, which lets its screen be driven.
        AddBillActivity add = Robolectric.buildActivity(AddBillActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MySortBean sort = SortProvider.getSortList().get(1);
        // Row 1 of the expense sort list is expected to be the same sort as entry 1 of
        // SortProvider's list, and picking it puts that sort's name in the popup title.
        click(add.findViewById(R.id.rvSortOut), 1);
        assertEquals(sort.name, text(add, R.id.tvPopupTitle));
        // Empty amount: a toast, nothing saved, the popup stays.
        add.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入预算！！！", TestApp.toastText());
        assertEquals(0, BillManager.getInstance().getCollectList().size());
        // The watcher cuts a third decimal of set text; the filter refuses a digit typed after the
        // point once there are two.
        EditText money = add.findViewById(R.id.etMoney);
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        // Index 3 is just after the point, so this tries to put a third decimal in front of the
        // 34.
        money.getText().insert(3, "9");
        assertEquals("12.34", money.getText().toString());
        ((EditText) add.findViewById(R.id.etRemark)).setText("lunch");
        add.findViewById(R.id.tvConfirm).performClick();
        // Saving posts work to the main looper; idling runs it before the store and the started
        // activity are checked.
        ShadowLooper.idleMainLooper();

        List<MyBillBean> bills = BillManager.getInstance().getCollectList();
        assertEquals(1, bills.size());
        MyBillBean bill = bills.get(0);
        assertEquals(sort.getSortId(), bill.getSortId());
        assertEquals("12.34", bill.money);
        assertEquals("lunch", bill.remark);
        // Type 0 marks an expense, the kind picked from the expense sort list; the income tab
        // gives type 1 in a later test.
        assertEquals(0, bill.type);
        assertEquals(HomeActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(add.isFinishing());

        // A new page is built because the bill was saved by the other activity.
        home = home();
        Calendar now = Calendar.getInstance();
        View day = row(home.findViewById(R.id.rvList), 0);
        // Calendar.MONTH is zero-based, hence the +1; today's date heads the first day row.
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日", text(day, R.id.tv_time));
        View child = row(day.findViewById(R.id.rc_expend_bill), 0);
        assertEquals(sort.name, text(child, R.id.tv_money_kind_name_bill));
        // Expense rows show their amount with a leading minus.
        assertEquals("-12.34", text(child, R.id.tv_click_count_bill));
        // With one 12.34 expense and no income, the balance is 0 - 12.34.
        assertHeader(home, "12.34", "0.0", "-12.34");
    }

    /** Days group per calendar day, newest first, with each day's totals; other months stay out. */
    @Test
    public void billsGroupPerDayWithDayTotals() {
        Calendar c = Calendar.getInstance();
        // Days 9 and 10 of the current month get four bills, and a fifth bill goes to the month
        // before, which the page must leave out.
        c.set(Calendar.DATE, 9);
        add(c, 0, "20", 0);
        add(c, 1, "100", 1);
        add(c, 2, "5.5", 0);
        c.set(Calendar.DATE, 10);
        add(c, 3, "1", 1);
        // Day 10 exists in every month, so stepping back one month puts this bill on the previous
        // month's 10th.
        c.add(Calendar.MONTH, -1);
        add(c, 0, "300", 0);

        HomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.rvList);
        // Only two day rows appear, for days 10 and 9; the previous month's bill adds none.
        assertEquals(2, list.getAdapter().getItemCount());
        String month = (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月";
        View day10 = row(list, 0);
        assertEquals(month + "10日", text(day10, R.id.tv_time));
        // Day 10 has only a 1.0 income, so its expense total is hidden rather than shown as zero.
        assertEquals(View.GONE, day10.findViewById(R.id.tv_total_expend).getVisibility());
        assertEquals("1.0", text(day10, R.id.tv_profit_amount));
        View day9 = row(list, 1);
        assertEquals(month + "9日", text(day9, R.id.tv_time));
        // Day 9 expenses are 20 + 5.5 = 25.5, and its income is the single 100.
        assertEquals("25.5", text(day9, R.id.tv_total_expend));
        assertEquals("100.0", text(day9, R.id.tv_profit_amount));
        assertEquals(View.VISIBLE, day9.findViewById(R.id.tv_total_expend).getVisibility());
        assertEquals(3, ((RecyclerView) day9.findViewById(R.id.rc_expend_bill)).getAdapter().getItemCount());
        // Expense 25.5, income 100 + 1 = 101.0, balance 101.0 - 25.5 = 75.5; last month's 300
        // counts in none of them.
        assertHeader(home, "25.5", "101.0", "75.5");
    }

    /**
     * One expense bill is renamed through a popup, given a new amount, switched to income in
     * AddBillActivity and finally deleted from its row.
     */
    @Test
    public void billRowRenamesChangesAmountEditsAndDeletes() {
        add(Calendar.getInstance(), 0, "20", 0);
        HomeActivity home = home();
        // Rename: an empty name is refused.
        child(home).findViewById(R.id.tv_money_kind_name_bill).performClick();
        EditText name = home.findViewById(R.id.etName);
        // A name made only of whitespace is refused like an empty one.
        name.setText(" ");
        home.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入名称！！！", TestApp.toastText());
        name.setText("午饭");
        home.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("午饭", BillManager.getInstance().getCollectList().get(0).name);
        assertEquals("午饭", text(child(home), R.id.tv_money_kind_name_bill));
        // Amount: the popup formats what it hands on.
        child(home).findViewById(R.id.ll_mark).performClick();
        assertEquals("修改金额", text(home, R.id.tvPopupTitle));
        ((EditText) home.findViewById(R.id.etMoney)).setText("8.5");
        home.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        // The amount 8.5 is stored with two decimals as 8.50, while the header prints the total as
        // 8.5.
        assertEquals("8.50", BillManager.getInstance().getCollectList().get(0).money);
        assertEquals("-8.50", text(child(home), R.id.tv_click_count_bill));
        assertHeader(home, "8.5", "0.0", "-8.5");
        // Edit: the income tab needs a sort picked before saving.
        child(home).findViewById(R.id.iv_bill).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        AddBillActivity a = Robolectric.buildActivity(AddBillActivity.class, edit).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_delete).getVisibility());
        click(a.findViewById(R.id.rvTab), 1);
        // Saving on the income tab before an income sort is picked shows the tip and leaves the
        // stored bill an expense.
        a.findViewById(R.id.tv_delete).performClick();
        assertEquals(a.getString(R.string.sort_select_tip), TestApp.toastText());
        assertEquals(0, BillManager.getInstance().getCollectList().get(0).type);
        // Income sort 0 is expected to be 工资 with sort id 1032, and picking it starts no activity.
        click(a.findViewById(R.id.rvSortIn), 0);
        assertNull(shadowOf(a).getNextStartedActivity());
        // This save replaces the stored bill in place: the type becomes 1, name and sort follow
        // the pick, and the amount 8.50 is kept.
        a.findViewById(R.id.tv_delete).performClick();
        MyBillBean bill = BillManager.getInstance().getCollectList().get(0);
        assertEquals(1, bill.type);
        assertEquals("工资", bill.name);
        assertEquals(1032, bill.getSortId());
        assertEquals("8.50", bill.money);
        assertTrue(a.isFinishing());
        // Delete.
        home = home();
        // Income rows show their amount without a minus sign.
        assertEquals("8.50", text(child(home), R.id.tv_click_count_bill));
        // Deletion happens at once with no confirmation, and the page falls back to its empty view
        // with a zeroed header.
        child(home).findViewById(R.id.ll_mark_remove).performClick();
        assertEquals(0, BillManager.getInstance().getCollectList().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llEmpty).getVisibility());
        assertHeader(home, "0.0", "0.0", "0.0");
    }

    /**
     * The month arrows and the month picker choose which month's bills the header totals; one bill
     * sits in this month and one in the month before.
     */
    @Test
    public void monthsStepAcrossYearsAndFollowThePick() {
        Calendar now = Calendar.getInstance();
        Calendar prev = (Calendar) now.clone();
        prev.add(Calendar.MONTH, -1);
        add(now, 0, "3", 0);
        add(prev, 0, "7", 0);
        HomeActivity home = home();
        // At first only this month's 3.0 expense counts.
        assertHeader(home, "3.0", "0.0", "-3.0");
        // Twelve steps back, then twelve forward, each cross one year boundary.
        Calendar c = (Calendar) now.clone();
        for (int i = 0; i < 24; i++) {
            // The first 12 clicks step back and the last 12 step forward, while c takes the same
            // steps to give the expected title.
            home.findViewById(i < 12 ? R.id.llLeft : R.id.llRight).performClick();
            c.add(Calendar.MONTH, i < 12 ? -1 : 1);
            assertEquals(month(c), text(home, R.id.tv_time));
            // One step back shows the previous month's 7.0 expense.
            if (i == 0) assertHeader(home, "7.0", "0.0", "-7.0");
            // Twelve steps back is the same month a year earlier, which has no bills.
            if (i == 11) assertHeader(home, "0.0", "0.0", "0.0");
        }
        // After 12 steps each way the page is back on the current month.
        assertHeader(home, "3.0", "0.0", "-3.0");
        // The month pick has no day wheel and shows the picked month's bills.
        home.findViewById(R.id.tv_time).performClick();
        // The picker is found by walking the view tree under the content view.
        TimePopup popup = find(home.findViewById(android.R.id.content));
        assertEquals(View.GONE, popup.binding.dayWheelView.getVisibility());
        // The year wheel is expected to start at 1950, so its index is the year minus 1950; the
        // month wheel index is the zero-based Calendar month.
        popup.binding.yearWheelView.setCurrentItem(prev.get(Calendar.YEAR) - 1950);
        popup.binding.monthWheelView.setCurrentItem(prev.get(Calendar.MONTH));
        // secondText confirms the pick, and the title and header change once the looper runs.
        popup.binding.secondText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(month(prev), text(home, R.id.tv_time));
        assertHeader(home, "7.0", "0.0", "-7.0");
        // One step right from the picked month lands on the current month, so the arrows step from
        // the pick.
        home.findViewById(R.id.llRight).performClick();
        assertEquals(month(now), text(home, R.id.tv_time));
        assertHeader(home, "3.0", "0.0", "-3.0");
    }

    /**
     * Builds, starts and resumes a fresh HomeActivity and runs its posted work, so the page shows
     * the store as it is now.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Stores a bill for the sort at that index of SortProvider's list; adding the current store
     * size to the time keeps bills added in the same instant at different times.
     */
    private static void add(Calendar c, int sort, String money, int type) {
        MySortBean s = SortProvider.getSortList().get(sort);
        BillManager.getInstance().add(new MyBillBean(s.getSortId(), s.icon, s.name, s.name,
                c.getTimeInMillis() + BillManager.getInstance().getCollectList().size(), money, "", type));
    }

    /**
     * Formats the page title as the year, 年, the one-based month and 月.
     */
    private static String month(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    /**
     * Measures the list and lays it out at 1080 by 5000 pixels so its rows get view holders; a row
     * outside that area has no holder, and the call fails with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first bill row of the first day. */
    private static View child(HomeActivity home) {
        return row(row(home.findViewById(R.id.rvList), 0).findViewById(R.id.rc_expend_bill), 0);
    }

    /**
     * Clicks a row and then runs the work the click posted.
     */
    private static void click(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Checks the month header in this order: total expense, total income, and the balance of
     * income minus expense.
     */
    private static void assertHeader(HomeActivity home, String expense, String income, String balance) {
        assertEquals(expense, text(home, R.id.tvC));
        assertEquals(income, text(home, R.id.tvI));
        assertEquals(balance, text(home, R.id.tvO));
    }

    /**
     * Depth-first search of the view tree for the first TimePopup, giving null when there is none.
     */
    private static TimePopup find(View v) {
        if (v instanceof TimePopup) return (TimePopup) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TimePopup p = find(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
