/*
 * Builds BillDetailActivity from one of two sources: the intent a BillActivity row click starts,
 * or a hand-made intent carrying Kind, STime and ETime. Bills are stored beforehand through add.
 * The first test checks the month totals, the pie legend, which of two bar charts shows, and the
 * expense and income rankings. The second checks a custom range and its CSV export under File_Bill
 * in the app's files directory. It then checks the JSON export that starts ExportActivity, and the
 * import of that JSON through FileInPopup on another month's screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.util.SortProvider;
import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MySortBean;
import flc.ast.manager.BillManager;
import flc.ast.popup.FileInPopup;

/** The bill detail and its JSON / CSV files. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest {

    @Test
    public void periodRowOpensDetailWithBreakdownBarsAndRankings() {
        Calendar now = Calendar.getInstance();
        Calendar prev = (Calendar) now.clone();
        prev.add(Calendar.MONTH, -1);
        String[] amounts = {"50", "40", "30", "20", "10", "5"};
        // Six expenses on sorts 0 to 5, with times a millisecond apart, 155 in all.
        for (int i = 0; i < amounts.length; i++) add(now.getTimeInMillis() + i, i, amounts[i], 0, "");
        // Adds one income this month and one expense a month earlier. This month's balance is 100
        // − 155 = −55, and the earlier month gets its own bar.
        add(now.getTimeInMillis() + 9, 7, "100", 1, "");
        add(prev.getTimeInMillis(), 8, "3", 0, "");
        BillActivity overview = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView periods = overview.findViewById(R.id.rvBillList);
        periods.findViewHolderForAdapterPosition(0).itemView.performClick();
        BillDetailActivity d = Robolectric.buildActivity(BillDetailActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();

        assertEquals((now.get(Calendar.MONTH) + 1) + "月账单", text(d, R.id.tvBillTitle));
        assertEquals("155.0|100.0|-55.0", text(d, R.id.tvOut) + "|" + text(d, R.id.tvPut) + "|" + text(d, R.id.tvBalance));
        // The top four expense sorts, then the rest as 其他, each with its share of the expense.
        List<String> s = new ArrayList<>();
        for (int i = 0; i < 4; i++) s.add(SortProvider.getSortList().get(i).name);
        s.add("其他");
        assertEquals(s, texts(d.findViewById(R.id.rvLegend), R.id.tv_colorviw_des_name));
        // Shares are of the 155 expense: 50/155 = 32.26 % shows as 32.3 %, and the rest, 10 + 5 =
        // 15, gives 9.7 %.
        assertEquals(Arrays.asList("32.3%", "25.8%", "19.4%", "12.9%", "9.7%"), texts(d.findViewById(R.id.rvLegend), R.id.textView104));
        assertEquals("15.0", texts(d.findViewById(R.id.rvLegend), R.id.textView103).get(4));
        assertEquals(View.VISIBLE, d.findViewById(R.id.pieChart).getVisibility());
        // Two months of bars fit the short chart.
        assertEquals(View.VISIBLE, d.findViewById(R.id.barChartOut).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.barChartOutScroll).getVisibility());

        RecyclerView outRank = d.findViewById(R.id.rvOutRank);
        // The out ranking shows three of the six sorts until rightTV expands it; a second tap
        // collapses it again.
        assertEquals(3, outRank.getAdapter().getItemCount());
        d.findViewById(R.id.rightTV).performClick();
        assertEquals(6, outRank.getAdapter().getItemCount());
        d.findViewById(R.id.rightTV).performClick();
        assertEquals(3, outRank.getAdapter().getItemCount());
        assertEquals(Arrays.asList(SortProvider.getSortList().get(7).name), texts(d.findViewById(R.id.rvInRank), R.id.tv_bill_rank_name));
        // Picking the earlier month's bar shows that month's ranking.
        ((BarChart) d.findViewById(R.id.barChartOut)).highlightValue(1, 0);
        assertEquals(Arrays.asList(SortProvider.getSortList().get(8).name), texts(outRank, R.id.tv_bill_rank_name));
        assertEquals(Arrays.asList("-3.0"), texts(outRank, R.id.tv_click_count_rank));
    }

    @Test
    public void customRangeExportsCsvAndJsonAndImportsTheJson() throws Exception {
        // The bills straddle the 2025年1月1日 to 2025年1月10日 range. The December 31 and January 11
        // bills fall outside, leaving 5 + 7 = 12 out and 20 in.
        add(at(2024, 12, 31, 20), 0, "100", 0, "");
        // The remark holds a comma and quotes to exercise CSV escaping; the next bill's null
        // remark is written as an empty field.
        add(at(2025, 1, 1, 0), 0, "5", 0, "a,\"b\"");
        add(at(2025, 1, 5, 12), 2, "20", 1, null);
        // at moves hour 23 to 23:59, the last minute of the end day, which must still count.
        add(at(2025, 1, 10, 23), 1, "7", 0, "plain");
        add(at(2025, 1, 11, 0), 0, "100", 0, "");
        BillDetailActivity d = detail(2, "2025年1月1日", "2025年1月10日");
        assertEquals("12.0|20.0|8.0", text(d, R.id.tvOut) + "|" + text(d, R.id.tvPut) + "|" + text(d, R.id.tvBalance));
        // Ten days are more bars than the short chart takes.
        assertEquals(View.VISIBLE, d.findViewById(R.id.barChartOutScroll).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.barChartOut).getVisibility());

        // The file is named after the two range labels joined by a dash.
        d.findViewById(R.id.fileCsv).performClick();
        String name = "2025年1月1日-2025年1月10日";
        assertEquals("CSV导出成功: " + name + ".csv", TestApp.toastText());
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "File_Bill");
        List<String> lines = Files.readAllLines(new File(dir, name + ".csv").toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.contains("Type,Custom Report"));
        // Seven report lines come first, then this column row, then one line per bill.
        assertEquals("ID,Type,CategoryID,CategoryImg,CategoryName,AMoney,Description,Date", lines.get(7));
        // Only the bills of the range, the whole end day included; quotes and commas are escaped.
        assertEquals(11, lines.size());
        MySortBean s0 = SortProvider.getSortList().get(0);
        // The bill's time serves as both ID and Date. The remark is wrapped in quotes, with each
        // inner quote doubled.
        assertEquals(at(2025, 1, 1, 0) + ",Expense," + s0.getSortId() + "," + s0.icon + "," + s0.name
                + ",5,\"a,\"\"b\"\"\"," + at(2025, 1, 1, 0), lines.get(8));
        assertTrue(lines.get(9).contains(",Income,") && lines.get(9).contains(",20,,"));
        // Rows run by time, so the 23:59 bill is last.
        assertTrue(lines.get(10).startsWith(at(2025, 1, 10, 23) + ",Expense,"));

        d.findViewById(R.id.fileOut).performClick();
        assertEquals("导出成功", TestApp.toastText());
        assertEquals(ExportActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        // A month screen imports the file: only the .json is offered, and picking it reloads.
        BillDetailActivity month = detail(0, "2025年3月", "");
        // A month without bills shows "0" here, not "0.0".
        assertEquals("0", text(month, R.id.tvOut));
        month.findViewById(R.id.fileIn).performClick();
        FileInPopup popup = find(month.findViewById(android.R.id.content));
        RecyclerView files = popup.findViewById(R.id.rvFile);
        // Only the .json file is offered, though the .csv sits in the same folder.
        assertEquals(Arrays.asList(name + ".json"), texts(files, R.id.tv_file_name));
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // After the import, the title shows the range name and the ten days of data bring back the
        // scrolling chart.
        assertEquals(name, text(month, R.id.tvBillTitle));
        assertEquals("12.0", text(month, R.id.tvOut));
        assertEquals(View.VISIBLE, month.findViewById(R.id.barChartOutScroll).getVisibility());
    }

    /**
     * Clears the calendar so seconds and milliseconds are zero. Hour 23 gets 59 more minutes, so
     * at(2025, 1, 10, 23) is 23:59 local time.
     */
    private static long at(int y, int m, int d, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, hour, 0);
        return c.getTimeInMillis() + (hour == 23 ? 59 * 60000 : 0);
    }

    /**
     * Unlike BillActivityTest's add, no offset is applied, so callers must pass distinct times;
     * remark may be null.
     */
    private static void add(long time, int sort, String money, int type, String remark) {
        MySortBean s = SortProvider.getSortList().get(sort);
        BillManager.getInstance().add(new MyBillBean(s.getSortId(), s.icon, s.name, s.name, time, money, remark, type));
    }

    private static BillDetailActivity detail(int kind, String start, String end) {
        // Kind 0 is a month and kind 2 a custom range; a month passes an empty ETime.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class);
        i.putExtra("Kind", kind).putExtra("STime", start).putExtra("ETime", end);
        return Robolectric.buildActivity(BillDetailActivity.class, i).setup().get();
    }

    private static String text(BillDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> texts(RecyclerView list, int id) {
        // A fixed layout binds every row, so the 5000 px height has to fit all of them; texts are
        // read in adapter order.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Searches depth-first under the content view for the FileInPopup; returns null if there is
     * none.
     */
    private static FileInPopup find(View v) {
        if (v instanceof FileInPopup) return (FileInPopup) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FileInPopup p = find(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
