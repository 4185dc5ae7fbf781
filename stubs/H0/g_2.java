// Stand-in for MPAndroidChart's pie data (obfuscated, not served).
package H0;

public class g_2 extends d<h_2> {
    public g_2(h_2... dataSets) {
        super(dataSets);
    }
}
