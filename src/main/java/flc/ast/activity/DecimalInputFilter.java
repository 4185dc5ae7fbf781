package flc.ast.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amount fields. Returning "" rejects the typed text and returning null accepts
 * it unchanged.
 */
public final class DecimalInputFilter implements InputFilter {
    public final int kind;

    public DecimalInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.kind) {
            case 0:
                if (source.equals("-")) {
                    // A minus sign is only accepted at position 0, and only when the field does
                    // not already contain one.
                    return (dstart != 0 || dest.toString().contains("-")) ? "" : null;
                } else if (source.equals(".")) {
                    return dest.toString().contains(".") ? "" : null;
                } else {
                    return null;
                }
            case 1:
                String str = dest.toString();
                // 46 is the char code of ".".
                int indexOf = str.indexOf(46);
                // Only insertions after the point are limited. For example, typing into "12.34" at
                // position 5 is rejected, but digits before the point are still allowed.
                if (indexOf >= 0 && dstart > indexOf) {
                    if (str.substring(indexOf + 1).length() >= 2) {
                        return "";
                    }
                    return null;
                }
                return null;
            case 2:
                String str2 = dest.toString();
                int indexOf2 = str2.indexOf(46);
                if (indexOf2 >= 0 && dstart > indexOf2) {
                    if (str2.substring(indexOf2 + 1).length() >= 2) {
                        return "";
                    }
                    return null;
                }
                return null;
            default:
                String str3 = dest.toString();
                int indexOf3 = str3.indexOf(46);
                if (indexOf3 >= 0 && dstart > indexOf3) {
                    if (str3.substring(indexOf3 + 1).length() >= 2) {
                        return "";
                    }
                    return null;
                }
                return null;
        }
    }
}
