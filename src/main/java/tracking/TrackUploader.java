package tracking;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;

import listener.BillSaveListener;

/**
 * Holds the bug-track service the error logs are uploaded to: service.target.
 */
public final class TrackUploader {
    public static final BillSaveListener service = new BillSaveListener(0, null, null);

    static {
        service.target = new BugTrackMessageService();
    }
}
