package ralrara;

import android.os.Binder;

/**
 * Binder-side base for IRalraRa implementations.
 */
public abstract class RalraRaStub extends Binder implements IRalraRa {
    public static final int interfaceCode = 0;
}
