// Stand-in for the crash service's context assembly (not served): set once the crash service starts; tags a report with its crash type.
package I;

import android.content.Context;

import k0.d_2;
import t0.c;

public class a_2 {
    /** The assembly of the started crash service; null until then. */
    public static volatile a_2 e;

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public c d(d_2 crashType, c crashInfo) {
        crashInfo.a("crash_type", crashType.name());
        return crashInfo;
    }
}
