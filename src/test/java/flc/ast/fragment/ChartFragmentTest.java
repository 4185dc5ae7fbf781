/*
 * Opens the chart page from HomeActivity's tv_home_chart entry and drives its rvTab tabs: week
 * (0), month (1), year (2) and custom range (3). Week and one-day ranges draw on staticChart,
 * while the twelve months and longer ranges use scrollChart. The year tab shows only the rvRank
 * ranking. tvStart holds the total of the chosen period, and the ranking groups the picked bar's
 * or the year's bills by name. incomeTab and expenseTab switch the type while keeping the chosen
 * dates. Bills are stored through bill before open, and pick changes a date through TimePopup.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.bean.MyBillBean;
import flc.ast.manager.BillManager;
import flc.ast.popup.TimePopup;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    private HomeActivity home;

    @Test
    public void chartsPageShowsEachTab() {
        Calendar today = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7 maps Monday to 0 and
        // Sunday to 6, the bar index in a Monday-first week.
        int dayIndex = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        bill(today, "12.5", 0, "餐饮");
        bill(today, "30", 0, "购物");
        bill(today, "100", 1, "工资");
        open();
        // week: seven bars from Monday on the static chart, today's bar picked and its ranking shown
        BarChart week = home.findViewById(R.id.staticChart);
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals(7, bars(week).size());
        // Today's bar sums both expenses, 12.5 + 30; the income is left out.
        assertEquals(42.5f, bars(week).get(dayIndex).getY(), 0.001);
        assertEquals(dayIndex, week.getHighlighted()[0].getX(), 0);
        assertEquals("42.5", text(R.id.tvStart));
        // Both expenses share sort ID 1010 yet rank as two rows, one per name.
        assertEquals(2, rank().getAdapter().getItemCount());
        // month: twelve bars on the scrollable chart, the chosen month's amount as total
        tab(1);
        BarChart months = home.findViewById(R.id.scrollChart);
        assertEquals(View.VISIBLE, months.getVisibility());
        assertEquals(View.GONE, week.getVisibility());
        assertEquals(12, bars(months).size());
        // Month bars are indexed by the 0-based Calendar month.
        assertEquals(42.5f, bars(months).get(today.get(Calendar.MONTH)).getY(), 0.001);
        assertEquals("42.5", text(R.id.tvStart));
        // year: no chart, the ranking list with progress against the total
        tab(2);
        assertEquals(View.GONE, months.getVisibility());
        assertEquals(View.VISIBLE, rank().getVisibility());
        assertEquals("30.0", rowText(0, R.id.tv_click_count_rank));
        // The top row, 30 of the 42.5 total, is 70.6 %, shown as progress 70.
        assertEquals(70, ((SeekBar) row(0).findViewById(R.id.progress_horizontal_budget)).getProgress());
        // custom: today to today, one bar
        tab(3);
        // The custom range starts as today to today, a single bar on the static chart.
        assertEquals(1, bars(week).size());
        assertEquals("42.5", text(R.id.tvStart));
    }

    @Test
    public void weekRunsFromMondayAndBarPickShowsItsRanking() {
        // 3-10 is a Sunday, so its week runs from Monday 3-4 through 3-10; the 80 and 40 on the
        // neighbouring days stay out.
        bill(date(2024, 3, 3), "80", 0, "餐饮");   // Sunday before
        bill(date(2024, 3, 4), "10", 0, "餐饮");   // Monday
        bill(date(2024, 3, 10), "20", 0, "购物");  // Sunday picked
        bill(date(2024, 3, 10), "5", 1, "工资");
        bill(date(2024, 3, 11), "40", 0, "餐饮");  // Monday after
        open();
        pick(R.id.tvWeekDate, 2024, 3, 10);
        assertEquals("2024年3月10日", text(R.id.tvWeekDate));
        BarChart chart = home.findViewById(R.id.staticChart);
        float[] expected = {10, 0, 0, 0, 0, 0, 20};
        for (int i = 0; i < 7; i++) {
            assertEquals(expected[i], bars(chart).get(i).getY(), 0.001);
        }
        // Bar labels read month-day, from 3-4 at index 0 to 3-10 at index 6.
        assertEquals("3-4", chart.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals("3-10", chart.getXAxis().getValueFormatter().getFormattedValue(6));
        assertEquals(6, chart.getHighlighted()[0].getX(), 0);
        // tvStart is the week's total, 10 + 20, not the picked bar's 20.
        assertEquals("30.0", text(R.id.tvStart));
        // a bar pick shows that bar's ranking; an empty bar shows the empty view
        chart.highlightValue(0, 0);
        // Idles so the ranking update posted by the highlight is applied.
        ShadowLooper.idleMainLooper();
        assertEquals(1, rank().getAdapter().getItemCount());
        assertEquals("餐饮", rowText(0, R.id.tv_bill_rank_name));
        assertEquals("-10.0", rowText(0, R.id.tv_click_count_rank));
        // Bar 3, the Thursday, has no bills, so the ranking gives way to the empty view.
        chart.highlightValue(3, 0);
        assertEquals(View.GONE, rank().getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
        // income keeps the picked week
        home.findViewById(R.id.incomeTab).performClick();
        assertEquals("2024年3月10日", text(R.id.tvWeekDate));
        // The Sunday bar now holds the 5 income.
        assertEquals(5f, bars(chart).get(6).getY(), 0.001);
        assertEquals("5.0", text(R.id.tvStart));
    }

    @Test
    public void monthTabShowsMonthsOfTheChosenYear() {
        bill(date(2024, 3, 15), "25", 0, "餐饮");
        bill(date(2024, 1, 2), "7", 0, "餐饮");
        bill(date(2025, 3, 15), "99", 0, "餐饮");
        open();
        tab(1);
        // The day is ignored on this tab; only the year and month show in the label.
        pick(R.id.tvMonthDate, 2024, 3, 1);
        assertEquals("2024年3月", text(R.id.tvMonthDate));
        BarChart chart = home.findViewById(R.id.scrollChart);
        assertEquals(12, bars(chart).size());
        // The 2025 bill stays out of the 2024 bars: January holds 7 at index 0 and March holds 25
        // at index 2.
        assertEquals(7f, bars(chart).get(0).getY(), 0.001);
        assertEquals(25f, bars(chart).get(2).getY(), 0.001);
        assertEquals(2, chart.getHighlighted()[0].getX(), 0);
        assertEquals("25.0", text(R.id.tvStart));
    }

    @Test
    public void customRangeRefusesAnEndBeforeTheStart() {
        bill(date(2024, 3, 4), "10", 0, "餐饮");
        bill(date(2024, 3, 13), "20", 0, "餐饮");
        bill(date(2024, 3, 14), "40", 0, "餐饮");
        open();
        tab(3);
        pick(R.id.tvStartDate, 2024, 3, 4);
        pick(R.id.tvEndDate, 2024, 3, 13);
        BarChart chart = home.findViewById(R.id.scrollChart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // Ten days, 3-4 through 3-13 inclusive, take the scrolling chart, unlike the single-day
        // range.
        assertEquals(10, bars(chart).size());
        assertEquals("3-13", chart.getXAxis().getValueFormatter().getFormattedValue(9));
        // Only the 10 and 20 fall in range; the 40 of 3-14 is outside.
        assertEquals("30.0", text(R.id.tvStart));
        pick(R.id.tvEndDate, 2024, 3, 3);
        assertEquals("结束时间不能早于开始时间", TestApp.toastText());
        // The refused end keeps its label, and the total stays at 30.0.
        assertEquals("2024年3月13日", text(R.id.tvEndDate));
        assertEquals("30.0", text(R.id.tvStart));
        pick(R.id.tvStartDate, 2024, 3, 14);
        // A start after the end is refused too, and the start label stays.
        assertEquals("2024年3月4日", text(R.id.tvStartDate));
    }

    @Test
    public void yearRankingFollowsTheChosenType() {
        Calendar now = Calendar.getInstance();
        bill(now, "50", 0, "餐饮");
        bill(now, "100", 1, "工资");
        bill(now, "300", 1, "奖金");
        open();
        tab(2);
        assertEquals("50.0", text(R.id.tvStart));
        home.findViewById(R.id.incomeTab).performClick();
        ShadowLooper.idleMainLooper();
        // Income totals 100 + 300 = 400, and the header texts switch to income.
        assertEquals("400.0", text(R.id.tvStart));
        assertEquals("总收入", text(R.id.tvMonth));
        assertEquals("年度收入排行", text(R.id.tvEnd));
        assertEquals("奖金", rowText(0, R.id.tv_bill_rank_name));
        // Progress is each income's share of 400: 300 gives 75 and 100 gives 25; 奖金 leads as the
        // larger.
        assertEquals(75, ((SeekBar) row(0).findViewById(R.id.progress_horizontal_budget)).getProgress());
        assertEquals(25, ((SeekBar) row(1).findViewById(R.id.progress_horizontal_budget)).getProgress());
        home.findViewById(R.id.expenseTab).performClick();
        ShadowLooper.idleMainLooper();
        // Back on expense, only the 50 remains in the ranking.
        assertEquals(1, rank().getAdapter().getItemCount());
        assertEquals("50.0", rowText(0, R.id.tv_click_count_rank));
    }

    private void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The chart page is reached through its home entry, then the looper is idled so the page
        // loads.
        home.findViewById(R.id.tv_home_chart).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void tab(int position) {
        RecyclerView tabs = home.findViewById(R.id.rvTab);
        // The child index matches the tab position only while all tabs are laid out as children.
        tabs.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pick(int field, int year, int month, int day) {
        home.findViewById(field).performClick();
        ViewGroup content = home.findViewById(android.R.id.content);
        // The popup is taken as the last child added to the content view.
        TimePopup popup = (TimePopup) content.getChildAt(content.getChildCount() - 1);
        // Year items start at 1950, and month and day items at 0, so 2024-03-10 becomes items 74,
        // 2 and 9.
        popup.binding.yearWheelView.setCurrentItem(year - 1950);
        popup.binding.monthWheelView.setCurrentItem(month - 1);
        popup.binding.dayWheelView.setCurrentItem(day - 1);
        popup.findViewById(R.id.tvTimeConfirm).performClick();
        ShadowLooper.idleMainLooper();
        // A confirmed popup removes itself from the view tree.
        assertNull(popup.getParent());
    }

    private RecyclerView rank() {
        return home.findViewById(R.id.rvRank);
    }

    private View row(int position) {
        return rank().findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static List<Entry> bars(BarChart chart) {
        // The first data set's entry list is cast through List<?> so it can be read as
        // List<Entry>; the cast is unchecked.
        return (List<Entry>) (List<?>) chart.getData().getDataSets().get(0).getEntries();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Noon keeps the bill well inside its day; milliseconds keep their current value because
        // the calendar is not cleared.
        c.set(year, month - 1, day, 12, 0, 0);
        return c;
    }

    private static void bill(Calendar at, String money, int type, String sort) {
        // All bills share sort ID 1010 and differ only by name, which is what the ranking groups
        // on.
        BillManager.getInstance().add(new MyBillBean(1010, R.drawable.ic_add, sort, sort, at.getTimeInMillis(), money, "", type));
    }
}
