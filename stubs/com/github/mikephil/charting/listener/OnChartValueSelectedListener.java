// Stand-in for MPAndroidChart's value-selected listener (obfuscated, not served): a picks an entry, b clears the pick.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void a(Entry entry);

    void b();
}
