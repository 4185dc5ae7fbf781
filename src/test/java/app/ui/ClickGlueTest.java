/*
 * Robolectric tests for click and callback glue. They cover stat callbacks that let a held-back
 * click go on, a router that drives the load-more row, and the WebPanel buttons with their
 * re-enable delay. They also cover a not-exported receiver and a hotspot request made through
 * retrofit2.PlatformCalls. Last, a ResultCallback must fail a WebSocketSession on a reply that is
 * no upgrade or on a transport error. Each test drives real views or library objects and checks
 * what a user or listener would see: text, status, enabled flags, started activities and received
 * values.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AddBillActivity;
import flc.ast.activity.BudgetActivity;
import flc.ast.fragment.FirstFragment;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import web.WebControllerImpl;
import web.WebPanel;
import websocket.WebSocketSession;

@RunWith(RobolectricTestRunner.class)
public class ClickGlueTest {

    @Test
    public void statCallbacksGoOnWithTheClickAndAmountsKeepTwoDecimals() {
        // An ad that ended well lets the budget screen's click go on: the amount popup opens.
        BudgetActivity budget = Robolectric.buildActivity(BudgetActivity.class).setup().get();
        // onStatOKCb lets the held-back click go on; idling the main looper runs anything it
        // posted, so the popup's field can be found.
        new ItemStatListener(2, budget, budget.findViewById(2131362227)).onStatOKCb();
        ShadowLooper.idleMainLooper();
        EditText amount = budget.findViewById(R.id.etMoney);
        amount.setText("12.345");
        // Input past two decimal places is cut: "12.345" becomes "12.34", and appending another
        // digit leaves it unchanged.
        assertEquals("12.34", amount.getText().toString());
        amount.append("6");
        assertEquals("12.34", amount.getText().toString());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FirstFragment bills = (FirstFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        // In the home screen, the same callback for the add icon starts AddBillActivity.
        new ItemStatListener(0, bills, bills.getView().findViewById(R.id.iv_add)).onStatOKCb();
        assertEquals(AddBillActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Implementing LoadMoreModule makes BaseQuickAdapter create the module that getLoadMoreModule
     * returns.
     */
    static class Pages extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
        Pages() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
        }
    }

    @Test
    public void loadMoreRowClickAndWebPanel() {
        Pages pages = new Pages();
        pages.setList(Collections.singletonList("a"));
        BaseLoadMoreModule module = pages.getLoadMoreModule();
        List<String> loads = new ArrayList<>();
        module.setOnLoadMoreListener(() -> loads.add("load"));
        // ClickRouter with kind 8 is the load-more case exercised here; the row view only has to
        // exist.
        ClickRouter router = new ClickRouter(module, 8);
        View row = new View(Robolectric.buildActivity(HomeActivity.class).get());
        // After a failed load, a click starts a new one. After the end, a click does nothing until
        // end clicks are enabled, and then it loads again. That makes two loads in all, as the
        // size check shows.
        module.loadMoreFail();
        router.onClick(row);
        assertEquals(LoadMoreStatus.Loading, module.getLoadMoreStatus());
        module.loadMoreEnd();
        router.onClick(row);
        assertEquals(LoadMoreStatus.End, module.getLoadMoreStatus());
        module.setEnableLoadMoreEndClick(true);
        router.onClick(row);
        assertEquals(LoadMoreStatus.Loading, module.getLoadMoreStatus());
        assertEquals(2, loads.size());

        // Web panel: no controller, no action; with one, the button pauses 256 ms around it.
        WebPanel panel = new WebPanel(Robolectric.buildActivity(HomeActivity.class).get());
        // With no controller the click is ignored, and the button stays enabled.
        panel.actionButton.performClick();
        assertTrue(panel.actionButton.isEnabled());
        panel.controller = new WebControllerImpl(() -> loads.add("action"));
        panel.actionButton.performClick();
        // The button stays disabled after the action has run, until the re-enable posted for 256
        // ms later has run.
        assertFalse(panel.actionButton.isEnabled());
        assertEquals("action", loads.get(2));
        // The reload button hides itself once it has reloaded.
        panel.reloadButton.performClick();
        assertEquals(View.INVISIBLE, panel.reloadButton.getVisibility());
        // Advancing the main looper by 256 ms runs the posted re-enable tasks for both buttons.
        ShadowLooper.idleMainLooper(256, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(panel.actionButton.isEnabled());
        assertTrue(panel.reloadButton.isEnabled());
    }

    @Test
    public void receiverHotspotAndWebSocketReplies() {
        Context context = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        // The intent below names this app's package, since a receiver registered as not exported
        // only takes broadcasts from its own app.
        retrofit2.PlatformCalls.registerNotExportedReceiver(context, new BroadcastReceiver() {
            public void onReceive(Context c, Intent intent) {
                got.add(intent.getAction());
            }
        }, new IntentFilter("glue.PING"));
        context.sendBroadcast(new Intent("glue.PING").setPackage(context.getPackageName()));
        // Broadcast delivery is queued on the main looper, so it must be idled before got is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("glue.PING"), got);
        // The hotspot is asked for with no handler, so its callbacks come on the main thread.
        WifiManager.LocalOnlyHotspotCallback hotspot = new WifiManager.LocalOnlyHotspotCallback();
        // Instead of starting a hotspot, the WifiManager subclass records whether the same
        // callback arrived with a null handler.
        retrofit2.PlatformCalls.startLocalOnlyHotspot(new WifiManager(context, new android.net.wifi.IWifiManager.Default(), Looper.getMainLooper()) {
            public void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
                got.add(callback == hotspot && handler == null ? "hotspot" : "wrong");
            }
        }, hotspot);
        assertEquals("hotspot", got.get(1));

        // A reply that is no upgrade fails the session with that reply; a transport error fails
        // it without one.
        List<Object> failures = new ArrayList<>();
        WebSocketListener listener = new WebSocketListener() {
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                failures.add(t);
                failures.add(response);
            }
        };
        Request request = new Request.Builder().url("https://user:pw@ws.example/chat?x=1").build();
        // A plain 200 instead of 101 Switching Protocols is not a WebSocket upgrade.
        Response reply = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("", null)).build();
        // onResponse checks the reply as an upgrade; this one fails, so the listener gets a
        // ProtocolException together with the reply itself.
        new ResultCallback(0, new WebSocketSession(request, listener), request).onResponse(new OkHttpClient().newCall(request), reply);
        assertTrue(failures.get(0) instanceof ProtocolException);
        assertSame(reply, failures.get(1));
        failures.clear();
        IOException down = new IOException("down");
        // A transport failure reaches the listener as the same IOException, with no response.
        new ResultCallback(0, new WebSocketSession(request, listener), request).onFailure(new OkHttpClient().newCall(request), down);
        assertSame(down, failures.get(0));
        assertNull(failures.get(1));
    }
}
