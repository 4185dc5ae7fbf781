/*
 * Keeps one SecureRandom for the whole process, and get() returns that same instance on each call.
 */
package crypto;

import java.security.SecureRandom;

/**
 * One shared SecureRandom.
 */
public final class RandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static SecureRandom get() {
        return secureRandom;
    }
}
