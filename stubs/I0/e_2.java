// Stand-in for MPAndroidChart's value formatter (obfuscated, not served): a turns a value into its label.
package I0;

public abstract class e_2 {
    public abstract String a(float value);
}
