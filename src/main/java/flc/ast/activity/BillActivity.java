/*
 * Shows bill totals and period rows for three tabs: month, year and a custom range of days. posTab
 * holds the selected tab. On startup and on each tab change, ClearView resets that tab's date
 * labels to today and its headers, then getDataTab runs GetMonty, GetYear or GetCustom, each
 * querying BillQuery with the label text. Date labels open a TimePopup whose DatePickedCallback
 * listener gets this activity, the label and a choice code. Tapping a period row or the ivListMore
 * control opens BillDetailActivity with posTab and the period text.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyListAdapter;
import flc.ast.adapter.MyTabAdapter;
import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyTabBean;
import flc.ast.databinding.ActivityBillBinding;
import flc.ast.manager.BillManager;
import flc.ast.popup.TimePopup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.BillQuery;

public class BillActivity extends BaseAc<ActivityBillBinding> {

    private MyTabAdapter tabAdapter;
    private MyListAdapter listAdapter;
    /**
     * Index of the selected tab (0 month, 1 year, 2 custom). It picks the query in getDataTab, the
     * panels and headers in ClearView, and the period passed to BillDetailActivity.
     */
    private int posTab;

    /**
     * Reruns the selected tab's query on the given instance, so code that holds only the activity
     * can refresh the screen.
     */
    public static void reloadTab(BillActivity activity) {
        activity.getDataTab();
    }

    private void getDataTab() {
        // With no collected bills, the empty view is shown without querying. On the custom tab,
        // detailButton is also hidden.
        if (BillManager.getInstance().getCollectList().size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.periodList.setVisibility(View.GONE);
            if (posTab == 2) {
                mDataBinding.detailButton.setVisibility(View.GONE);
            }
        } else {
            // A posTab other than 0, 1 or 2 runs no query and leaves the views as they are.
            if (posTab == 0) {
                GetMonty();
            } else if (posTab == 1) {
                GetYear();
            } else if (posTab == 2) {
                GetCustom();
            }
        }

    }

    @Override
    public int onCreate() {
        return R.layout.activity_bill;
    }

    @Override
    public void initData() {
        // The tab beans carry ids 1 to 3, and only the first is marked selected, which matches
        // posTab being set to 0.
        List<MyTabBean> tabBeanList = new ArrayList<>();
        posTab = 0;
        tabBeanList.add(new MyTabBean(1, getString(R.string.bill_month), true));
        tabBeanList.add(new MyTabBean(2, getString(R.string.bill_year), false));
        tabBeanList.add(new MyTabBean(3, getString(R.string.bill_auth), false));
        tabAdapter.setList(tabBeanList);
        // Writes the first tab's date label, which getDataTab reads.
        ClearView();
        getDataTab();
    }

    @Override
    public void initView() {
        mDataBinding.tabList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // tabAdapter and listAdapter are created here and must exist before initData sets the tab
        // list.
        tabAdapter = new MyTabAdapter();
        mDataBinding.tabList.setAdapter(tabAdapter);
        // Both adapters report taps to onItemClickCallback, which tells them apart by reference.
        tabAdapter.setOnItemClickListener(this);

        mDataBinding.periodList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listAdapter = new MyListAdapter();
        mDataBinding.periodList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);

        mDataBinding.monthDate.setOnClickListener(this);
        mDataBinding.yearDate.setOnClickListener(this);
        mDataBinding.startDate.setOnClickListener(this);
        mDataBinding.endDate.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.detailButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // An id that matches no branch does nothing.
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivListMore) {
            // The shown period of the active tab: the month, the year, or the custom start and end.
            String sTime = (posTab == 0 ? mDataBinding.monthDate : posTab == 1 ? mDataBinding.yearDate : mDataBinding.startDate).getText().toString();
            BillDetailActivity.start(mContext, posTab, sTime, posTab == 2 ? mDataBinding.endDate.getText().toString() : "");
        } else if (id == R.id.tvMonth) {
            // The month, year, start and end pickers pass popup types 1, 2, 3 and 3 with codes 2
            // to 5. Start and end differ only in their target label and their code.
            SelDate(1, mDataBinding.monthDate, 2);
        } else if (id == R.id.tvYear) {
            SelDate(2, mDataBinding.yearDate, 3);
        } else if (id == R.id.tvStart) {
            SelDate(3, mDataBinding.startDate, 4);
        } else if (id == R.id.tvEnd) {
            SelDate(3, mDataBinding.endDate, 5);
        }
    }

    private void SelDate(int type, TextView view, int chooseType) {
        TimePopup popup = new TimePopup(mContext);
        popup.type = type;
        // The callback gets this activity, the popup type, the label to update and the code; the
        // last argument is passed as 0.
        popup.setListener(new DatePickedCallback(this, type, view, chooseType, 0));
        new XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(true)
                .asCustom(popup).show();

    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == tabAdapter) {
            //设置新的选中
            ((MyTabBean) tabAdapter.getItem(posTab)).selected = false;
            // Only the old row and the new row are notified. Tapping the current tab clears its
            // flag and sets it again.
            tabAdapter.notifyItemChanged(posTab);

            posTab = position;
            ((MyTabBean) tabAdapter.getItem(posTab)).selected = true;
            tabAdapter.notifyItemChanged(posTab);
            // ClearView writes today's date into the labels before getDataTab reads them, so every
            // tab switch starts from the current period.
            ClearView();
            getDataTab();
        } else if (adapter == listAdapter) {
            // The tapped row's date goes in as the first date argument. The second is empty for a
            // month or year row; a custom row (one day) is the range from that day to that day.
            String date = ((BillTimeBean) listAdapter.getItem(position)).getDate();
            BillDetailActivity.start(mContext, posTab, date, posTab == 2 ? date : "");
        }
    }

    //获取自定义账单数据
    private void GetCustom() {
        String startDate = mDataBinding.startDate.getText().toString();
        String endDate = mDataBinding.endDate.getText().toString();

        //判断日期
        boolean isAfter = isAfterDate(startDate, endDate);
        if (!isAfter) {
            ToastUtils.showShort("结束时间小于开始时间！！！");
            return;
        }
        // The empty view is shown first and is swapped for the list only when the query returns
        // rows.
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        mDataBinding.periodList.setVisibility(View.GONE);
        ArrayList<BillTimeBean> tmp = BillQuery.getDailyBills(0, 1, startDate, endDate);
        if (tmp.size() > 0) {
            // Totals add up every daily row. For example, rows with outAmount 2.5 and 3 and
            // putAmount 10 and 0 give expense 5.5, income 10.0 and balance 4.5, written by string
            // concatenation of the doubles.
            double outMoney = 0;
            double putMoney = 0;
            for (int i = 0; i < tmp.size(); i++) {
                outMoney += tmp.get(i).outAmount;
                putMoney += tmp.get(i).putAmount;
            }
            mDataBinding.expenseText.setText(outMoney + "");
            mDataBinding.incomeText.setText(putMoney + "");
            mDataBinding.balanceText.setText((putMoney - outMoney) + "");

            listAdapter.setList(tmp);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.periodList.setVisibility(View.VISIBLE);
            // This shows detailButton again after getDataTab hid it for an empty collection on
            // this tab.
            mDataBinding.detailButton.setVisibility(View.VISIBLE);
        }

    }

    //如果dataEnd 等于或晚于 dataStart 返回 true，否则 false
    public boolean isAfterDate(String dataStart, String dataEnd) {
        // The pattern matches the custom labels written by updateDateText. A fresh tab therefore
        // has equal start and end dates, which pass the check.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
        try {
            Date date1 = sdf.parse(dataStart);
            Date date2 = sdf.parse(dataEnd);
            return date2.after(date1) || date2.equals(date1);
        } catch (ParseException e) {
            return false;
        }
    }

    private void GetMonty() {
        String tmpDate = mDataBinding.monthDate.getText().toString();
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        mDataBinding.periodList.setVisibility(View.GONE);
        // Totals are reset before each query, so an earlier period's numbers don't remain when no
        // row matches the label.
        clearTotals();
        // The label text is passed unchanged. When no rows come back, the adapter keeps its
        // previous rows but the list stays hidden.
        ArrayList<BillTimeBean> tmp = BillQuery.getMonthlyBills(0, tmpDate);
        if (tmp.size() > 0) {
            listAdapter.setList(tmp);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.periodList.setVisibility(View.VISIBLE);
            for (int i = 0; i < tmp.size(); i++) {
                // The summary fields are filled only from the row whose date equals the label
                // text exactly; with no such row they stay cleared.
                if (tmpDate.equals(tmp.get(i).getDate())) {
                    mDataBinding.expenseText.setText(tmp.get(i).outAmount + "");
                    mDataBinding.incomeText.setText(tmp.get(i).putAmount + "");
                    mDataBinding.balanceText.setText((tmp.get(i).putAmount - tmp.get(i).outAmount) + "");
                    break;
                }
            }
        }
    }

    /**
     * Follows the same steps as GetMonty, using the year label and yearly rows. The totals come
     * only from the row whose date equals the year text.
     */
    private void GetYear() {
        String tmpDate = mDataBinding.yearDate.getText().toString();
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        mDataBinding.periodList.setVisibility(View.GONE);
        clearTotals();

        ArrayList<BillTimeBean> tmp = BillQuery.getYearlyBills(0, tmpDate);
        if (tmp.size() > 0) {
            listAdapter.setList(tmp);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.periodList.setVisibility(View.VISIBLE);
            for (int i = 0; i < tmp.size(); i++) {
                if (tmpDate.equals(tmp.get(i).getDate())) {
                    mDataBinding.expenseText.setText(tmp.get(i).outAmount + "");
                    mDataBinding.incomeText.setText(tmp.get(i).putAmount + "");
                    mDataBinding.balanceText.setText((tmp.get(i).putAmount - tmp.get(i).outAmount) + "");
                    break;
                }
            }
        }
    }

    /**
     * Resets the screen for posTab. It writes today's date into that tab's labels, no_data into
     * the three totals, and shows only that tab's date controls and headers.
     */
    private void ClearView() {
        //时间清空为当前
        updateDateText(posTab);
        //收支信息清空
        mDataBinding.expenseText.setText(R.string.no_data);
        mDataBinding.incomeText.setText(R.string.no_data);
        mDataBinding.balanceText.setText(R.string.no_data);

        // All four date controls are hidden first, so each case only shows the ones for its tab.
        mDataBinding.monthDate.setVisibility(View.GONE);
        mDataBinding.yearDatePanel.setVisibility(View.GONE);
        mDataBinding.endDatePanel.setVisibility(View.GONE);
        mDataBinding.startDatePanel.setVisibility(View.GONE);
        switch (posTab) {
            case 0:
                mDataBinding.monthDate.setVisibility(View.VISIBLE);
                mDataBinding.dateHead.setText(R.string.year_month);
                mDataBinding.incomeHead.setText(R.string.add_day);
                mDataBinding.expenseHead.setText(R.string.xiaohao_day);
                break;
            case 1:
                mDataBinding.yearDatePanel.setVisibility(View.VISIBLE);
                mDataBinding.dateHead.setText(R.string.year_day);
                mDataBinding.incomeHead.setText(R.string.add_month);
                mDataBinding.expenseHead.setText(R.string.xiaohao_month);
                break;
            case 2:
                mDataBinding.startDatePanel.setVisibility(View.VISIBLE);
                mDataBinding.endDatePanel.setVisibility(View.VISIBLE);

                mDataBinding.dateHead.setText(R.string.do_out);
                mDataBinding.incomeHead.setText(R.string.add);
                mDataBinding.expenseHead.setText(R.string.xiaohao);
                break;
        }
    }


    // A period without a row of its own shows no totals.
    private void clearTotals() {
        mDataBinding.expenseText.setText(R.string.no_data);
        mDataBinding.incomeText.setText(R.string.no_data);
        mDataBinding.balanceText.setText(R.string.no_data);
    }

    /**
     * Writes the current date in the tab's own format. A pos outside 0 to 2 leaves every label
     * unchanged.
     */
    private void updateDateText(int pos) {
        // 使用默认的当前时间
        Calendar calendar = Calendar.getInstance();
        // 日期格式化器，格式随页签而定
        DateFormat dateFormat;
        switch (pos) {
            case 0:
                // 使用所需格式显示时间，例如 "yyyy年M月"
                dateFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                mDataBinding.monthDate.setText(dateFormat.format(calendar.getTime()));
                break;
            case 1:
                // 使用所需格式显示时间，例如 "yyyy年"
                dateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
                mDataBinding.yearDate.setText(dateFormat.format(calendar.getTime()));
                break;
            case 2:
                // 使用所需格式显示时间，例如 "yyyy年M月d日"
                dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
                // Start and end both get today, so a freshly opened custom tab queries a single
                // day.
                mDataBinding.startDate.setText(dateFormat.format(calendar.getTime()));
                mDataBinding.endDate.setText(dateFormat.format(calendar.getTime()));
                //设置自定义账单的数据时间
                String t_start = mDataBinding.startDate.getText().toString();
                String t_end = mDataBinding.endDate.getText().toString();
                // rangeText shows the range as the start text, a hyphen, then the end text.
                mDataBinding.rangeText.setText(t_start + "-" + t_end);
                break;
            default:
                break;
        }

    }


}
