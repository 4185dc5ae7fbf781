/*
 * Shows one month of bills grouped into days, with that month's expense, income and balance
 * totals, and lets the user step or pick the month and edit, rename, reprice or delete a bill. The
 * selected month is held both in yearSel/monthSel and in the tvTime text, and getBillData filters
 * on the text, so each month change rewrites it before reloading. Bills are reloaded from
 * BillManager on every resume and after each change made here. Popups and the adapter report back
 * through listener objects that are given this fragment, and static helpers at the end let outside
 * code set the month fields or trigger a reload.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.activity.AddBillActivity;
import flc.ast.activity.BillActivity;
import flc.ast.activity.BudgetActivity;
import flc.ast.adapter.MyTimeAdapter;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyTimeBean;
import flc.ast.databinding.FragmentFirstBinding;
import flc.ast.manager.BillManager;
import flc.ast.popup.InputPopup;
import flc.ast.popup.RenamePopup;
import flc.ast.popup.TimePopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui2.FirstFragmentProgressListener;

import app.callback.ResultCallback;

import app.bill.chart.TimeComparator;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import listener.BillSaveListener;

public class FirstFragment extends BaseNoModelFragment<FragmentFirstBinding> {

    /**
     * Selected year and month, with the month counted 1 to 12; they only feed the tvTime text,
     * which is what getBillData actually filters on.
     */
    private int yearSel, monthSel;
    private MyTimeAdapter timeAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_first;
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        yearSel = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3.
        monthSel = calendar.get(Calendar.MONTH) + 1;
        mDataBinding.tvTime.setText(String.format(getString(R.string.time_get), yearSel, monthSel));
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, 8192);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.llLeft.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.llRight.setOnClickListener(this);
        mDataBinding.tvBillMore.setOnClickListener(this);
        mDataBinding.llBudget.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        timeAdapter = new MyTimeAdapter();
        mDataBinding.rvList.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(this);
        timeAdapter.timeCallback = new FirstFragmentProgressListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llLeft) {
            goToPreviousMonth();
        } else if (id == R.id.tv_time) {
            SelDate();
        } else if (id == R.id.llRight) {
            goToNextMonth();
        } else if (id == R.id.tv_bill_more) {
            startActivity(BillActivity.class);
        } else if (id == R.id.ll_budget) {
            startActivity(BudgetActivity.class);
        } else if (id == R.id.iv_add) {
            // Starts the bill screen with -1L, where the edit path in GetBillEdit passes a bill's
            // time instead.
            AddBillActivity.start(mContext, -1L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes the list reflect BillManager's contents each time the page comes
        // back to the front.
        getBillData();
    }

    private void getBillData() {
        // Starts in the empty state; only a non-empty result switches the list back on.
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.llEmpty.setVisibility(View.VISIBLE);

        List<MyBillBean> myBillBeanList = BillManager.getInstance().getCollectList();
        String yearMonth = mDataBinding.tvTime.getText().toString();

        List<MyTimeBean> myTimeBeanList = new ArrayList<>();
        // Key parts: year-month, day, weekday
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月 M月d日 E");

        // Each key is one calendar day, so every group holds that day's bills; HashMap keeps the
        // groups in no fixed order.
        HashMap<String, List<MyBillBean>> groupedItems = new HashMap<>();
        for (MyBillBean item : myBillBeanList) {
            String groupKey = TimeUtils.millis2String(item.time, dateFormat);
            if (!groupedItems.containsKey(groupKey)) {
                groupedItems.put(groupKey, new ArrayList<>());
            }
            groupedItems.get(groupKey).add(item);
        }
        for (Map.Entry<String, List<MyBillBean>> entry : groupedItems.entrySet()) {
            String[] split = entry.getKey().split(" ");
            List<MyBillBean> value = entry.getValue();
            double income = 0, expenses = 0;
            for (MyBillBean bean : value) {
                // money must parse as a number or parseDouble throws; type 0 counts as expense and
                // every other type as income.
                double a = Double.parseDouble(bean.money);
                if (bean.type == 0) {
                    expenses += a;
                } else {
                    income += a;
                }
            }
            // A day is kept only if the year-month part of its key equals the tvTime text exactly,
            // so time_get and this date pattern must render the same month identically or the list
            // stays empty.
            if (yearMonth.equals(split[0])) {
                myTimeBeanList.add(new MyTimeBean(split[1], split[2], income, expenses, value));
            }
        }
        // Sorting happens after filtering because the days arrive in HashMap order.
        Collections.sort(myTimeBeanList, new TimeComparator(1));

        // With no matching days the totals stay 0 and show as 0.0, since a double is concatenated;
        // e.g. expenses 30.5 and income 100 show a balance of 69.5.
        double income = 0, expenses = 0;
        if (!myTimeBeanList.isEmpty()) {
            timeAdapter.setList(myTimeBeanList);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
            for (int i = 0; i < myTimeBeanList.size(); i++) {
                expenses += myTimeBeanList.get(i).expense;
                income += myTimeBeanList.get(i).income;
            }
        }
        mDataBinding.tvC.setText(expenses + "");
        mDataBinding.tvI.setText(income + "");
        mDataBinding.tvO.setText((income - expenses) + "");
    }

    private void SelDate() {
        TimePopup timePopup = new TimePopup(mContext);
        timePopup.type = 1;
        timePopup.setListener(new FirstFragmentProgressListener(this));
        new XPopup.Builder(mContext).hasNavigationBar(false).dismissOnTouchOutside(true).asCustom(timePopup).show();
    }

    private void goToPreviousMonth() {
        // January wraps to December of the previous year, so 2024/1 becomes 2023/12; the text is
        // set before getBillData because that method reads tvTime, not these fields.
        if (monthSel == 1) {
            monthSel = 12;
            yearSel--;
        } else {
            monthSel--;
        }
        mDataBinding.tvTime.setText(String.format(getString(R.string.time_get), yearSel, monthSel));
        getBillData();
    }

    private void goToNextMonth() {
        // December wraps to January of the next year, so 2023/12 becomes 2024/1.
        if (monthSel == 12) {
            monthSel = 1;
            yearSel++;
        } else {
            monthSel++;
        }
        mDataBinding.tvTime.setText(String.format(getString(R.string.time_get), yearSel, monthSel));
        getBillData();
    }

    /**
     * m picks the action: 1 reopens the bill screen with the bill's time, 2 renames, 3 changes the
     * amount, 4 deletes and reloads at once; any other value does nothing.
     */
    public void GetBillEdit(MyBillBean billBean, int m) {
        switch (m) {
            case 1:
                AddBillActivity.start(mContext, billBean.time);
                break;
            case 2:
                GetRename(billBean);
                break;
            case 3:
                GetMoney(billBean);
                break;
            case 4:
                BillManager.getInstance().del(billBean);
                getBillData();
                break;
        }
    }

    private void GetMoney(MyBillBean billBean) {
        InputPopup inputPopup = new InputPopup(mContext);
        inputPopup.text = "修改金额";
        inputPopup.setListener(new ResultCallback(this, billBean, 7, false));
        new XPopup.Builder(mContext).hasNavigationBar(false).dismissOnTouchOutside(true).asCustom(inputPopup).show();
    }

    private void GetRename(MyBillBean billBean) {
        RenamePopup renamePopup = new RenamePopup(mContext);
        renamePopup.name = "";
        renamePopup.name = billBean.name;
        renamePopup.setListener(new BillSaveListener(9, this, billBean));
        new XPopup.Builder(mContext).hasNavigationBar(false).dismissOnTouchOutside(true).asCustom(renamePopup).show();
    }

    /** Reloads the list and totals of the shown month. */
    public static void refreshBillData(FirstFragment fragment) {
        fragment.getBillData();
    }

    /**
     * Only the field changes; the shown month and list follow only once tvTime is rewritten and
     * getBillData runs.
     */
    public static void setYearSel(FirstFragment fragment, int year) {
        fragment.yearSel = year;
    }

    public static void setMonthSel(FirstFragment fragment, int month) {
        fragment.monthSel = month;
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
