package flc.ast.bean;

import java.util.List;

/**
 * One day of the bills page: its date label ("M月d日"), weekday, the day's income and expense
 * totals and its bills.
 */
public class MyTimeBean {
    public String date;
    public String week;
    public double income;
    public double expense;
    public List<MyBillBean> billList;

    public MyTimeBean(String date, String week, double income, double expense, List<MyBillBean> billList) {
        this.date = date;
        this.week = week;
        this.income = income;
        this.expense = expense;
        this.billList = billList;
    }

    public String getDate() {
        return date;
    }
}
