package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One row of the sort budget list: the budget, what was spent this period and what is left.
 */
public class MyBudgetBean {
    @Keep
    private int SortId;

    public final int kindIcon;
    public final String kindName;
    //预算
    public final String total;
    //已支出
    public final String cost;
    //剩余
    public final String surplus;
    //0-月，1-年
    public final int type;

    public MyBudgetBean(int sortId, int kindIcon, String kindName, String total, String cost, String surplus, int type) {
        SortId = sortId;
        this.kindIcon = kindIcon;
        this.kindName = kindName;
        this.total = total;
        this.cost = cost;
        this.surplus = surplus;
        this.type = type;
    }

    public int getSortId() {
        return SortId;
    }
}
