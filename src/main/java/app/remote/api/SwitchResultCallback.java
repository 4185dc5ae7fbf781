/*
 * Turns an AppSwitchBean into a result for the caller in one of three shapes chosen by mode,
 * caching usable beans as JSON under the given key. The untyped callback receives a Boolean in
 * modes 0 and 1 and an Integer in any other mode. The caller's callback type must therefore match
 * the mode it passes.
 */
package app.remote.api;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Mode 0 reports a switch that is on unless the value is 0, mode 1 one that is on only for 1,
 * any other mode reports the raw value (2 when missing).
 */
public final class SwitchResultCallback implements IReqRetCallback<AppSwitchBean> {
    public final int mode;
    public final String key;
    public final IReqRetCallback callback;

    public SwitchResultCallback(String str, IReqRetCallback iReqRetCallback, int mode) {
        this.mode = mode;
        this.key = str;
        this.callback = iReqRetCallback;
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public void onResult(boolean success, String str, AppSwitchBean appSwitchBean) {
        IReqRetCallback iReqRetCallback = this.callback;
        switch (mode) {
            case 0: {
                boolean enabled = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    // Value -1 is treated as no answer: it is not cached and the default true
                    // stands. Only an explicit 0 turns this switch off.
                    if (value != -1) {
                        if (value == 0) {
                            enabled = false;
                        }
                        String json = GsonUtils.toJson(appSwitchBean);
                        SPUtils.getInstance().put(this.key, json);
                    }
                }
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, str, Boolean.valueOf(enabled));
                }
                return;
            }
            case 1: {
                boolean enabled = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    // The same -1 rule applies here with the opposite default. For example, value
                    // 2 stays false, because only exactly 1 turns the switch on.
                    if (value != -1) {
                        if (value == 1) {
                            enabled = true;
                        }
                        String json = GsonUtils.toJson(appSwitchBean);
                        SPUtils.getInstance().put(this.key, json);
                    }
                }
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, str, Boolean.valueOf(enabled));
                }
                return;
            }
            default: {
                int value;
                // This mode caches every bean, including one with value -1, and forwards its value
                // unchecked. A missing bean reports 2 without touching the cache.
                if (appSwitchBean != null) {
                    value = appSwitchBean.value;
                    String json = GsonUtils.toJson(appSwitchBean);
                    SPUtils.getInstance().put(this.key, json);
                } else {
                    value = 2;
                }
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, str, Integer.valueOf(value));
                }
                return;
            }
        }
    }
}
