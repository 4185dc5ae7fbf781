package openid;

import android.os.IInterface;

/**
 * Holds the bound OpenID interface. OpenIdServiceConnection stores it in openId and then notifies
 * lock, which wakes a thread blocked in awaitOpenId.
 */
public final class OpenIdClient {
    public final int mode;
    public final Object lock = new Object();
    public volatile IInterface openId;

    public OpenIdClient(int mode) {
        this.mode = mode;
    }

    /**
     * Waits up to timeoutMs for the service connection unless an interface is already held, then
     * returns what is held (null when the binding gave none or did not come in time).
     */
    public IInterface awaitOpenId(long timeoutMs) throws InterruptedException {
        synchronized (lock) {
            if (openId == null) {
                lock.wait(timeoutMs);
            }
        }
        return openId;
    }
}
