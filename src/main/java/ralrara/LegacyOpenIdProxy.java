package ralrara;

import android.os.IBinder;

/**
 * Client-side proxy over a remote binder; asBinder returns the binder last assigned.
 */
public final class LegacyOpenIdProxy implements ILegacyOpenId {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
