/*
 * Robolectric tests for the app-server reply callbacks. Each callback is fed a transport failure
 * and then server replies through onResult. What it passes on is recorded as [ok, message, value]
 * in results. The checks cover how codes map to flags, URL, key and switch beans, string storage
 * in SPUtils, and the -1 code of failed order, bucket and STS requests. They also check how the
 * switch callbacks cache their bean JSON under a key.
 */
package app.remote.api;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersys.lib.oss.bean.BucketInfo;
import com.stark.usersys.lib.oss.bean.StsInfo;

import java.util.ArrayList;
import java.util.List;

import order.OrderInfoCallback;
import oss.BucketInfoCallback;
import oss.StsInfoCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.KmApiService;
import stark.common.apis.stk.bean.ApiUrl;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class ServerRepliesTest {
    private final List<List<Object>> results = new ArrayList<>();
    // Each call to told becomes one [ok, msg, value] list, the form every assertion compares
    // against.
    private final IReqRetCallback told = (ok, msg, value) -> results.add(asList(ok, msg, value));

    private static AppServerBaseApiRet reply(int code, Object data) {
        AppServerBaseApiRet ret = new AppServerBaseApiRet();
        ret.code = code;
        // The message carries the code, so "msg7" in a result shows which reply it came from.
        ret.message = "msg" + code;
        ret.data = data;
        return ret;
    }

    private static AppSwitchBean bean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }

    /** No reply (transport failed), then each reply; gives what the callback was told. */
    private List<List<Object>> answer(BaseApi.IObserverCallback callback, AppServerBaseApiRet... replies) {
        results.clear();
        // The failure case always comes first, so index 1 onward are the replies in the order
        // given.
        callback.onResult(false, "offline", null);
        for (AppServerBaseApiRet ret : replies) {
            callback.onResult(true, "ok", ret);
        }
        // Returns a copy, so the next answer's clear does not empty a list that is still being
        // compared.
        return new ArrayList<>(results);
    }

    @Test
    public void repliesMapToTheirResults() {
        // Code 0 gives true; any other code, here 7, gives false, and so does no reply.
        assertEquals(asList(asList(false, "offline", false), asList(true, "msg0", true), asList(false, "msg7", false)),
                answer(new CodeResultCallback(told), reply(0, null), reply(7, null)));
        ApiUrl url = new ApiUrl();
        url.url = "https://host/a";
        // The URL is passed on for codes 0 and 3 even though only 0 counts as success; a reply
        // with no data gives null.
        assertEquals(asList(asList(false, "offline", null), asList(true, "msg0", "https://host/a"), asList(false, "msg3", "https://host/a"),
                asList(false, "msg4", null)), answer(new UrlResultCallback(told), reply(0, url), reply(3, url), reply(4, null)));
        // A reply with code 5 and data is reported as success; the lambda turns the info into
        // "key" so the list compares by value.
        assertEquals(asList(asList(false, "offline", null), asList(true, "msg5", "key")),
                answer(new KeyInfoCallback((ok, msg, info) -> told.onResult(ok, msg, info == null ? null : "key")),
                        reply(5, new stark.common.apis.stk.bean.KmKeyInfo())));
        AppSwitchBean on = bean(1);
        assertEquals(asList(true, "msg0", on), answer(new SwitchBeanCallback(told), reply(0, on)).get(1));
        // A non-empty string is stored; an empty one leaves the stored value.
        assertEquals(asList(true, "msg0", ""), answer(new PersistStringCallback(told, "k"), reply(0, "v1"), reply(0, "")).get(2));
        assertEquals("v1", SPUtils.getInstance().getString("k"));

        // Order, bucket and STS replies: a failed request is code -1 with no data.
        BaseApi.IObserverCallback[] coded = {new OrderInfoCallback((c, m, d) -> told.onResult(true, c + m, d)),
                new BucketInfoCallback((c, m, d) -> told.onResult(true, c + m, d)), new StsInfoCallback((c, m, d) -> told.onResult(true, c + m, d))};
        Object[] data = {new OrderInfo(), new BucketInfo(), new StsInfo()};
        for (int i = 0; i < 3; i++) {
            // These callbacks report a code instead of a flag, so the lambdas join code and
            // message into one string. For example, the transport failure becomes "-1offline" with
            // null data, and code 4 becomes "4msg4".
            assertEquals(asList(asList(true, "-1offline", null), asList(true, "4msg4", data[i])), answer(coded[i], reply(4, data[i])));
        }
        assertTrue(new KmApiClient("https://app.server.invalid/").createApiService() instanceof KmApiService);
    }

    @Test
    public void switchesCacheTheirValueAndReadItBack() {
        // Query: no reply and nothing cached is on; a reply is cached and read back when none comes.
        new SwitchQueryCallback(told, 0).onResult(false, "offline", null);
        // The reply's bean is cached as JSON under AppSwitchApi.getCacheKey("getPaySwitch"),
        // checked below; the following no-reply call reads that 0 back as false.
        new SwitchQueryCallback(told, 0).onResult(true, "ok", bean(0));
        new SwitchQueryCallback(told, 0).onResult(false, "offline", null);
        new SwitchQueryCallback(told, 1).onResult(false, "offline", null);
        assertEquals("{\"value\":0}", SPUtils.getInstance().getString(AppSwitchApi.getCacheKey("getPaySwitch")));
        // Result: mode 0 is on unless 0, mode 1 only for 1 (-1: none, not cached), others pass the value (2 for none).
        int[][] cases = {{0, 0}, {0, 2}, {0, -1}, {1, 1}, {1, 2}, {1, -1}, {2, 5}};
        for (int[] c : cases) {
            new SwitchResultCallback("s" + c[0], told, c[0]).onResult(true, "ok", bean(c[1]));
        }
        new SwitchResultCallback("s2", told, 2).onResult(true, "ok", null);
        // Bool: modes 0 and 1 are on only for 1; other modes are on unless a real value is not 1.
        new SwitchBoolCallback("b", told, 1).onResult(true, "ok", bean(1));
        // A null bean in mode 0 reports false and caches nothing, so "b" keeps the {"value":1}
        // from the line above.
        new SwitchBoolCallback("b", told, 0).onResult(true, "ok", null);
        // -1 counts as no value: mode 3 reports true for it and does not cache it, so "c" ends
        // with the 2 cached by the next line.
        new SwitchBoolCallback("c", told, 3).onResult(true, "ok", bean(-1));
        new SwitchBoolCallback("c", told, 3).onResult(true, "ok", bean(2));
        List<Object> values = new ArrayList<>();
        results.forEach(result -> values.add(result.get(2)));
        // The first four are the queries; then come the seven cases, the null mode-2 reply as 2,
        // and the four bool calls.
        assertEquals(asList(true, false, false, true, false, true, true, true, false, false, 5, 2, true, false, true, false), values);
        assertEquals(asList("{\"value\":2}", "{\"value\":2}", "{\"value\":1}", "{\"value\":2}"),
                asList(SPUtils.getInstance().getString("s0"), SPUtils.getInstance().getString("s1"), SPUtils.getInstance().getString("b"), SPUtils.getInstance().getString("c")));
    }
}
