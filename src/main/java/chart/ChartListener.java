package chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart's value-selected listener that needs the picked entry alone: a bar pick reaches
 * onValueSelected(Entry) without its highlight, a cleared pick onNothingSelected.
 */
public interface ChartListener extends OnChartValueSelectedListener {
    void onValueSelected(Entry e);

    void onNothingSelected();

    @Override
    default void onValueSelected(Entry entry, Highlight h) {
        onValueSelected(entry);
    }
}
