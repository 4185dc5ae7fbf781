/*
 * Resolves the pay switch or the free-use switch to a Boolean. A fresh bean is cached as JSON
 * under the AppSwitchApi cache key for that switch. When no bean arrives, the last cached bean is
 * used instead.
 */
package app.remote.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Mode 0 handles the pay switch, any other mode the free-use switch; falls back to the
 * cached value and defaults to on when nothing is cached.
 */
public final class SwitchQueryCallback implements IReqRetCallback<AppSwitchBean> {
    public final int mode;
    public final IReqRetCallback<Boolean> callback;

    public SwitchQueryCallback(IReqRetCallback<Boolean> iReqRetCallback, int mode) {
        this.mode = mode;
        this.callback = iReqRetCallback;
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public void onResult(boolean success, String str, AppSwitchBean appSwitchBean) {
        String key = AppSwitchApi.getCacheKey(mode == 0 ? "getPaySwitch" : "getFreeNumUseSwitch");
        boolean enabled = false;
        if (appSwitchBean != null) {
            // Only a non-null bean overwrites the cache, so a request that returns no bean leaves
            // the previous value in place.
            SPUtils.getInstance().put(key, GsonUtils.toJson(appSwitchBean));
        } else {
            String cached = SPUtils.getInstance().getString(key);
            if (TextUtils.isEmpty(cached)) {
                enabled = true;
            } else {
                appSwitchBean = GsonUtils.fromJson(cached, AppSwitchBean.class);
            }
        }
        if (appSwitchBean != null) {
            // Any value other than 0 counts as on, including -1. For example, a cached value of 2
            // reports true.
            enabled = appSwitchBean.value != 0;
        }
        IReqRetCallback<Boolean> iReqRetCallback = this.callback;
        if (iReqRetCallback != null) {
            iReqRetCallback.onResult(success, str, Boolean.valueOf(enabled));
        }
    }
}
