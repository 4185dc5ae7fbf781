package kmkey;

import stark.common.apis.stk.bean.KmKeyInfo;

/**
 * Told the key info the app server answered (null when no reply came).
 */
public interface KeyResultCallback {
    void onResult(boolean success, String msg, KmKeyInfo info);
}
