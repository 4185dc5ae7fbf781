// Stand-in for MPAndroidChart's bar data (obfuscated, not served): j is the bar width.
package H0;

public class a_2 extends d<b> {
    public float j = 0.85f;

    public a_2(b... dataSets) {
        super(dataSets);
    }
}
