/*
 * Unwraps an AppSwitchBean from a server reply for the caller. It keeps the transport success
 * flag, takes the message from the reply, and stores nothing.
 */
package app.remote.api;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchBeanCallback implements BaseApi.IObserverCallback<AppServerBaseApiRet<AppSwitchBean>> {
    public final IReqRetCallback<AppSwitchBean> callback;

    public SwitchBeanCallback(IReqRetCallback<AppSwitchBean> iReqRetCallback) {
        this.callback = iReqRetCallback;
    }

    @Override // stark.common.basic.retrofit.BaseApi.IObserverCallback
    public void onResult(boolean success, String str, AppServerBaseApiRet<AppSwitchBean> appServerBaseApiRet) {
        IReqRetCallback<AppSwitchBean> iReqRetCallback = this.callback;
        if (iReqRetCallback == null) {
            return;
        }
        // A missing reply reports failure with a null bean and the transport message, so callers
        // must handle a null switch.
        if (appServerBaseApiRet == null) {
            iReqRetCallback.onResult(false, str, null);
        } else {
            iReqRetCallback.onResult(success, appServerBaseApiRet.message, appServerBaseApiRet.data);
        }
    }
}
