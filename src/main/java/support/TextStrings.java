package support;

/**
 * Search helpers over char sequences.
 */
public final class TextStrings {
    /**
     * Index of the first c at or after startIndex, or -1. flags is the caller's default-argument
     * mask (4: case-sensitive) and selects nothing else.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int flags) {
        return text.toString().indexOf(c, startIndex);
    }
}
