package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * An exported bill file: its name, the detail screen's kind and range, and the bills.
 */
public class MyFileBean {
    @Keep
    private String name;

    //0-月，1-年，2-自定义
    public final int kindFlag;
    public final String startTime;
    public final String endTime;
    public final List<MyBillBean> bills;

    public MyFileBean(String name, int kindFlag, String startTime, String endTime, List<MyBillBean> bills) {
        this.name = name;
        this.kindFlag = kindFlag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bills = bills;
    }

    public String getName() {
        return name;
    }
}
