// Stand-in for MPAndroidChart's value-selected listener (obfuscated, not served): a picks an entry, b clears the pick.
package N0;

import com.github.mikephil.charting.data.Entry;

public interface d_2 {
    void a(Entry entry);

    void b();
}
