/*
 * Formats each chart value with exactly two decimals in the device's default locale. For example,
 * 3.456 becomes 3.46, and a locale with a decimal comma gives 3,46. The mode picks a branch, but
 * every branch, including unknown modes, formats the same way.
 */
package app.ui2;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * 两位小数格式化器。
 */
public final class TwoDecimalFormatter extends ValueFormatter {
    public final int mode;

    public TwoDecimalFormatter(int i) {
        this.mode = i;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.mode) {
            case 0:
                return String.format(Locale.getDefault(), "%.2f", Float.valueOf(f));
            case 1:
                return String.format(Locale.getDefault(), "%.2f", Float.valueOf(f));
            case 2:
                return String.format(Locale.getDefault(), "%.2f", Float.valueOf(f));
            default:
                return String.format(Locale.getDefault(), "%.2f", Float.valueOf(f));
        }
    }
}
