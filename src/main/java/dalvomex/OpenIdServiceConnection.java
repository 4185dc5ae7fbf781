/*
 * Bridges an Android service binding to an OpenIdClient. When the service connects, the binder
 * becomes an IOpenId or an ILegacyOpenId, depending on kind. The result is stored in the client's
 * openId field, and one thread waiting on the client's lock is woken. On disconnect the field is
 * cleared. Both kinds look up the same descriptor string and differ only in the interface they
 * accept and the proxy they build.
 */
package dalvomex;

import openid.OpenIdClient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import beldatia.IOpenId;
import beldatia.OpenIdProxy;
import ralrara.ILegacyOpenId;
import ralrara.LegacyOpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection
{
    /**
     * Cast to OpenIdClient in every callback, so any other type throws ClassCastException there.
     */
    public final Object owner;
    // 0 = current OpenID interface, anything else = legacy interface
    public final int kind;

    public OpenIdServiceConnection
        ( final Object owner
        , final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void onServiceConnected
        ( final ComponentName componentName
        , final IBinder service)
    {
        switch (this.kind)
        {
            case 0:
            {
                final OpenIdClient openIdClient = (OpenIdClient) this.owner;
                final IInterface localInterface;
                final IOpenId openId;
                // A null binder still stores null and notifies, so the waiting thread wakes and
                // sees no service.
                if (service == null)
                {
                    openId = null;
                }
                else
                {
                    // queryLocalInterface returns the in-process object only when the service runs
                    // in this process; otherwise it returns null.
                    localInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    // Remote binders, or local objects of another type, are wrapped in a proxy
                    // that holds the raw binder.
                    if (localInterface == null
                        || ! (localInterface instanceof IOpenId))
                    {
                        final OpenIdProxy openIdProxy = new OpenIdProxy();
                        openIdProxy.binder = service;
                        openId = openIdProxy;
                    }
                    else
                    {
                        openId = (IOpenId) localInterface;
                    }
                }

                // Assigned before notify, so the woken thread reads the new value, which may be
                // null.
                openIdClient.openId = openId;
                // Wake up the thread waiting for the service to bind.
                synchronized (openIdClient.lock)
                {
                    openIdClient.lock.notify();
                }
                return;
            }

            default:
            {
                final OpenIdClient openIdClient = (OpenIdClient) this.owner;
                final IInterface localInterface;
                final ILegacyOpenId legacyOpenId;
                if (service == null)
                {
                    legacyOpenId = null;
                }
                else
                {
                    // Same descriptor as the current path, but only an ILegacyOpenId is accepted
                    // as local.
                    localInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (localInterface == null
                        || ! (localInterface instanceof ILegacyOpenId))
                    {
                        final LegacyOpenIdProxy legacyOpenIdProxy = new LegacyOpenIdProxy();
                        legacyOpenIdProxy.binder = service;
                        legacyOpenId = legacyOpenIdProxy;
                    }
                    else
                    {
                        legacyOpenId = (ILegacyOpenId) localInterface;
                    }
                }

                // Same field as the current path, so the client holds whichever interface kind
                // selected.
                openIdClient.openId = legacyOpenId;
                synchronized (openIdClient.lock)
                {
                    // notify wakes at most one thread waiting on this lock.
                    openIdClient.lock.notify();
                }
                return;
            }
        }
    }

    @Override public final void onServiceDisconnected
        ( final ComponentName componentName)
    {
        switch (this.kind)
        {
            case 0:
            {
                final OpenIdClient openIdClient = (OpenIdClient) this.owner;
                // Only clears the field and does not notify, so a thread still waiting is not
                // woken here.
                openIdClient.openId = null;
                return;
            }

            default:
            {
                final OpenIdClient openIdClient = (OpenIdClient) this.owner;
                openIdClient.openId = null;
                return;
            }
        }
    }
}
