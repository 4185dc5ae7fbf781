/*
 * Abstract Binder base for IOpenId implementations that live in the local process.
 */
package beldatia;

import android.os.Binder;

public abstract class OpenIdStub extends Binder implements IOpenId {
    public static final int interfaceCode = 0;
}
