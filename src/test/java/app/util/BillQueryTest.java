/*
 * Checks how BillQuery groups bills from the shared BillManager into monthly, yearly and daily
 * buckets and ranks the sorts inside each bucket. add records a bill at an exact local time using
 * one of SortProvider's default sorts by index, and dates flattens a bucket list into its labels
 * joined by "|", so order and membership are checked in one assertion. Monthly buckets skip empty
 * months, while yearly and daily buckets keep empty periods with zero totals.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyRankBean;
import flc.ast.bean.MySortBean;
import flc.ast.manager.BillManager;

/** The period bucketing and per-sort ranking of the bill overview, detail and charts. */
@RunWith(RobolectricTestRunner.class)
public class BillQueryTest {

    /**
     * m is 1-based and converted to Calendar's 0-based month; clear() first so seconds and
     * milliseconds are 0 and the time is exact. type 0 is an expense and 1 an income, as the
     * rankings below show.
     */
    private static void add(int y, int m, int d, int hour, int sort, String money, int type) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, hour, 0);
        MySortBean s = SortProvider.getSortList().get(sort);
        BillManager.getInstance().add(new MyBillBean(s.getSortId(), s.icon, s.name, s.name, c.getTimeInMillis(), money, "", type));
    }

    /**
     * Each label is followed by "|"; an empty list gives "".
     */
    private static String dates(List<BillTimeBean> list) {
        StringBuilder sb = new StringBuilder();
        for (BillTimeBean b : list) sb.append(b.getDate()).append('|');
        return sb.toString();
    }

    @Test
    public void monthlyBucketsRunFromTheFirstBillToTheShownMonthNewestFirst() {
        add(2025, 1, 3, 9, 0, "10", 0);
        // 23:00 on a month's last day and 00:00 on the next bill's first day test that bills near
        // a boundary land in the right month.
        add(2025, 1, 31, 23, 0, "5.5", 0);
        add(2025, 1, 20, 9, 1, "30", 0);
        add(2025, 1, 21, 9, 2, "200", 1);
        add(2025, 3, 1, 0, 1, "8", 0);
        add(2025, 5, 2, 9, 1, "99", 0);
        // Kind 0 ranks expenses; buckets run from the first bill's month up to the shown month,
        // newest first.
        ArrayList<BillTimeBean> months = BillQuery.getMonthlyBills(0, "2025年4月");
        // February has no bills and is left out; May lies after the shown month.
        assertEquals("2025年3月|2025年1月|", dates(months));
        BillTimeBean jan = months.get(1);
        // Expenses are 10 + 5.5 in sort 0 and 30 in sort 1, 45.5 in all; the single income gives
        // 200.
        assertEquals(15.5 + 30, jan.outAmount, 0);
        assertEquals(200, jan.putAmount, 0);
        // The ranking sums each expense sort, largest first, with the sort's name, icon and kind.
        List<MyRankBean> rank = jan.items;
        // Only the two expense sorts are ranked: sort 1 at 30 above sort 0 at 15.5, with amounts
        // written as doubles such as "30.0".
        assertEquals(2, rank.size());
        MySortBean s1 = SortProvider.getSortList().get(1);
        assertEquals(s1.name, rank.get(0).rankName);
        assertEquals(s1.icon, rank.get(0).rankImg);
        assertEquals(0, rank.get(0).kind);
        assertEquals("30.0", rank.get(0).money);
        assertEquals(SortProvider.getSortList().get(0).name, rank.get(1).rankName);
        assertEquals("15.5", rank.get(1).money);
        // The income ranking holds only incomes.
        List<MyRankBean> income = ((BillTimeBean) BillQuery.getMonthlyBills(1, "2025年1月").get(0)).items;
        assertEquals(1, income.size());
        assertEquals("200.0", income.get(0).money);
        assertEquals(1, income.get(0).kind);
    }

    @Test
    public void yearlyBucketsKeepEveryYearAndDailyBucketsEveryDay() {
        add(2023, 6, 1, 9, 0, "4", 0);
        add(2025, 2, 1, 9, 0, "6", 1);
        add(2026, 1, 1, 9, 0, "9", 0);
        ArrayList<BillTimeBean> years = BillQuery.getYearlyBills(0, "2025年");
        // The year with no bills is kept with zero totals, and the year after the shown one is
        // left out.
        assertEquals("2025年|2024年|2023年|", dates(years));
        assertEquals(6, years.get(0).putAmount, 0);
        assertEquals(0, years.get(1).outAmount + years.get(1).putAmount, 0);

        add(2025, 1, 31, 23, 1, "2", 0);
        // Both ends of the day range are included, and the first day is listed though it has no
        // bills; a bill at 23:00 still counts on its own day.
        ArrayList<BillTimeBean> days = BillQuery.getDailyBills(0, 1, "2025年1月30日", "2025年2月1日");
        assertEquals("2025年1月30日|2025年1月31日|2025年2月1日|", dates(days));
        assertEquals(2, days.get(1).outAmount, 0);
        assertEquals(6, days.get(2).putAmount, 0);
        // Label style 2 writes days as "yyyy M-d" instead of the style 1 form.
        assertEquals("2025 1-30|2025 1-31|2025 2-1|", dates(BillQuery.getDailyBills(0, 2, "2025年1月30日", "2025年2月1日")));
        // A start after the end gives an empty list.
        assertEquals(0, BillQuery.getDailyBills(0, 1, "2025年2月1日", "2025年1月30日").size());
    }
}
