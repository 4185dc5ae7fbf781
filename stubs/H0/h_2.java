// Stand-in for MPAndroidChart's pie data set (obfuscated, not served): n selection shift, o/p value positions, q..u value line, v variable line length.
package H0;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class h_2 extends e_2<PieEntry> {
    public float n;
    public int o;
    public int p;
    public int q;
    public float r;
    public float s;
    public float t;
    public float u;
    public boolean v;

    public h_2(String label, List<PieEntry> entries) {
        super(label, entries);
    }
}
