/*
 * Builds a month BillDetailActivity with one expense and exports it as CSV, then as JSON. It opens
 * ExportActivity from the intent the JSON export starts and checks that both files are listed.
 * Sharing is checked through a chooser whose inner ACTION_SEND carries the file's MIME type and
 * Uri. Each file is then deleted until the empty view shows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import app.util.SortProvider;
import flc.ast.R;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MySortBean;
import flc.ast.manager.BillManager;

/** The exported files screen, reached from an export on the bill detail. */
@RunWith(RobolectricTestRunner.class)
public class ExportActivityTest {

    @Test
    public void listsSharesAndDeletesExportedFiles() {
        Calendar now = Calendar.getInstance();
        MySortBean s = SortProvider.getSortList().get(0);
        BillManager.getInstance().add(new MyBillBean(s.getSortId(), s.icon, s.name, s.name, now.getTimeInMillis(), "12.5", "", 0));
        String month = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class);
        i.putExtra("Kind", 0).putExtra("STime", month).putExtra("ETime", "");
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, i).setup().get();
        // CSV goes first so that both files exist when the JSON export starts the file screen.
        detail.findViewById(R.id.fileCsv).performClick();
        detail.findViewById(R.id.fileOut).performClick();
        ExportActivity a = Robolectric.buildActivity(ExportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.rvFile);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.llEmpty).getVisibility());

        // Exported files take the month screen's title, for example 3月账单 for March.
        String title = (now.get(Calendar.MONTH) + 1) + "月账单";
        row(list, title + ".json").findViewById(R.id.tvFileShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT; its stream Uri ends with the file
        // name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/json", send.getType());
        assertEquals(title + ".json", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        row(list, title + ".csv").findViewById(R.id.tvFileShare).performClick();
        // The type follows the extension: text/csv here, application/json above.
        assertEquals("text/csv", ((Intent) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        row(list, title + ".csv").findViewById(R.id.tvFileDelete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, title + ".json").findViewById(R.id.tvFileDelete).performClick();
        // Deleting the last file swaps the list for the empty view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    private static View row(RecyclerView list, String name) {
        // Idles first so a list change posted by a delete is applied, then lays the list out at
        // 1080 × 2000. Bound rows are searched by file name, so the check does not depend on row
        // order; a missing row fails the test.
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_file_name)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }
}
