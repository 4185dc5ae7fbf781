package sign;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Sign version and type, and the MD5 digest (16 bytes) of the signature bytes, made by prepare.
 */
public final class SignInfo {
    public byte version;
    public byte type;
    public byte[] signature;
    public byte[] digest;

    public SignInfo(byte version, byte type, byte[] signature) {
        this.version = version;
        this.type = type;
        this.signature = signature;
    }

    /** Computes the digest once; a later call keeps it. */
    public void prepare() {
        if (digest != null) {
            return;
        }
        try {
            digest = MessageDigest.getInstance("MD5").digest(signature == null ? new byte[0] : signature);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
