/*
 * Robolectric tests for the H5 pay runnable and the OpenID service connection. The pay test checks
 * that exactly one UNPAID result reaches the callback. The binding test starts a thread blocked in
 * awaitOpenId, then feeds OpenIdServiceConnection local stubs, a plain remote Binder and null. A
 * connect must wake the waiter and set client.openId, and a disconnect or a null binder must clear
 * it. A remote binder must be wrapped in OpenIdProxy for kind 0 or in LegacyOpenIdProxy for kind
 * 1.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import beldatia.OpenIdProxy;
import beldatia.OpenIdStub;

import com.alipay.sdk.app.PayTask;

import dalvomex.OpenIdServiceConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import openid.OpenIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pay.H5PayRunnable;
import payresult.PayResult;
import ralrara.LegacyOpenIdProxy;
import ralrara.LegacyOpenIdStub;

@RunWith(RobolectricTestRunner.class)
public class PayAndIdsTest {
    /**
     * attachInterface with this descriptor makes queryLocalInterface return the stub itself, which
     * is why the local cases expect the same object back.
     */
    private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    private final ComponentName service = new ComponentName("openid.service", "OpenIdService");

    @Test
    public void h5PayHandsTheUnpaidResultToTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PayResult> results = new ArrayList<>();
        new H5PayRunnable(new PayTask(activity), "https://pay.example/order", true, results::add).run();
        assertEquals(1, results.size());
        assertEquals(PayTask.UNPAID, results.get(0).result);
    }

    @Test
    public void openIdBindingHandsTheInterfaceToItsWaitingClient() throws Exception {
        OpenIdClient client = new OpenIdClient(1);
        AtomicReference<IInterface> got = new AtomicReference<>();
        Thread waiter = new Thread(() -> {
            try {
                got.set(client.awaitOpenId(10000));
            } catch (InterruptedException ignored) {
            }
        });
        waiter.start();
        // Waits until the thread is parked in its timed wait, so the connect below really has to
        // wake a waiter rather than find the value already set.
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(5);
        }
        long start = System.currentTimeMillis();
        OpenIdStub local = new OpenIdStub() {
            public IBinder asBinder() {
                return this;
            }
        };
        local.attachInterface(local, DESCRIPTOR);
        OpenIdServiceConnection current = new OpenIdServiceConnection(client, 0);
        current.onServiceConnected(service, local);
        waiter.join(5000);
        assertSame(local, got.get());
        // Well under the 10000 ms timeout, this shows the waiter was woken by the connect, not by
        // the wait running out.
        assertTrue(System.currentTimeMillis() - start < 5000);
        current.onServiceDisconnected(service);
        assertNull(client.openId);

        // A remote binder is wrapped in the proxy of the connection's kind.
        Binder remote = new Binder();
        current.onServiceConnected(service, remote);
        assertSame(remote, ((OpenIdProxy) client.openId).asBinder());
        OpenIdServiceConnection legacy = new OpenIdServiceConnection(client, 1);
        legacy.onServiceConnected(service, remote);
        assertSame(remote, ((LegacyOpenIdProxy) client.openId).asBinder());
        LegacyOpenIdStub legacyLocal = new LegacyOpenIdStub() {
            public IBinder asBinder() {
                return this;
            }
        };
        legacyLocal.attachInterface(legacyLocal, DESCRIPTOR);
        legacy.onServiceConnected(service, legacyLocal);
        // The value is already set here, so awaitOpenId returns it at once instead of waiting.
        assertSame(legacyLocal, client.awaitOpenId(10000));
        legacy.onServiceDisconnected(service);
        assertNull(client.openId);
        // A null binder leaves openId null rather than failing.
        legacy.onServiceConnected(service, null);
        assertNull(client.openId);
    }
}
