package chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart's value-selected listener under readable names: a bar pick reaches onValueSelected, a
 * cleared pick onNothingSelected.
 */
public interface ChartListener extends OnChartValueSelectedListener {
    void onValueSelected(Entry e);

    void onNothingSelected();

    @Override
    default void a(Entry entry) {
        onValueSelected(entry);
    }

    @Override
    default void b() {
        onNothingSelected();
    }
}
