// Stand-in for MPAndroidChart's chart view base (not served): keeps data, highlight and listener, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Highlight and clear calls change fields only, whereas the library's also invalidate the view to
 * redraw it.
 */
public class Chart<T extends ChartData> extends View {

    /** The highlighted entries, null when none. */
    private Highlight[] indicesToHighlight;
    private T data;
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private OnChartValueSelectedListener listener;
    private Highlight lastHighlighted;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /** Clears the data and the highlight. */
    public void clear() {
        data = null;
        indicesToHighlight = null;
        lastHighlighted = null;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return listener;
    }

    /** Highlights the data set's entry at x and tells the listener; no such entry clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = null;
        if (data != null && data.getDataSets().size() > dataSetIndex) {
            // This needs an entry whose x equals x exactly, and a negative index throws from the
            // list. The library takes the entry nearest x and treats an index out of range as no
            // highlight.
            for (Object e : ((DataSet) data.getDataSets().get(dataSetIndex)).getEntries()) {
                if (((Entry) e).getX() == x) {
                    entry = (Entry) e;
                    break;
                }
            }
        }
        indicesToHighlight = entry == null ? null : new Highlight[]{new Highlight(x)};
        if (listener == null) return;
        if (entry == null) listener.onNothingSelected();
        else listener.onValueSelected(entry, indicesToHighlight[0]);
    }

    /** Highlights the given entries, none for null. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs;
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }
}
