/*
 * Holds one period's bill totals: a date label, the income and expense sums, and that period's
 * bills. BillChartListener hands those bills on as the rank list.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 指定时间账单信息
 */
public class BillTimeBean {
    @Keep
    private String TDate;
    //支出金额
    public final double outAmount;
    //收入金额
    public final double putAmount;
    //账单信息
    public final ArrayList items;

    /**
     * Parameters list income before expense, the reverse of the field order. For example, new
     * BillTimeBean(d, 50, 20, list) gives putAmount 50 and outAmount 20.
     */
    public BillTimeBean(String tDate, double putAmount, double outAmount, ArrayList items) {
        TDate = tDate;
        this.putAmount = putAmount;
        this.outAmount = outAmount;
        this.items = items;
    }

    public String getDate() {
        return TDate;
    }

    @Override
    public String toString() {
        return "BillTimeBean{" +
                "TDate='" + TDate +
                ", TPut=" + putAmount +
                ", TOut=" + outAmount +
                "}";
    }
}
