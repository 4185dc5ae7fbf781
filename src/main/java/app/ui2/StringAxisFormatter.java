/*
 * Maps a chart axis value to a label by its integer index into a second set of labels, which can
 * differ from the labels given to IndexAxisValueFormatter. The array constructor and the List
 * constructor each store that set, along with a mode that tells getFormattedValue how to read it.
 */
package app.ui2;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

public final class StringAxisFormatter extends IndexAxisValueFormatter {
    public final int mode;
    public final Object values;

    /**
     * This constructor sets mode 0, so getFormattedValue() reads values as a String array; the
     * List constructor sets mode 1.
     */
    public StringAxisFormatter(String[] strArr, String[] strArr2) {
        super(strArr);
        this.mode = 0;
        this.values = strArr2;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.mode) {
            case 0:
                // The float is truncated, so 1.7 gives index 1. A negative index or one past the
                // end gives an empty label rather than throwing.
                int i = (int) f;
                if (i >= 0) {
                    String[] strArr = (String[]) this.values;
                    if (i < strArr.length) {
                        return strArr[i];
                    }
                }
                return "";
            default:
                int i2 = (int) f;
                if (i2 >= 0) {
                    List arrayList = (List) this.values;
                    if (i2 < arrayList.size()) {
                        return (String) arrayList.get(i2);
                    }
                }
                return "";
        }
    }

    public StringAxisFormatter(List arrayList, List arrayList2) {
        super(arrayList);
        this.mode = 1;
        this.values = arrayList2;
    }
}
