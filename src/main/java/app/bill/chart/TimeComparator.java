package app.bill.chart;

import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyTimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * Comparator for chart time labels: mode 0 sorts bill times by year, newest first;
 * any other mode sorts day labels by date, newest first.
 */
public final class TimeComparator implements Comparator {

    public final int mode;

    public TimeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        // The mode fixes the element type: every element must be a BillTimeBean in mode 0 and a
        // MyTimeBean otherwise, or the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                BillTimeBean ba = (BillTimeBean) a;
                BillTimeBean bb = (BillTimeBean) b;
                int result = 0;
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy\u5e74", Locale.getDefault());
                    java.util.Date first = f.parse(ba.getDate());
                    // The arguments are reversed, comparing b to a, so later years sort first.
                    result = f.parse(bb.getDate()).compareTo(first);
                } catch (ParseException e) {
                }
                // A label that fails to parse leaves result at 0, so that pair counts as equal.
                return result;
            }
            default: {
                MyTimeBean ma = (MyTimeBean) a;
                MyTimeBean mb = (MyTimeBean) b;
                int result = 0;
                try {
                    // Day labels such as 12月9日 are parsed, so 10日 sorts before 9日.
                    SimpleDateFormat f = new SimpleDateFormat("M\u6708d\u65e5", Locale.getDefault());
                    result = f.parse(mb.getDate()).compareTo(f.parse(ma.getDate()));
                } catch (ParseException e) {
                }
                return result;
            }
        }
    }
}
