package ralrara;

import android.os.IInterface;

/**
 * The legacy OpenID service interface.
 */
public interface ILegacyOpenId extends IInterface {
}
