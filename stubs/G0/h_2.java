// Stand-in for MPAndroidChart's y axis (obfuscated, not served): E is the axis width.
package G0;

public class h_2 extends a_2 {
    public float E;
}
