/*
 * Converts an AppSwitchBean into an on/off Boolean for the caller and caches, as JSON under the
 * given key, any bean whose value is not -1. The mode only chooses the default used when the bean
 * is missing or its value is -1.
 */
package app.remote.api;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Reports whether a switch is on (value 1); modes 0 and 1 default to off, other modes to on.
 */
public final class SwitchBoolCallback implements IReqRetCallback<AppSwitchBean> {
    public final int mode;
    public final String key;
    public final IReqRetCallback<Boolean> callback;

    public SwitchBoolCallback(String str, IReqRetCallback<Boolean> iReqRetCallback, int mode) {
        this.mode = mode;
        this.key = str;
        this.callback = iReqRetCallback;
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public void onResult(boolean success, String str, AppSwitchBean appSwitchBean) {
        boolean enabled;
        if (mode == 0 || mode == 1) {
            enabled = false;
            if (appSwitchBean != null) {
                int value = appSwitchBean.value;
                // A value of -1 is neither cached nor used, so the default stands. For example,
                // mode 0 with value -1 reports false.
                if (value != -1) {
                    if (value == 1) {
                        enabled = true;
                    }
                    String json = GsonUtils.toJson(appSwitchBean);
                    SPUtils.getInstance().put(this.key, json);
                }
            }
        } else {
            enabled = true;
            if (appSwitchBean != null) {
                int value = appSwitchBean.value;
                if (value != -1) {
                    // Here any value other than 1 turns the switch off, so value 0 or 2 both give
                    // false, while a missing bean gives true.
                    if (value != 1) {
                        enabled = false;
                    }
                    String json = GsonUtils.toJson(appSwitchBean);
                    SPUtils.getInstance().put(this.key, json);
                }
            }
        }
        IReqRetCallback<Boolean> iReqRetCallback = this.callback;
        if (iReqRetCallback != null) {
            // The transport flag and message pass through unchanged. Only the payload is replaced
            // by the computed Boolean.
            iReqRetCallback.onResult(success, str, Boolean.valueOf(enabled));
        }
    }
}
