package beldatia;

import android.os.IInterface;

/**
 * The current OpenID service interface.
 */
public interface IOpenId extends IInterface {
}
