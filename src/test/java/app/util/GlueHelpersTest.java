/*
 * Exercises small helpers under Robolectric: BillQuery's counters, byte cipher, chunked logging,
 * recursive delete and network naming; SortProvider's system-property, ad-parameter and JSON
 * helpers; StringCache's expiry; SplashAdWrapper's JSON and packed-block output; and the time and
 * rank comparators with the signed-amount input filter. network() sets both the connectivity and
 * telephony shadows before asking BillQuery for a name, so each case depends only on the two
 * values passed. Assertions compare built strings or byte ranges so one check covers several
 * results.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.SpannedString;

import app.bill.chart.TimeComparator;
import app.feed.AdType;
import app.feed.CellType;
import app.feed.FeedItem;
import app.store.CacheEntry;
import app.store.StringCache;
import app.ui.listener.SplashAdWrapper;

import flc.ast.activity.DecimalInputFilter;
import flc.ast.activity.RankComparator;
import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyRankBean;
import flc.ast.bean.MyTimeBean;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import sign.SignInfo;

@RunWith(RobolectricTestRunner.class)
public class GlueHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A negative connection means no active network; otherwise a connected NetworkInfo of that
     * type is installed, and mobile sets the telephony network type.
     */
    private String network(int connection, int mobile) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(connection < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, connection, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(mobile);
        return BillQuery.getNetworkType2(context);
    }

    @Test
    public void billQueryHelpers() throws Exception {
        // Each key counts on its own from 1: two calls on "seq" give 1 then 2, and a new key
        // starts again at 1.
        assertEquals(List.of(1L, 2L, 1L), List.of(BillQuery.nextSequence(context, "seq"), BillQuery.nextSequence(context, "seq"),
                BillQuery.nextSequence(context, "other")));

        byte[] plain = "记账 bill 12.50".getBytes("UTF-8");
        // Applying crypt once changes the bytes and applying it again restores them, so it is its
        // own inverse.
        byte[] sealed = BillQuery.crypt(plain.clone());
        assertFalse(Arrays.equals(plain, sealed));
        assertArrayEquals(plain, BillQuery.crypt(sealed));

        // Lines are logged in pieces of at most 4000 characters; level 5 logs as a warning, others as debug.
        BillQuery.logLong(5, "x".repeat(4500) + "\nabc", null);
        BillQuery.logLong(4, "failed", new IllegalStateException("boom"));
        List<String> lines = new ArrayList<>();
        ShadowLog.getLogsForTag("OkHttp").forEach(line -> lines.add(line.type + " " + line.msg.length()));
        assertEquals(List.of("5 4000", "5 500", "5 3", "3 6"), lines.subList(0, 4));
        assertTrue(ShadowLog.getLogsForTag("OkHttp").get(4).msg.contains("boom"));

        File root = new File(context.getFilesDir(), "tree");
        // A nested directory with a file and a top-level file, so the delete must empty
        // directories before removing them.
        assertTrue(new File(root, "a/b").mkdirs() && new File(root, "a/b/c.txt").createNewFile() && new File(root, "d").createNewFile());
        BillQuery.deleteRecursively(root.getPath());
        assertFalse(root.exists());

        // WiFi gives "wifi", LTE "4g", HSPA "3g", EDGE falls back to "mobile", and no network
        // gives "".
        assertEquals(List.of("wifi", "4g", "3g", "mobile", ""), List.of(network(ConnectivityManager.TYPE_WIFI, 0),
                network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE),
                network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA),
                network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE), network(-1, 0)));
    }

    @Test
    public void sortProviderHelpers() throws Exception {
        // A known property reads back as the SDK level; an unknown one gives "" rather than null.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), SortProvider.getSystemProperty("ro.build.version.sdk"));
        assertEquals("", SortProvider.getSystemProperty("no.such.property"));

        FeedItem item = new FeedItem();
        item.createTime = 99;
        item.adType = AdType.AD_UNION_FEED;
        item.cellType = CellType.LIVE_CARD;
        item.position = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra", "kept");
        // createTime becomes room_id, the ad and cell types become their lowercase names, position
        // 1 gives action "click", and entries of params are copied in.
        JSONObject json = SortProvider.buildAdParams(item, params);
        assertEquals("99 ad_union_feed live_card click kept", json.getString("room_id") + " " + json.getString("enter_from_merge")
                + " " + json.getString("enter_method") + " " + json.getString("action_type") + " " + json.getString("extra"));
        item.position = 2;
        // Position 2 switches the action to "draw".
        assertEquals("draw", SortProvider.buildAdParams(item, params).getString("action_type"));

        // Keys of the second object override the first and new keys are added, keeping order; a
        // null first object gives just the second's keys.
        assertEquals("{\"a\":1,\"b\":3,\"c\":4}", SortProvider.mergeJson(new JSONObject("{\"a\":1,\"b\":2}"),
                new JSONObject("{\"b\":3,\"c\":4}")).toString());
        assertEquals("{\"c\":4}", SortProvider.mergeJson(null, new JSONObject("{\"c\":4}")).toString());
        // The storage path is the app's external files directory.
        assertEquals(context.getExternalFilesDir(null).getPath(), SortProvider.getStoragePath(context));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cacheAndPackedBlocks() throws Exception {
        StringCache.put("token", "abc");
        StringCache.put("empty", null);
        // The null value reads back as "", otherwise the concatenation would end in "null".
        assertEquals("abc", StringCache.get("token") + StringCache.get("empty"));
        ((CacheEntry) StringCache.cache.get("token")).savedAt -= 86400000L;
        assertNull(StringCache.get("token"));
        assertFalse(StringCache.cache.containsKey("token"));

        SplashAdWrapper map = new SplashAdWrapper();
        ((LinkedHashMap<Object, Object>) map.target).put("b", 1);
        ((LinkedHashMap<Object, Object>) map.target).put("a", "x");
        // Entries come out as [key, value] pairs in insertion order; a target that is not a map
        // gives "[]".
        assertEquals("[[\"b\",1],[\"a\",\"x\"]]", map.toJsonString());
        assertEquals("[]", new SplashAdWrapper("not a map").toJsonString());

        // Marker, product code, time and state low byte first, sign version and type, the digest: 24 bytes plus it.
        byte[] signature = {9, 8, 7};
        // The checks read bytes 0-10 (marker 1, "AB", time low byte first), 13-14 (version 2, type
        // 3), 15-30 (MD5 of the signature) and 31-32 (0x0A0B as 0x0B, 0x0A).
        byte[] block = (byte[]) SplashAdWrapper.build("AB", 0x0102030405060708L, new SignInfo((byte) 2, (byte) 3, signature),
                (short) 0x0A0B, null).target;
        assertEquals(40, block.length);
        assertArrayEquals(new byte[]{1, 'A', 'B', 8, 7, 6, 5, 4, 3, 2, 1}, Arrays.copyOf(block, 11));
        assertArrayEquals(new byte[]{2, 3}, Arrays.copyOfRange(block, 13, 15));
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(signature), Arrays.copyOfRange(block, 15, 31));
        assertArrayEquals(new byte[]{0x0B, 0x0A}, Arrays.copyOfRange(block, 31, 33));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void comparatorsAndSignedAmountFilter() {
        List<BillTimeBean> years = new ArrayList<>();
        List<MyTimeBean> days = new ArrayList<>();
        List<MyRankBean> ranks = new ArrayList<>();
        // Years 2009, 2010 and 2001, days 9, 10 and 1, and ranks worth 9.5, 10.5 and 1.5, added
        // out of order.
        for (String s : new String[]{"9", "10", "1"}) {
            years.add(new BillTimeBean("20" + (s.length() == 1 ? "0" : "") + s + "年", 0, 0, new ArrayList()));
            days.add(new MyTimeBean("12月" + s + "日", "", 0, 0, new ArrayList<>()));
            ranks.add(new MyRankBean(1, 0, 0, s));
            ranks.get(ranks.size() - 1).money = s + ".5";
        }
        // Both comparators put the newest first by number, not by text, or "9" would sort above
        // "10".
        years.sort(new TimeComparator(0));
        days.sort(new TimeComparator(1));
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            order.append(years.get(i).getDate()).append(days.get(i).date);
        }
        assertEquals("2010年12月10日2009年12月9日2001年12月1日", order.toString());
        for (int kind = 0; kind < 2; kind++) {
            // Each kind sorts by amount, largest first; resorting by text afterwards gives "1.5",
            // "10.5", "9.5", so the next kind starts out of order.
            ranks.sort(new RankComparator(kind));
            assertEquals("10.5 9.5 1.5", ranks.get(0).money + " " + ranks.get(1).money + " " + ranks.get(2).money);
            ranks.sort((a, b) -> a.money.compareTo(b.money));
        }

        // null accepts the typed text, "" refuses it: one minus sign, at the start; one point.
        DecimalInputFilter signed = new DecimalInputFilter(0);
        // Arguments are the typed text, its range, the existing text and the replaced range: a
        // minus goes in only at position 0 of text without one, and a point only where none
        // exists.
        assertNull(signed.filter("-", 0, 1, new SpannedString("5"), 0, 0));
        assertEquals("", signed.filter("-", 0, 1, new SpannedString("5"), 1, 1));
        assertEquals("", signed.filter("-", 0, 1, new SpannedString("-5"), 0, 0));
        assertEquals("", signed.filter(".", 0, 1, new SpannedString("1.2"), 3, 3));
        assertNull(signed.filter(".", 0, 1, new SpannedString("12"), 2, 2));
    }
}
