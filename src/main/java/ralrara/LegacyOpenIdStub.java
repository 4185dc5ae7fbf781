package ralrara;

import android.os.Binder;

/**
 * Binder-side base for ILegacyOpenId implementations.
 */
public abstract class LegacyOpenIdStub extends Binder implements ILegacyOpenId {
    public static final int interfaceCode = 0;
}
