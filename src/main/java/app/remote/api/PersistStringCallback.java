/*
 * Forwards a string from a server reply to the caller and also stores it with SPUtils under the
 * key given at construction.
 */
package app.remote.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class PersistStringCallback implements BaseApi.IObserverCallback<AppServerBaseApiRet<String>> {
    public final IReqRetCallback<String> callback;
    public final String key;

    public PersistStringCallback(IReqRetCallback<String> iReqRetCallback, String str) {
        this.callback = iReqRetCallback;
        this.key = str;
    }

    @Override // stark.common.basic.retrofit.BaseApi.IObserverCallback
    public void onResult(boolean success, String str, AppServerBaseApiRet<String> appServerBaseApiRet) {
        IReqRetCallback<String> iReqRetCallback = this.callback;
        // With no callback the reply is dropped before anything is stored, so nothing is cached
        // either.
        if (iReqRetCallback == null) {
            return;
        }
        if (appServerBaseApiRet == null) {
            iReqRetCallback.onResult(false, str, null);
        } else {
            // Empty or null data is not written, so any earlier value stored under the key is
            // kept.
            if (!TextUtils.isEmpty(appServerBaseApiRet.data)) {
                SPUtils.getInstance().put(this.key, appServerBaseApiRet.data);
            }
            iReqRetCallback.onResult(success, appServerBaseApiRet.message, appServerBaseApiRet.data);
        }
    }
}
