/*
 * Seeds the shared BillManager through add, builds BillActivity, and checks three things: its
 * period list, the out/put/balance totals, and the intents it starts for BillDetailActivity. The
 * rvTab tabs switch the rows between months (0), years (1) and single days of a custom range (2).
 * pick drives a TimePopup to change a date label, and clickRow taps a row; both idle the main
 * looper before anything is read. The first test stores its bills before the activity is built.
 * The second adds one afterwards and relies on a month pick to reload the screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.util.SortProvider;
import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MySortBean;
import flc.ast.manager.BillManager;
import flc.ast.popup.TimePopup;

/** The bill overview's tabs, period rows, totals and date pickers. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @Test
    public void overviewListsPeriodsPerTabAndChecksTheRange() {
        Calendar now = Calendar.getInstance();
        Calendar prev = (Calendar) now.clone();
        prev.add(Calendar.MONTH, -1);
        // Type 0 is expense and 1 is income: this month has 12.5 + 30 = 42.5 out against 100 in,
        // so its balance is 57.5.
        add(now, 0, "12.5", 0);
        add(now, 1, "30", 0);
        add(now, 2, "100", 1);
        add(prev, 0, "7", 0);
        BillActivity a = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvBillList);
        // Month rows run newest first, and each row gives the income before the expense.
        assertRow(list, 0, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", "100.0", "42.5");
        assertRow(list, 1, prev.get(Calendar.YEAR) + "年" + (prev.get(Calendar.MONTH) + 1) + "月", "0.0", "7.0");
        assertTotals(a, "42.5", "100.0", "57.5");
        // The list's more button opens the month detail (kind 0) for the current month, with an
        // empty end.
        assertDetail(a, R.id.ivListMore, 0, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", "");

        clickRow(a.findViewById(R.id.rvTab), 1);
        // The previous month's 7 joins this year's row only when both months share a year: 42.5 +
        // 7 = 49.5 out and 100 − 49.5 = 50.5 left. In January it falls into last year's row
        // instead.
        boolean sameYear = prev.get(Calendar.YEAR) == now.get(Calendar.YEAR);
        assertRow(list, 0, now.get(Calendar.YEAR) + "年", "100.0", sameYear ? "49.5" : "42.5");
        assertTotals(a, sameYear ? "49.5" : "42.5", "100.0", sameYear ? "50.5" : "57.5");

        clickRow(a.findViewById(R.id.rvTab), 2);
        // The custom tab starts with today as both start and end, hence a single day row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertRow(list, 0, day(now), "100.0", "42.5");
        // A start after the end, or an end before the start, is refused with the tip.
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DATE, 1);
        pick(a, R.id.tvStart, tomorrow);
        assertEquals("结束时间不能早于开始时间", TestApp.toastText());
        assertEquals(day(now), text(a, R.id.tvStart));
        pick(a, R.id.tvStart, prev);
        assertEquals(day(prev), text(a, R.id.tvStart));
        // Clears the recorded toasts so the next refusal check cannot be met by the toast from the
        // start pick.
        ShadowToast.reset();
        Calendar before = (Calendar) prev.clone();
        before.add(Calendar.DATE, -1);
        pick(a, R.id.tvEnd, before);
        assertEquals("结束时间不能早于开始时间", TestApp.toastText());
        assertEquals(day(now), text(a, R.id.tvEnd));
        // The accepted range reloads: one row per day, totals over the range.
        int days = 0;
        // Counts day labels from the previous month's date up to, but not including, tomorrow,
        // which is the inclusive span through today.
        for (Calendar c = (Calendar) prev.clone(); !day(c).equals(day(tomorrow)); c.add(Calendar.DATE, 1)) days++;
        assertEquals(days, list.getAdapter().getItemCount());
        // Day rows run oldest first, so the range's first day, with its 7 expense, comes first.
        assertRow(list, 0, day(prev), "0.0", "7.0");
        assertTotals(a, "49.5", "100.0", "50.5");

        // In the custom tab the more button sends kind 2 with the whole range, while a tapped day
        // row sends kind 2 bounded by that one day.
        assertDetail(a, R.id.ivListMore, 2, day(prev), day(now));
        clickRow(list, 0);
        assertDetail(a, 0, 2, day(prev), day(prev));
    }

    @Test
    public void emptyStoreShowsEmptyViewAndABilllessMonthNoTotals() {
        BillActivity a = Robolectric.buildActivity(BillActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rvBillList).getVisibility());

        Calendar now = Calendar.getInstance();
        // This bill is added after setup, so only the month pick below makes the list show it.
        add(now, 0, "12.5", 0);
        pick(a, R.id.tvMonth, now);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rvBillList).getVisibility());
        assertTotals(a, "12.5", "0.0", "-12.5");
        // The next month has no bills: the earlier month is still listed, the totals are not its.
        Calendar next = (Calendar) now.clone();
        next.add(Calendar.MONTH, 1);
        pick(a, R.id.tvMonth, next);
        assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月", text(a, R.id.tvMonth));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvBillList)).getAdapter().getItemCount());
        // "--" marks the totals of a month with no bills, while the list still shows the month
        // that has some.
        assertTotals(a, "--", "--", "--");
    }

    /**
     * Looks up sort number sort in SortProvider's list and stores a bill of the given type (0
     * expense, 1 income). The time is offset by the number of stored bills in milliseconds, so
     * bills given the same Calendar still get distinct times.
     */
    static void add(Calendar c, int sort, String money, int type) {
        MySortBean s = SortProvider.getSortList().get(sort);
        BillManager.getInstance().add(new MyBillBean(s.getSortId(), s.icon, s.name, s.name,
                c.getTimeInMillis() + BillManager.getInstance().getCollectList().size(), money, "", type));
    }

    static String day(Calendar c) {
        // Calendar months are 0-based, so the fifth of March 2025 becomes 2025年3月5日, the form the
        // screen's labels use.
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日";
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets work posted by the click run before the caller reads the screen.
        ShadowLooper.idleMainLooper();
    }

    private static void assertRow(RecyclerView list, int position, String date, String income, String expense) {
        // A fixed measure and layout binds the view holders; without it
        // findViewHolderForAdapterPosition gives null. Only rows inside the 5000 px height are
        // bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(date, ((TextView) row.findViewById(R.id.tv_period_date)).getText().toString());
        assertEquals(income, ((TextView) row.findViewById(R.id.tv_period_income)).getText().toString());
        assertEquals(expense, ((TextView) row.findViewById(R.id.tv_period_expense)).getText().toString());
    }

    /** Clicks the view (0: the clicked row) and checks the detail screen it starts. */
    private static void assertDetail(BillActivity a, int id, int kind, String start, String end) {
        if (id != 0) a.findViewById(id).performClick();
        // Pops the next started intent from the shadow, so each call checks a start not yet
        // consumed.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(kind, started.getIntExtra("Kind", -1));
        assertEquals(start, started.getStringExtra("STime"));
        assertEquals(end, started.getStringExtra("ETime"));
    }

    private static void assertTotals(BillActivity a, String out, String put, String balance) {
        assertEquals(out, text(a, R.id.tvOut));
        assertEquals(put, text(a, R.id.tvPut));
        assertEquals(balance, text(a, R.id.tvBalance));
    }

    /** Opens the date label's TimePopup, turns its wheels to c and confirms. */
    private static void pick(BillActivity a, int label, Calendar c) {
        a.findViewById(label).performClick();
        TimePopup popup = find(a.findViewById(android.R.id.content));
        // The year wheel starts at 1950, so 2025 is item 75; the month and day wheels are 0-based.
        popup.binding.yearWheelView.setCurrentItem(c.get(Calendar.YEAR) - 1950);
        popup.binding.monthWheelView.setCurrentItem(c.get(Calendar.MONTH));
        // The month listener is called directly so that whatever the popup updates on a month
        // change happens before the day is chosen.
        popup.binding.monthWheelView.getOnItemSelectedListener().onItemSelected(c.get(Calendar.MONTH));
        popup.binding.dayWheelView.setCurrentItem(c.get(Calendar.DATE) - 1);
        // secondText serves as the popup's confirm button.
        popup.binding.secondText.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth-first from the content view and returns the first TimePopup found, or null.
     */
    private static TimePopup find(View v) {
        if (v instanceof TimePopup) return (TimePopup) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TimePopup p = find(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
