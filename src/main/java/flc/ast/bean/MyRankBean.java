/*
 * One rank entry with id, icon resource, name, kind and a money string. The money string starts at
 * "0" and, unlike the other fields, can change after construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRankBean {
    @Keep
    private int RId;
    //图标
    public final int rankImg;
    //名称
    public final String rankName;
    //金额
    public String money;
    //类型
    public final int kind;

    /**
     * The arguments come in the order id, drawable, type, name, so kind is given before the name.
     */
    public MyRankBean(int id, int drawable, int type, String name) {
        RId = id;
        rankImg = drawable;
        rankName = name;
        money = "0";
        kind = type;
    }

    @Override
    public String toString() {
        return "MyRankBean{" +
                "RId=" + RId +
                ", RIMg=" + rankImg +
                ", RName='" + rankName + '\'' +
                ", RMoney='" + money + '\'' +
                ", RKind=" + kind +
                '}';
    }
}
