package text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text checks and the packing of a log payload for the bug-track upload.
 */
public final class TextUtil {
    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The UTF-8 bytes of text as one line of Base64; null stays null. */
    public static String pack(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
