// Stand-in for MPAndroidChart's x axis (obfuscated, not served): E is the label position.
package G0;

public class g_2 extends a_2 {
    public int E;
}
