// Stand-in for the user centre's bucket-accessor factory (not served): asks its api for the bucket and the STS token and keeps what it gets; the server cannot be reached.
package com.stark.usersys.lib.oss;

import android.content.Context;

import app.callback.ResultCallback;

import com.alibaba.sdk.android.oss.OSSClient;
import com.stark.usersys.lib.oss.bean.StsInfo;

import oss.ActionCallback;
import oss.BucketInfoCallback;
import oss.OssCredentialProvider;
import oss.StsInfoCallback;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ObaCreator {
    /** The message of every reply from the stand-in's unreachable server. */
    public static final String UNREACHABLE = "user centre not reachable";

    private final Context context;
    private final Api api = new Api();
    private OssBucketAccessor accessor;
    private StsInfo stsInfo;

    public ObaCreator(Context context) {
        this.context = context;
    }

    public static Api getApi(ObaCreator creator) {
        return creator.api;
    }

    public static StsInfo getStsInfo(ObaCreator creator) {
        return creator.stsInfo;
    }

    public static void setStsInfo(ObaCreator creator, StsInfo stsInfo) {
        creator.stsInfo = stsInfo;
    }

    public static OssBucketAccessor getAccessor(ObaCreator creator) {
        return creator.accessor;
    }

    /** Stores the accessor. */
    public static void c(ObaCreator creator, OssBucketAccessor accessor) {
        creator.accessor = accessor;
    }

    /** An OSS client on the end point, signed with the STS token of this creator. */
    public static OSSClient e(ObaCreator creator, String endPoint) {
        return new OSSClient(creator.context, endPoint, new OssCredentialProvider(creator));
    }

    /** Asks for the bucket; the reply builds the accessor and hands it to the callback. */
    public void createAccessor(ActionCallback callback) {
        api.getBucketInfo(new ResultCallback(1, callback, this));
    }

    /** The user centre's OSS requests; with no server, each answers as a failed request. */
    public static class Api {

        public void getBucketInfo(INewReqRetCallback callback) {
            new BucketInfoCallback(callback).onResult(false, UNREACHABLE, null);
        }

        public void getStsToken(INewReqRetCallback callback) {
            new StsInfoCallback(callback).onResult(false, UNREACHABLE, null);
        }
    }
}
