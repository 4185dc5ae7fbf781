/*
 * Robolectric tests for log upload and crash reporting. uploadLogs is run over a temporary folder
 * of dated .log files, first without a service that answers and then with a stub that answers
 * success. Without an answer, the older logs are deleted and the newest past log is kept. With a
 * success answer, that log is sent Base64-packed as a JSON "error" field and then deleted. Today's
 * log is never sent. The crash test checks that a CrashReportTask writes one "CrashUpload" log
 * only once I.a_2.e is set.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.callback.ResultCallback;
import app.crash.CrashReportTask;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tracking.TrackUploader;

@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built in the same yyyyMMdd.log form as the fixture names, so it is the file the assertions
     * expect to survive every upload.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";

    /**
     * Each call makes a fresh folder and writes "log of <name>" into each file, the text the
     * upload assertion later reads back from the payload.
     */
    private File logs(String... names) throws IOException {
        File dir = folder.newFolder();
        for (String name : names) {
            try (FileWriter writer = new FileWriter(new File(dir, name))) {
                writer.write("log of " + name);
            }
        }
        return dir;
    }

    /**
     * dir.list gives no set order, so sorting makes the result comparable with the expected
     * arrays; the yyyyMMdd names sort by date.
     */
    private static String[] left(File dir) {
        String[] names = dir.list();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void uploadLogsKeepsTodayDeletesUploadedAndKeepsNewestOnFailure() throws Exception {
        // The bug-track service gives no reply: the older logs go, the newest stays for next time.
        File dir = logs("20240101.log", "20240102.log", "20240103.log", today);
        ResultCallback.uploadLogs(new ResultCallback(0, dir, null));
        assertArrayEquals(new String[]{"20240103.log", today}, left(dir));

        // The shared service target is swapped for a stub and put back in finally, so other tests
        // see the original.
        Object service = TrackUploader.service.target;
        String[] sent = new String[1];
        TrackUploader.service.target = new BugTrackMessageService() {
            public String logCollect(String payload) {
                // The payload arrives as one-line Base64 of UTF-8 JSON; decoding it here lets the
                // test read the "error" field.
                sent[0] = new String(Base64.decode(payload, Base64.NO_WRAP));
                return "{\"success\":true}";
            }
        };
        try {
            ResultCallback.uploadLogs(new ResultCallback(0, dir, null));
            assertArrayEquals(new String[]{today}, left(dir));
            JSONObject json = new JSONObject(sent[0]);
            assertEquals("log of 20240103.log", json.getString("error"));
            // Only today's log: nothing to upload.
            sent[0] = null;
            ResultCallback.uploadLogs(new ResultCallback(0, dir, null));
            assertEquals(null, sent[0]);
            assertArrayEquals(new String[]{today}, left(dir));
        } finally {
            TrackUploader.service.target = service;
        }
    }

    @Test
    public void crashReportIsFiledOnlyOnceTheCrashContextIsSet() throws Exception {
        new CrashReportTask("{\"k\":1}").run();
        assertTrue(ShadowLog.getLogsForTag("CrashUpload").isEmpty());

        I.a_2.e = new I.a_2(RuntimeEnvironment.getApplication());
        try {
            new CrashReportTask("{\"k\":1}").run();
            List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("CrashUpload");
            // Polls up to 200 times at 10 ms, about two seconds, so a report logged after run
            // returns is still counted.
            for (int i = 0; i < 200 && reports.isEmpty(); i++) {
                Thread.sleep(10);
                reports = ShadowLog.getLogsForTag("CrashUpload");
            }
            assertEquals(1, reports.size());
            String report = reports.get(0).msg;
            assertTrue(report, report.startsWith("23 ") && report.contains("CUSTOM_JAVA") && report.contains("\"userdefine\":1"));
        } finally {
            // Cleared in finally so later tests start without the crash context set.
            I.a_2.e = null;
        }
    }
}
