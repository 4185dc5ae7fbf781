// Stand-in for MPAndroidChart's chart data (obfuscated, not served): i holds the data sets.
package H0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d<T extends e_2> {
    public List<T> i;

    @SafeVarargs
    public d(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
    }
}
