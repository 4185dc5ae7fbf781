// Stand-in for MPAndroidChart's value formatter (obfuscated, not served): a turns a value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String a(float value);
}
