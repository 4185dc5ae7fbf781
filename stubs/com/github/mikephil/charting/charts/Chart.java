// Stand-in for MPAndroidChart's chart view base (not served): keeps data, highlight and listener, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class Chart<T extends H0.d> extends View {

    /** The highlighted entries, null when none. */
    public Highlight[] z;
    private T data;
    private final G0.b description = new G0.b();
    private final G0.b legend = new G0.b();
    private N0.d_2 listener;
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
    public void c() {
        data = null;
        z = null;
        lastHighlighted = null;
    }

    public G0.b getDescription() {
        return description;
    }

    public G0.b getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(N0.d_2 listener) {
        this.listener = listener;
    }

    public N0.d_2 getOnChartValueSelectedListener() {
        return listener;
    }

    /** Highlights the first data set's entry at x and tells the listener; no such entry clears the highlight. */
    public void f(float x) {
        Entry entry = null;
        if (data != null && !data.i.isEmpty()) {
            for (Object e : ((H0.e_2) data.i.get(0)).getEntries()) {
                if (((Entry) e).getX() == x) {
                    entry = (Entry) e;
                    break;
                }
            }
        }
        z = entry == null ? null : new Highlight[]{new Highlight(x)};
        if (listener == null) return;
        if (entry == null) listener.b();
        else listener.a(entry);
    }

    public Highlight[] getHighlighted() {
        return z;
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }
}
