/*
 * Wraps a raw IBinder so it can be used where an IOpenId is expected.
 */
package beldatia;

import android.os.IBinder;

public final class OpenIdProxy implements IOpenId {
    public IBinder binder;
    
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
