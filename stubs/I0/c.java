// Stand-in for MPAndroidChart's index axis formatter (obfuscated, not served): the label at the value's index.
package I0;

import java.util.Collection;

public class c extends e_2 {
    private String[] values = new String[0];

    public c() {
    }

    public c(String[] values) {
        this.values = values;
    }

    public c(Collection<String> values) {
        this.values = values.toArray(new String[0]);
    }

    @Override
    public String a(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
