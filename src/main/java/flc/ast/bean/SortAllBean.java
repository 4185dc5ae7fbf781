package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A budget set on one expense sort, for the month (kindBudget 0) or the year (kindBudget 1).
 */
public class SortAllBean {
    @Keep
    private long Id;
    @Keep
    private int SortId;

    public final String name;
    //预算金额
    public String budget;
    public final int icon;
    //0-月，1-年
    public final int kindBudget;

    public SortAllBean(String name, String budget, int sortId, int icon, int kindBudget) {
        Id = System.currentTimeMillis();
        SortId = sortId;
        this.name = name;
        this.budget = budget;
        this.icon = icon;
        this.kindBudget = kindBudget;
    }

    public long getId() {
        return Id;
    }

    public int getSortId() {
        return SortId;
    }
}
