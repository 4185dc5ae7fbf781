package app.remote.api;

import stark.common.apis.stk.bean.ApiUrl;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Passes on the URL from a server reply; success means reply code 0.
 */
public final class UrlResultCallback implements BaseApi.IObserverCallback<AppServerBaseApiRet<ApiUrl>> {
    public final IReqRetCallback<String> callback;

    public UrlResultCallback(IReqRetCallback<String> iReqRetCallback) {
        this.callback = iReqRetCallback;
    }

    @Override // stark.common.basic.retrofit.BaseApi.IObserverCallback
    public void onResult(boolean success, String str, AppServerBaseApiRet<ApiUrl> appServerBaseApiRet) {
        IReqRetCallback<String> iReqRetCallback = this.callback;
        if (iReqRetCallback == null) {
            return;
        }
        if (appServerBaseApiRet == null) {
            // A missing reply reports failure with the transport message and a null URL.
            iReqRetCallback.onResult(false, str, null);
        } else {
            // Both the success flag and the message come from the reply itself, not from the
            // transport. A reply without data gives a null URL.
            iReqRetCallback.onResult(appServerBaseApiRet.code == 0, appServerBaseApiRet.message, appServerBaseApiRet.data == null ? null : appServerBaseApiRet.data.url);
        }
    }
}
