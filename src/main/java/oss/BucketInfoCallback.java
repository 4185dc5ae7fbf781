/*
 * Adapts an API observer result for an INewReqRetCallback. On failure it passes -1 and the
 * message; otherwise it forwards the code, the message and the data cast to BucketInfo.
 */
package oss;

import com.stark.usersys.lib.oss.bean.BucketInfo;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class BucketInfoCallback implements BaseApi.IObserverCallback {
    public final INewReqRetCallback callback;
    
    public BucketInfoCallback(final INewReqRetCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final boolean b, final String s, final Object o) {
        final AppServerBaseApiRet appServerBaseApiRet = (AppServerBaseApiRet)o;
        // There is no null check on callback here, so it must be set.
        if (!b) {
            this.callback.onResult(-1, s, null);
            return;
        }
        this.callback.onResult(appServerBaseApiRet.code, appServerBaseApiRet.message, (BucketInfo) appServerBaseApiRet.data);
    }
}
