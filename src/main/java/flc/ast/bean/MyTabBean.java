/*
 * A tab with id and name, plus a mutable selected flag whose first value the caller supplies.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTabBean {
    @Keep
    private int TabId;

    public final String name;
    public boolean selected;

    public MyTabBean(int tabId, String name, boolean selected) {
        TabId = tabId;
        this.name = name;
        this.selected = selected;
    }
}
