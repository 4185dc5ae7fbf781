/*
 * Passes the KmKeyInfo from a server reply on to a KeyResultCallback. It keeps the transport
 * success flag but takes the message from the reply.
 */
package app.remote.api;

import kmkey.KeyResultCallback;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;

public final class KeyInfoCallback implements BaseApi.IObserverCallback<AppServerBaseApiRet<KmKeyInfo>> {
    public final KeyResultCallback callback;

    public KeyInfoCallback(KeyResultCallback keyResultCallback) {
        this.callback = keyResultCallback;
    }

    @Override // stark.common.basic.retrofit.BaseApi.IObserverCallback
    public void onResult(boolean success, String str, AppServerBaseApiRet<KmKeyInfo> appServerBaseApiRet) {
        // The callback must not be null, because it is called without a check on every result,
        // including a missing reply.
        KeyResultCallback keyResultCallback = this.callback;
        if (appServerBaseApiRet == null) {
            keyResultCallback.onResult(false, str, null);
        } else {
            keyResultCallback.onResult(success, appServerBaseApiRet.message, appServerBaseApiRet.data);
        }
    }
}
