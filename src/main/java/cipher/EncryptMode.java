package cipher;

/**
 * How a packed block's data is encrypted; build writes no data, so its encrypt count stays 0.
 */
public enum EncryptMode {
    NONE,
    RC4
}
