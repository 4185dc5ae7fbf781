/*
 * Several unrelated callback interfaces are implemented in one class that carries its context in
 * an int type and two untyped slots, target and data. Each interface method casts those slots to
 * the types it expects, so an instance only works for the callbacks matching how it was built. For
 * example, asset child clicks expect a child adapter and an item provider, the OkHttp callbacks
 * expect a WebSocketSession and a Request, and the bucket result expects an ItemStatListener and
 * an ObaCreator. The static uploadLogs reads a log directory from target, and getInstance lazily
 * shares one type-0 instance.
 */
package app.callback;

import android.view.View;

import app.provider.AssetItemProvider;
import app.ui.ItemStatListener;
import app.ui.listener.InputCallback;

import action.AssetActionCallback;

import checks.ParamChecks;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.oss.OssBucketAccessor;
import com.stark.usersys.lib.oss.bean.BucketInfo;

import connection.ExchangeHandle;
import connection.ExchangeStreams;

import files.FileUtil;

import flc.ast.R;
import flc.ast.activity.AddAssetActivity;
import flc.ast.adapter.MyChildAdapter;
import flc.ast.bean.MyAssetBean;
import flc.ast.bean.MyBillBean;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.PropertyFragment;
import flc.ast.manager.AssetManager;
import flc.ast.manager.BillManager;

import io.IoUtil;

import listener.BillSaveListener;

import oss.ActionCallback;

import callback.RecognitionCallback;

import text.TextUtil;

import tracking.TrackUploader;

import websocket.WebSocketSession;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.apis.AccessorCallback;
import stark.common.apis.HumanApi;
import stark.common.apis.base.HmSegRet;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class ResultCallback implements Callback, INewReqRetCallback, OnItemChildClickListener, InputCallback, RecognitionCallback {

    /**
     * Only type 3 changes what toString produces; every other value falls back to the default
     * Object text.
     */
    public final int type;

    /**
     * The meaning of target and data depends on which callback is invoked, and a slot of the wrong
     * type fails with ClassCastException at the cast.
     */
    public Object target;
    public Object data;

    /**
     * Volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    public static volatile ResultCallback instance;

    public ResultCallback(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * The argument order differs from the first constructor: data comes first, then target.
     * AssetItemProvider passes (this, childAdapter, 6, false), so data is the provider and target
     * is the child adapter.
     */
    public ResultCallback(Object data, Object target, int type, boolean flag) {
        this.type = type;
        this.data = data;
        this.target = target;
    }

    /**
     * The type is always 2, with the string kept in target and the array in data.
     */
    public ResultCallback(String target, String extra, String[] data) {
        this.type = 2;
        this.target = target;
        this.data = data;
    }

    /**
     * Leaves target and data null; getInstance builds its shared instance through this with 0.
     */
    public ResultCallback(int type) {
        this.type = type;
    }

    @Override
    public void onInput(String amount) {
        // target must be the bill and data the fragment. The bill is saved before the refresh so
        // the list shows the new amount.
        MyBillBean billBean = (MyBillBean) target;
        billBean.money = amount;
        BillManager.getInstance().updateBill(billBean);
        FirstFragment.refreshBillData((FirstFragment) data);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The failure is reported on the WebSocketSession in target with no response, because none
        // arrived.
        ParamChecks.checkNotNull(call, "call");
        ParamChecks.checkNotNull(e, "e");
        ((WebSocketSession) target).fail(e, null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Delete removes the bean from AssetManager and then refreshes the PropertyFragment held
        // as the target of the adapter's assetCallback. Edit opens AddAssetActivity with the bean,
        // and clicks on any other child id do nothing.
        final MyChildAdapter myChildAdapter = (MyChildAdapter) target;
        int id = view.getId();
        if (id == R.id.ll_delete) {
                final AssetActionCallback assetCallback = ((AssetItemProvider) data).adapter.assetCallback;
                final MyAssetBean myAssetBean = myChildAdapter.getItem(position);
                final PropertyFragment propertyFragment = (PropertyFragment) assetCallback.target;
                // Removal comes before the refresh so the reloaded list no longer contains the
                // item.
                AssetManager.getInstance().del(myAssetBean);
                PropertyFragment.refreshAssetData(propertyFragment);
                return;
        } else if (id == R.id.ll_edit) {
                final AssetActionCallback assetCallback = ((AssetItemProvider) data).adapter.assetCallback;
                final MyAssetBean myAssetBean = myChildAdapter.getItem(position);
                AddAssetActivity.start(((PropertyFragment) assetCallback.target).mContext, null, null, myAssetBean);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        final WebSocketSession webSocket = (WebSocketSession) target;
        ParamChecks.checkNotNull(call, "call");
        ParamChecks.checkNotNull(response, "response");
        ExchangeHandle exchange = ExchangeHandle.of(response.exchange());
        ExchangeStreams streams;
        try {
            // If checkUpgrade rejects the handshake or newStreams fails, the exchange is completed
            // with -1 bytes, the failure is reported with the response, and the response is closed
            // before returning.
            webSocket.checkUpgrade(response, exchange);
            streams = exchange.newStreams();
        } catch (IOException e) {
            if (exchange != null) {
                exchange.complete(-1L, true, true, null);
            }
            webSocket.fail(e, response);
            IoUtil.closeQuietly(response);
            return;
        }
        try {
            // The stream name uses the redacted URL of the Request in data. readLoop keeps reading
            // on this callback thread, and any exception after opening is reported without a
            // response.
            webSocket.initStreams("OkHttp WebSocket " + ((Request) data).url().redact(), streams);
            webSocket.listener.onOpen(webSocket, response);
            webSocket.readLoop();
        } catch (Exception e) {
            webSocket.fail(e, null);
        }
    }

    @Override
    public void onResult(int code, String msg, Object result) {
        // A non-null BucketInfo creates an OSSClient for its endpoint and wraps it with the bucket
        // name and domain. That accessor is stored on the ObaCreator and passed to
        // UserOssClient.a. A null result passes a null accessor instead.
        final BucketInfo bucketInfo = (BucketInfo) result;
        final ActionCallback actionCallback = (ActionCallback) target;
        if (bucketInfo != null) {
            String endPoint = bucketInfo.endPoint;
            final ObaCreator obaCreator = (ObaCreator) data;
            OSSClient ossClient = ObaCreator.e(obaCreator, endPoint);
            OssBucketAccessor ossBucketAccessor = new OssBucketAccessor(ossClient, bucketInfo.bucketName, bucketInfo.bucketDomain);
            ObaCreator.c(obaCreator, ossBucketAccessor);
            ItemStatListener statListener = (ItemStatListener) actionCallback;
            UserOssClient.a((UserOssClient) statListener.owner, (AccessorCallback) statListener.extra, ossBucketAccessor);
        } else {
            ItemStatListener statListener = (ItemStatListener) actionCallback;
            UserOssClient.a((UserOssClient) statListener.owner, (AccessorCallback) statListener.extra, null);
        }
    }

    public static void uploadLogs(ResultCallback errorLogCollector) {
        // Locking on the collector keeps two calls on the same instance from choosing and deleting
        // the same files.
        synchronized (errorLogCollector) {
            if (errorLogCollector.target == null) {
                return;
            }
            if (!((File) errorLogCollector.target).exists() || !((File) errorLogCollector.target).isDirectory() || ((File) errorLogCollector.target).list().length == 0) {
                return;
            }
            ArrayList fileNames = new ArrayList();
            for (String name : ((File) errorLogCollector.target).list()) {
                fileNames.add(name);
            }
            // Sorting by name puts the newest yyyyMMdd log last. With three files where the last
            // is today's, fileName becomes the second and size drops to 2.
            Collections.sort(fileNames);
            String fileName = (String) fileNames.get(fileNames.size() - 1);
            int size = fileNames.size();
            // today's log is still being written, so it is neither uploaded nor deleted
            if (fileName.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                if (fileNames.size() < 2) {
                    return;
                } else {
                    fileName = (String) fileNames.get(fileNames.size() - 2);
                    size--;
                }
            }
            // If building the JSON fails, payload is empty, no upload is tried, and uploaded stays
            // false.
            String content = FileUtil.readFile(((File) errorLogCollector.target).getAbsolutePath(), fileName);
            JSONObject json = new JSONObject();
            String payload;
            try {
                json.put("type", "id");
                json.put("error", content);
                payload = json.toString();
            } catch (Exception e) {
                payload = "";
            }
            boolean uploaded = false;
            // The service's target must be a BugTrackMessageService; when it is null, nothing is
            // sent and the upload counts as failed.
            BillSaveListener serviceHolder = TrackUploader.service;
            if (!TextUtil.isEmpty(payload)) {
                BugTrackMessageService bugTrackMessageService = (BugTrackMessageService) serviceHolder.target;
                if (bugTrackMessageService != null) {
                    String response = null;
                    try {
                        // Any Throwable from logCollect is swallowed, leaving response null, which
                        // counts as not uploaded.
                        response = bugTrackMessageService.logCollect(TextUtil.pack(payload));
                    } catch (Throwable th) {
                    }
                    if (!TextUtil.isEmpty(response)) {
                        try {
                            // A reply that is not valid JSON is rethrown unchecked, leaving
                            // uploadLogs before any file is deleted.
                            uploaded = (Boolean) new JSONObject(response).get("success");
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                    }
                }
            }
            // keep the newest uploadable log when the upload failed
            int count = uploaded ? size : size - 1;
            // Files are deleted oldest first. With 4 eligible files, a successful upload deletes
            // all 4, including the uploaded one, while a failure deletes 3. Today's log is never
            // in range because size was reduced.
            for (int i = 0; i < count; i++) {
                String name = (String) fileNames.get(i);
                new File((File) errorLogCollector.target, name).delete();
            }
        }
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        HmSegRet hmSegRet = (HmSegRet) result;
        HumanApi humanApi = (HumanApi) data;
        // The HumanApi in data handles the segmentation result and reports to the
        // RecognitionCallback in target.
        HumanApi.c(humanApi, success, msg, hmSegRet, (RecognitionCallback) target);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                // For type 3, target is shown as the name and data as the version.
                return "RomInfo{name=" + ((String) target) + ", version=" + ((String) data) + "}";
            default:
                return super.toString();
        }
    }

    public static ResultCallback getInstance() {
        // The outer check avoids locking once the instance exists, and the inner one stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ResultCallback.class) {
                if (instance == null) {
                    instance = new ResultCallback(0);
                }
            }
        }
        return instance;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original exception
        // propagates. Callers write throw sneakyThrow(e) only to satisfy the compiler.
        throw (T) thrown;
    }
}
