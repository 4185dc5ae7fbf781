/*
 * Serves two unrelated callbacks whose four untyped fields mean different things in each use. As a
 * confirm listener it shows an ad of the configured type on the target activity and then resets
 * the page config. As a request result it finishes a head-image update by deleting the unused
 * stored object and reporting the outcome.
 */
package app.upload;

import android.app.Activity;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCallback;

import stark.common.basic.event.IEventStat;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;

import adbase.AdBaseManager;

public final class UpdateResultCallback implements INewReqRetCallback, OnConfirmListener {
    public final Object handler;

    public final Object target;

    public final Object value;

    public final Object listener;

    public UpdateResultCallback(Object handler, Object target, Object value, Object listener) {
        this.handler = handler;
        this.target = target;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        AdBaseManager adBaseManager = (AdBaseManager) this.handler;
        AppConfigManager.PageFFTConfig pageFFTConfig = (AppConfigManager.PageFFTConfig) this.value;
        adBaseManager.showAd((Activity) this.target, pageFFTConfig.getADType(), (IEventStat.IStatEventCallback) this.listener);
        pageFFTConfig.resetState();
    }

    @Override
    public void onResult(int code, String msg, Object result) {
        // result must be a non-null Boolean, because unboxing null throws NullPointerException;
        // code and msg are not read.
        boolean succeeded = (boolean) result;
        HeadUploadCallback headUploadCallback = (HeadUploadCallback) this.handler;
        UserOssClient client = headUploadCallback.client;
        String newObjectKey = (String) this.target;
        if (!succeeded) {
            // On a failed update the just-uploaded object is deleted, and the failure then goes
            // through the head callback, which forwards it to its wrapped callback.
            UserOssClient.getOss(client).delete(newObjectKey, null);
            headUploadCallback.onFail();
            return;
        }
        String oldUrl = (String) this.value;
        // An empty or null old URL means there was no previous image, so nothing is deleted.
        if (!TextUtils.isEmpty(oldUrl)) {
            String objectKey = UserOssClient.getOss(client).getObjKeyFromUrl(oldUrl);
            UserOssClient.getOss(client).delete(objectKey, null);
        }
        ObaCallback callback = (ObaCallback) this.listener;
        if (callback != null) {
            callback.onSuccess(newObjectKey);
        }
    }
}
