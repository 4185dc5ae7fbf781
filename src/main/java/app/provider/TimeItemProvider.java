/*
 * Binds one day row with its date, weekday, expense total and income total, plus a nested list of
 * that day's bills. Each total is shown only when it is positive. Clicks on four child views of
 * each bill go to a BillSaveListener built with type 8, this provider and the bill adapter.
 */
package app.provider;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.MyBillAdapter;
import flc.ast.adapter.MyTimeAdapter;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyTimeBean;

import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

import listener.BillSaveListener;

public final class TimeItemProvider extends BaseItemProvider<MyTimeBean> {
    public final MyTimeAdapter adapter;

    /**
     * 构造函数
     *
     * @param timeAdapter 已知类型的适配器
     */
    public TimeItemProvider(MyTimeAdapter timeAdapter) {
        this.adapter = timeAdapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_time_layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyTimeBean myTimeBean) {
        baseViewHolder.setText(R.id.tv_time, myTimeBean.getDate());
        baseViewHolder.setText(R.id.tv_week, myTimeBean.week);
        double total_expend = myTimeBean.expense;
        // Concatenation uses Double.toString, so 12.5 shows as "12.5" and 0 as "0.0".
        baseViewHolder.setText(R.id.tv_total_expend, total_expend + "");
        double profit_amount = myTimeBean.income;
        baseViewHolder.setText(R.id.tv_profit_amount, profit_amount + "");

        // 默认隐藏
        baseViewHolder.setGone(R.id.tv_total_expend, true);
        // Both totals are hidden first because holders are recycled; otherwise a row with no
        // income could keep the label shown by an earlier row.
        baseViewHolder.setGone(R.id.tv_profit_amount, true);
        // Only a strictly positive total is shown, so zero and negative totals stay hidden.
        if (total_expend > 0) {
            // 有值时显示
            baseViewHolder.setVisible(R.id.tv_total_expend, true);
        }
        if (profit_amount > 0) {
            // 有值时显示
            baseViewHolder.setVisible(R.id.tv_profit_amount, true);
        }

        StkRecycleView rcBills = baseViewHolder.getView(R.id.rc_expend_bill);
        rcBills.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new bill adapter per bind keeps one day's bills from showing under another reused row.
        MyBillAdapter myBillAdapter = new MyBillAdapter();
        rcBills.setAdapter(myBillAdapter);

        myBillAdapter.addChildClickViewIds(R.id.iv_bill, R.id.tv_money_kind_name_bill, R.id.ll_mark_remove, R.id.ll_mark);
        myBillAdapter.setOnItemChildClickListener(new BillSaveListener(8, this, myBillAdapter));

        List<MyBillBean> billList = myTimeBean.billList;
        // A null or empty bill list leaves the nested list empty.
        if (null != billList && billList.size() > 0) {
            myBillAdapter.setList(billList);
        }
    }
}
