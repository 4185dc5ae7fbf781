// Stand-in for MPAndroidChart's percent formatter (obfuscated, not served): a is the number format, b the pie chart.
package I0;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class d_2 extends e_2 {
    public DecimalFormat a = new DecimalFormat("###,###,##0.0");
    public PieChart b;

    @Override
    public String a(float value) {
        return a.format(value) + (b != null && b.isUsePercentValuesEnabled() ? " %" : "");
    }
}
