/*
 * Limits what can be typed into numeric text fields. Returning null keeps the typed text, and
 * returning "" drops it. Kind 0 allows a minus sign only at the start and only once, and a decimal
 * point only once. Every other kind, 1, 2 or any other, allows at most two digits after the
 * decimal point.
 */
package flc.ast.activity;

import android.text.InputFilter;
import android.text.Spanned;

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
                    // A "-" is refused unless it goes at position 0 and the field holds no "-"
                    // yet.
                    return (dstart != 0 || dest.toString().contains("-")) ? "" : null;
                } else if (source.equals(".")) {
                    return dest.toString().contains(".") ? "" : null;
                } else {
                    return null;
                }
            case 1:
                String billText = dest.toString();
                int billPoint = billText.indexOf('.');
                // Only inserts after an existing point are checked; typing before the point or in
                // a field without one is always kept.
                if (billPoint >= 0 && dstart > billPoint) {
                    // With "12.34" in the field and the cursor after the point, the new character
                    // is dropped; with "12.3" it is kept.
                    if (billText.substring(billPoint + 1).length() >= 2) {
                        return "";
                    }
                    return null;
                }
                return null;
            case 2:
                String input2Text = dest.toString();
                int input2Point = input2Text.indexOf('.');
                if (input2Point >= 0 && dstart > input2Point) {
                    if (input2Text.substring(input2Point + 1).length() >= 2) {
                        return "";
                    }
                    return null;
                }
                return null;
            default:
                String inputText = dest.toString();
                int inputPoint = inputText.indexOf('.');
                if (inputPoint >= 0 && dstart > inputPoint) {
                    if (inputText.substring(inputPoint + 1).length() >= 2) {
                        return "";
                    }
                    return null;
                }
                return null;
        }
    }
}
