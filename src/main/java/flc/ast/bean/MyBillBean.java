package flc.ast.bean;

/**
 * One bill, stored as JSON by BillManager. The creation time in milliseconds also identifies the
 * bill; type 0 is an expense and 1 an income; money is the amount as a decimal string.
 */
public class MyBillBean {
    public int sortId;
    public int icon;
    public String sortName;
    public String name;
    public long time;
    public String money;
    public String remark;
    public int type;

    public MyBillBean(int sortId, int icon, String sortName, String name, long time, String money, String remark, int type) {
        this.sortId = sortId;
        this.icon = icon;
        this.sortName = sortName;
        this.name = name;
        this.time = time;
        this.money = money;
        this.remark = remark;
        this.type = type;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }
}
