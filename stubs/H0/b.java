// Stand-in for MPAndroidChart's bar data set (obfuscated, not served): n is the highlight colour.
package H0;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b extends e_2<BarEntry> {
    public int n;

    public b(String label, List<BarEntry> entries) {
        super(label, entries);
    }
}
