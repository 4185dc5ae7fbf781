/*
 * Exercises the path uploads take to object storage under Robolectric: accessor lookup through the
 * user client and its creator, the WebP encode-and-put task, the head-image replace flow, and the
 * storage-task and STS-token callbacks. Every report the shared callback receives is recorded as a
 * string in told, and the bucket stub records puts and deletes in oss. Each step is checked by
 * comparing these lists whole, so order and count matter. The creator is shared by the client, the
 * bucket-info callback and the credential provider, so what one step stores on it is what the next
 * step reads.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.callback.ResultCallback;
import app.ui.ItemStatListener;

import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.oss.OssBucketAccessor;
import com.stark.usersys.lib.oss.bean.BucketInfo;
import com.stark.usersys.lib.oss.bean.StsInfo;

import io.reactivex.rxjava3.core.Observable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import listener.BillSaveListener;
import oss.BucketInfoCallback;
import oss.OssCredentialProvider;
import oss.OssTaskCallback;
import oss.StsInfoCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.apis.AccessorCallback;
import stark.common.basic.appserver.AppServerBaseApiRet;

@RunWith(RobolectricTestRunner.class)
public class UploadsTest {
    /**
     * Ordered record of callback reports: "success <key>", "fail" or "<n>%".
     */
    private final List<String> told = new ArrayList<>();
    private final ObaCallback callback = new ObaCallback() {
        public void onSuccess(String objectKey) {
            told.add("success " + objectKey);
        }

        public void onFail() {
            told.add("fail");
        }

        public void onProgress(int percent) {
            told.add(percent + "%");
        }
    };
    /**
     * The client wraps this creator, so anything stored on the creator is what the client's getOss
     * and the credential provider see.
     */
    private final ObaCreator creator = new ObaCreator(RuntimeEnvironment.getApplication());
    private final UserOssClient client = new UserOssClient(creator);

    /** The bucket as the user centre's OSS would hold it: records uploads and deletes. */
    private final List<String> oss = new ArrayList<>();
    /**
     * Stub bucket with bucket name "b" and domain "cdn.example/": upload and delete only record
     * the call and never invoke cb, so no success, fail or progress report comes from the stub
     * itself.
     */
    private final OssBucketAccessor bucket = new OssBucketAccessor(null, "b", "cdn.example/") {
        public void upload(String objectKey, byte[] data, ObaCallback cb) {
            // The data length is recorded so the test can check that the encoded bytes are not
            // empty.
            oss.add("put " + objectKey + " " + data.length);
        }

        public void delete(String objectKey, ObaCallback cb) {
            oss.add("delete " + objectKey);
        }
    };

    /**
     * Builds a server reply with only data set; every other field keeps its default.
     */
    private static <T> AppServerBaseApiRet<T> reply(T data) {
        AppServerBaseApiRet<T> ret = new AppServerBaseApiRet<>();
        ret.data = data;
        return ret;
    }

    @Test
    public void bucketReplyStoresTheAccessorAndHandsItToTheUpload() {
        // The user centre cannot be reached: no bucket, so the upload fails.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // One byte so the upload has something to send.
        bytes.write(7);
        // No accessor is held yet, so getAccessor must ask the user centre; unreachable under
        // test, it stores nothing and reports a single fail.
        client.getAccessor(new AccessorCallback(6, callback, "a.webp", bytes));
        assertNull(UserOssClient.getOss(client));
        assertEquals(List.of("fail"), told);

        // A bucket reply builds the accessor, stores it on the creator and hands it on; the upload
        // then goes to OSS, which cannot be reached.
        BucketInfo info = new BucketInfo();
        info.endPoint = "oss.example";
        info.bucketName = "b";
        info.bucketDomain = "cdn.example";
        // The waiter carries the client and a second accessor callback; the bucket reply builds
        // and stores the accessor, then resumes this upload, which fails against the unreachable
        // storage and adds the second fail.
        ItemStatListener waiter = new ItemStatListener(1, client, new AccessorCallback(6, callback, "a.webp", bytes));
        new BucketInfoCallback(new ResultCallback(1, waiter, creator)).onResult(true, "ok", reply(info));
        assertEquals("https://cdn.example/a.webp", UserOssClient.getOss(client).getUrl("a.webp"));
        assertEquals(List.of("fail", "fail"), told);
    }

    @Test
    public void webpUploadAndHeadImageUpdate() {
        ObaCreator.c(creator, bucket);
        // A small 4x4 bitmap keeps the encode cheap while still giving non-empty WebP bytes.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        WebpUploadTask task = new WebpUploadTask(client, bitmap, new ByteArrayOutputStream(), callback, "head/new.webp");
        // doBackground is the Observable source and accept the subscriber; with no scheduler
        // given, encoding and the put to the stub finish before the next line runs.
        Observable.create(task::doBackground).subscribe(task::accept);
        task.accept(false);
        assertEquals(1, oss.size());
        // The recorded line is the failure message; the check wants the right key and a length
        // other than 0.
        assertTrue(oss.get(0), oss.get(0).startsWith("put head/new.webp ") && !oss.get(0).endsWith(" 0"));
        assertEquals(List.of("fail"), told);

        // The uploaded head: the user update cannot be made, so the new object is deleted.
        oss.clear();
        told.clear();
        // The old head URL set on the user is what a successful update must later delete.
        UserOssClient.getUserManager(client).getUser().head_url = "https://cdn.example/head/old.webp";
        HeadUploadCallback head = new HeadUploadCallback(client, callback);
        // Progress is passed straight through, giving "40%".
        head.onProgress(40);
        // The user update cannot be made here, so the freshly uploaded key is deleted again and a
        // fail is reported.
        head.onSuccess("head/new.webp");
        assertEquals(List.of("delete head/new.webp"), oss);
        assertEquals(List.of("40%", "fail"), told);

        // A made update deletes the old head and reports the new one.
        oss.clear();
        told.clear();
        // With an old URL the domain prefix is stripped and "head/old.webp" is deleted before the
        // new key is reported; with the empty old URL on the next line only the report happens,
        // which is why oss holds one delete.
        new UpdateResultCallback(head, "head/new.webp", "https://cdn.example/head/old.webp", callback).onResult(0, "ok", true);
        new UpdateResultCallback(head, "head/new.webp", "", callback).onResult(0, "ok", true);
        assertEquals(List.of("delete head/old.webp"), oss);
        assertEquals(List.of("success head/new.webp", "success head/new.webp"), told);
    }

    @Test
    public void ossTaskProgressSuccessFailureAndStsToken() {
        PutObjectRequest put = new PutObjectRequest("b", "k.webp", new byte[1]);
        OssTaskCallback upload = new OssTaskCallback(callback, 1);
        // 999 of 1000 gives 99%, not 100%, so the percentage is truncated; 0 of 0 reports 100%
        // instead of dividing by zero.
        upload.onProgress(put, 999, 1000);
        upload.onProgress(put, 0, 0);
        // Success reports the request's object key.
        upload.onSuccess(put, new PutObjectResult());
        // A delete's success with a null result still reports its key, and a failure with null
        // exceptions reports fail.
        new OssTaskCallback(callback, 0).onSuccess(new DeleteObjectRequest("b", "d.webp"), null);
        new OssTaskCallback(callback, 0).onFailure(new DeleteObjectRequest("b", "d.webp"), null, null);
        assertEquals(List.of("99%", "100%", "success k.webp", "success d.webp", "fail"), told);

        // The STS reply is kept on the creator and releases the waiter; with no server the
        // provider gets no token and does not hang.
        OssCredentialProvider provider = new OssCredentialProvider(creator);
        StsInfo sts = new StsInfo();
        // One count, released by the STS callback; a count of 0 afterwards shows the waiter was
        // let go.
        CountDownLatch latch = new CountDownLatch(1);
        new StsInfoCallback(new BillSaveListener(5, provider, latch)).onResult(true, "ok", reply(sts));
        assertSame(sts, ObaCreator.getStsInfo(creator));
        assertEquals(0, latch.getCount());
        // With no server the provider returns null rather than blocking, and the stored STS info
        // is cleared, as the next check shows.
        assertNull(provider.getFederationToken());
        assertNull(ObaCreator.getStsInfo(creator));
    }
}
