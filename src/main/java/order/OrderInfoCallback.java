/*
 * Adapts an API observer result for an INewReqRetCallback. On failure it passes -1 and the message
 * with no data; on success it forwards the server code, the message and the data cast to
 * OrderInfo. With a null callback it does nothing.
 */
package order;

import com.stark.usersys.lib.order.bean.OrderInfo;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class OrderInfoCallback implements BaseApi.IObserverCallback {
    public final INewReqRetCallback callback;
    
    public OrderInfoCallback(final INewReqRetCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final boolean b, final String s, final Object o) {
        final AppServerBaseApiRet appServerBaseApiRet = (AppServerBaseApiRet)o;
        // Casting a null o succeeds, so this check still runs and returns early.
        if (this.callback == null) {
            return;
        }
        // -1 marks a request that failed before a server code existed.
        if (!b) {
            this.callback.onResult(-1, s, null);
            return;
        }
        this.callback.onResult(appServerBaseApiRet.code, appServerBaseApiRet.message, (OrderInfo) appServerBaseApiRet.data);
    }
}
