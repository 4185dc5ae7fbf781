package chart;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart's value-selected listener under readable names: a bar pick reaches onValueSelected, a
 * cleared pick onNothingSelected.
 */
public interface ChartListener extends N0.d_2 {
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
