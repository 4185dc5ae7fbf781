/*
 * Turns a server reply that carries no data into a Boolean result. Success is decided only by the
 * reply's code being 0, not by the transport flag.
 */
package app.remote.api;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class CodeResultCallback implements BaseApi.IObserverCallback<AppServerBaseApiRet<Void>> {
    public final IReqRetCallback<Boolean> callback;

    public CodeResultCallback(IReqRetCallback<Boolean> iReqRetCallback) {
        this.callback = iReqRetCallback;
    }

    @Override // stark.common.basic.retrofit.BaseApi.IObserverCallback
    public void onResult(boolean success, String str, AppServerBaseApiRet<Void> appServerBaseApiRet) {
        IReqRetCallback<Boolean> iReqRetCallback = this.callback;
        if (iReqRetCallback == null) {
            return;
        }
        if (appServerBaseApiRet == null) {
            iReqRetCallback.onResult(false, str, Boolean.FALSE);
        } else {
            // The reply's own message replaces the transport message. A null reply instead reports
            // false with the transport message.
            boolean ok = appServerBaseApiRet.code == 0;
            iReqRetCallback.onResult(ok, appServerBaseApiRet.message, Boolean.valueOf(ok));
        }
    }
}
