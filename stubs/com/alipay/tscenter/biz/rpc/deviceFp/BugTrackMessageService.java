// Stand-in for the bug-track RPC service (not served): no network, so a log upload gets no reply (null).
package com.alipay.tscenter.biz.rpc.deviceFp;

public class BugTrackMessageService {

    /** Sends the packed log payload; the reply is JSON with a "success" flag, or null when none came. */
    public String logCollect(String payload) {
        return null;
    }
}
