// Stand-in for the maker's human-segmentation api (not served): hands a segmentation reply on to the recognition callback.
package stark.common.apis;

import callback.RecognitionCallback;

import stark.common.apis.base.HmSegRet;

public class HumanApi {

    public static void c(HumanApi api, boolean success, String msg, HmSegRet ret, RecognitionCallback callback) {
        if (callback != null) {
            callback.onResult(success, msg, ret);
        }
    }
}
