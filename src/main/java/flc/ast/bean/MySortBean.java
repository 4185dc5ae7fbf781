/*
 * A selectable category with id, icon and name, plus a mutable selected flag that always starts
 * false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MySortBean {
    @Keep
    private int SortId;

    public final int icon;
    public final String name;
    public boolean selected;

    public MySortBean(int sortId, int icon, String name) {
        SortId = sortId;
        this.icon = icon;
        this.name = name;
        selected = false;
    }

    public int getSortId() {
        return SortId;
    }
}
