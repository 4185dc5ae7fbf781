/*
 * Shows either a monthly or a yearly budget, chosen by a two-item tab list. It reads the stored
 * total from SPUtil under one key per period, sums this period's expense bills from BillManager,
 * and shows the budget, the amount spent and the remainder. Below that it lists the per-sort
 * budgets of the same period from SortBudgetManager. The field posTab (0 for month, 1 for year) is
 * the shared state that every key, filter, label and panel choice reads. GetBudget runs on each
 * onResume and on every tab change, so values saved in popups or in AddSortActivity appear once
 * this screen is shown again.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyBudgetAdapter;
import flc.ast.adapter.MyTabAdapter;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyBudgetBean;
import flc.ast.bean.MyTabBean;
import flc.ast.bean.SortAllBean;
import flc.ast.databinding.ActivityBudgetBinding;
import flc.ast.manager.BillManager;
import flc.ast.manager.SortBudgetManager;
import flc.ast.popup.DelPopup;
import flc.ast.popup.InputPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.utils.SPUtil;

public class BudgetActivity extends BaseAc<ActivityBudgetBinding> {
    /**
     * Selected tab and budget period: 0 is month and 1 is year. It doubles as the index into
     * tabAdapter and as the kindBudget value that sort budgets are filtered by.
     */
    private int posTab;
    private MyTabAdapter tabAdapter;
    private MyBudgetAdapter budgetAdapter;

    private void ClearBudget() {
        // The popup's outcome goes to a BudgetSaveListener bound to this activity; what it does
        // with the result lives in that listener.
        DelPopup delPopup = new DelPopup(mContext);
        delPopup.setListener(new BudgetSaveListener(this));
        new XPopup.Builder(mContext).hasNavigationBar(false).dismissOnTouchOutside(Boolean.TRUE).asCustom(delPopup).show();
    }

    private void BudgetEdit() {
        // Both labels are rewritten on every toggle, so they always name the period of the current
        // tab.
        this.mDataBinding.budgetTitle.setText(getString(posTab == 0 ? R.string.budget_month_clear : R.string.budget_year_clear));
        this.mDataBinding.setBudgetText.setText(getString(posTab == 0 ? R.string.budget_month_modify : R.string.budget_year_modify));
        // The edit panel's visibility is the toggle state; the button text switches between "edit"
        // and "done" to match it.
        if (this.mDataBinding.editPanel.getVisibility() == View.GONE) {
            this.mDataBinding.editToggle.setText(R.string.budget_edit_done);
            this.mDataBinding.editPanel.setVisibility(View.VISIBLE);
        } else {
            this.mDataBinding.editToggle.setText(R.string.budget_edit);
            this.mDataBinding.editPanel.setVisibility(View.GONE);
        }
    }

    private void AddBudget(String title) {
        InputPopup inputPopup = new InputPopup(mContext);
        // The caller picks the heading: a generic set-budget title from the add button, or a month
        // or year title from the set-budget text.
        inputPopup.text = title;
        inputPopup.setListener(new BudgetSaveListener(this));
        new XPopup.Builder(mContext).hasNavigationBar(false).dismissOnTouchOutside(Boolean.TRUE).asCustom(inputPopup).show();
    }

    private void GetBudget() {
        // An empty string means no budget has been saved for this period, and that is the case the
        // check below tests for.
        String BudgetAmount = "";
        // 获取预算
        if (posTab == 0) {
            BudgetAmount = SPUtil.getString(mContext, "Monthly_Budget", "");
        } else {
            BudgetAmount = SPUtil.getString(mContext, "Annual_Budget", "");
        }
        this.mDataBinding.budgetTitle.setText(getString(posTab == 0 ? R.string.budget_month_clear : R.string.budget_year_clear));
        this.mDataBinding.setBudgetText.setText(getString(posTab == 0 ? R.string.budget_month_modify : R.string.budget_year_modify));

        // 判断有没有预算，如果没有就展示设置预算，否则，展示预算数额
        if (BudgetAmount.isEmpty()) {
            this.mDataBinding.noBudgetPanel.setVisibility(View.VISIBLE);
            this.mDataBinding.budgetPanel.setVisibility(View.GONE);
            this.mDataBinding.editToggle.setVisibility(View.GONE);
            this.mDataBinding.monthlyPanel.setVisibility(View.GONE);
            this.mDataBinding.annualPanel.setVisibility(View.GONE);
        } else {
            // The amounts are filled in before the panel is made visible, so it never shows stale
            // values from the other tab.
            getDataBudget(BudgetAmount);
            this.mDataBinding.noBudgetPanel.setVisibility(View.GONE);
            this.mDataBinding.budgetPanel.setVisibility(View.VISIBLE);
            this.mDataBinding.editToggle.setVisibility(View.VISIBLE);
            // Only one of the two period panels is visible at a time, and posTab decides which.
            this.mDataBinding.monthlyPanel.setVisibility(posTab == 0 ? View.VISIBLE : View.GONE);
            this.mDataBinding.annualPanel.setVisibility(posTab == 1 ? View.VISIBLE : View.GONE);
        }

        // Runs in both branches, so the sort list refreshes even when no total budget exists.
        GetSortBudget();
    }

    /**
     * Static access to private state for code outside this class that needs the current period.
     */
    public static int getPosTab(BudgetActivity activity) {
        return activity.posTab;
    }

    /**
     * Static entry point that lets other classes, such as a popup listener, redraw the whole
     * budget view.
     */
    public static void refreshBudget(BudgetActivity activity) {
        activity.GetBudget();
    }

    private void getDataBudget(String amount) {
        try {
            // A leading "¥" and surrounding spaces are removed before parsing, so "¥ 500" parses
            // as 500. Any other text makes the whole view fall back to the default amounts.
            double budgetAmount = Double.parseDouble(amount.replace("¥", "").trim());
            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so 1 is added here and in the bill loop so that both
            // sides compare 1 to 12.
            int currentMonth = cal.get(Calendar.MONTH) + 1;

            // 计算当前周期的支出
            double currentPeriodExpenses = calculateCurrentPeriodExpenses(currentYear, currentMonth);
            // The remainder goes negative when spending exceeds the budget. A budget of 500 with
            // 620 spent gives -120, shown as "-120.00".
            double surplus = budgetAmount - currentPeriodExpenses;

            // 格式化显示
            String budgetFormatted = formatMoney(budgetAmount);
            String expensesFormatted = formatMoney(currentPeriodExpenses);
            String surplusFormatted = formatMoney(surplus);

            // 更新UI
            updateBudgetUI(budgetFormatted, expensesFormatted, surplusFormatted, surplus);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            showZeroValues();
        }
    }

    /**
     * 计算当前周期（月/年）的支出
     */
    private double calculateCurrentPeriodExpenses(int currentYear, int currentMonth) {
        double totalExpenses = 0;
        // Walks every stored bill. Only expense bills (type 0) whose timestamp falls in the
        // current month or year, depending on posTab, are added.
        List<MyBillBean> allBills = BillManager.getInstance().getCollectList();

        for (MyBillBean bill : allBills) {
            if (bill.type != 0) { // 只统计支出
                continue;
            }

            Calendar billCal = Calendar.getInstance();
            // The bill time is epoch milliseconds, read in the device's default time zone.
            billCal.setTimeInMillis(bill.time);
            int billYear = billCal.get(Calendar.YEAR);
            int billMonth = billCal.get(Calendar.MONTH) + 1;

            boolean isCurrentPeriod;
            if (posTab == 0) { // 月预算
                isCurrentPeriod = (billYear == currentYear && billMonth == currentMonth);
            } else { // 年预算
                isCurrentPeriod = (billYear == currentYear);
            }

            if (isCurrentPeriod) {
                try {
                    // A bill whose money text does not parse is skipped, so one bad entry does not
                    // zero the whole total.
                    totalExpenses += Double.parseDouble(bill.money);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return totalExpenses;
    }

    /**
     * 格式化金额显示
     */
    private String formatMoney(double amount) {
        // Always two decimals, so 379.5 becomes "379.50". No Locale is passed, so the decimal
        // separator follows the device's default locale.
        return String.format("%.2f", amount);
    }

    /**
     * 更新预算UI
     */
    private void updateBudgetUI(String budget, String expenses, String surplus, double surplusAmount) {
        // posTab picks the set of three views that is written; the other period's views keep
        // whatever they last showed.
        if (posTab == 0) { // 月预算
            this.mDataBinding.monthlyBudget.setText(budget);
            this.mDataBinding.monthlyExpenses.setText(expenses);
            this.mDataBinding.monthlySurplus.setText(surplus);
        } else { // 年预算
            this.mDataBinding.annualBudget.setText(budget);
            this.mDataBinding.annualExpenses.setText(expenses);
            this.mDataBinding.annualSurplus.setText(surplus);
        }
    }

    /**
     * 显示零值（当解析失败时）
     */
    private void showZeroValues() {
        // setText with an int resource id shows the text of default_amount in all three views of
        // the current period.
        int defaultValue = R.string.default_amount;
        if (posTab == 0) { // 月预算
            this.mDataBinding.monthlyBudget.setText(defaultValue);
            this.mDataBinding.monthlyExpenses.setText(defaultValue);
            this.mDataBinding.monthlySurplus.setText(defaultValue);
        } else { // 年预算
            this.mDataBinding.annualBudget.setText(defaultValue);
            this.mDataBinding.annualExpenses.setText(defaultValue);
            this.mDataBinding.annualSurplus.setText(defaultValue);
        }
    }

    private void GetSortBudget() {
        // Starts from the empty state. The list replaces it only when at least one sort budget
        // matches the current period.
        this.mDataBinding.budgetList.setVisibility(View.GONE);
        this.mDataBinding.noSortPanel.setVisibility(View.VISIBLE);
        this.mDataBinding.listAddSortButton.setVisibility(View.GONE);
        List<SortAllBean> sortAllList = SortBudgetManager.getInstance().getCollectList();
        List<MyBudgetBean> myBudgetList = new ArrayList<>();
        for (int i = 0; i < sortAllList.size(); i++) {
            // Only sort budgets whose kindBudget equals the tab are listed, so month and year
            // budgets for the same sort stay separate.
            if (sortAllList.get(i).kindBudget == posTab) {
                double currentPeriodExpenses = GetOutBill(sortAllList.get(i).getSortId(), posTab);
                SortAllBean sortAllBean = sortAllList.get(i);
                // The remainder is the stored budget text parsed as a double, minus this period's
                // expenses for that sort id.
                double surplus = Double.parseDouble(sortAllBean.budget) - currentPeriodExpenses;
                // The spent and remaining amounts are turned into text by plain concatenation, so
                // 120.5 appears as "120.5", not as "120.50".
                myBudgetList.add(new MyBudgetBean(sortAllBean.getSortId(), sortAllBean.icon, sortAllBean.name, sortAllBean.budget, currentPeriodExpenses + "", surplus + "", sortAllBean.kindBudget));
            }
        }
        // If nothing matched, the adapter is not given a new list and the empty-sort panel set
        // above stays visible.
        if (myBudgetList.size() > 0) {
            budgetAdapter.setList(myBudgetList);
            this.mDataBinding.budgetList.setVisibility(View.VISIBLE);
            this.mDataBinding.noSortPanel.setVisibility(View.GONE);
            this.mDataBinding.listAddSortButton.setVisibility(View.VISIBLE);
        }
    }

    /** 获取当月当年单类型支出 */
    private double GetOutBill(int type, int kind) {
        // Sums the expense bills (type 0) of one sort id in the current month (kind 0) or the
        // current year (kind 1). For any other kind rightTime stays false, so the result is 0.
        List<MyBillBean> billAllList = BillManager.getInstance().getCollectList();
        double out = 0;
        int nowYear = 0;
        int nowMonth = 0;
        Calendar cal = Calendar.getInstance();
        nowYear = cal.get(Calendar.YEAR);
        nowMonth = cal.get(Calendar.MONTH) + 1;
        for (MyBillBean billBean : billAllList) {
            int billYear = 0;
            int billMonth = 0;
            boolean rightTime = false;
            // The same Calendar is reused for each bill; this is fine because today's year and
            // month were read out before the loop.
            cal.setTimeInMillis(billBean.time);
            billYear = cal.get(Calendar.YEAR);
            billMonth = cal.get(Calendar.MONTH) + 1;
            if (kind == 0) {
                if (billYear == nowYear && billMonth == nowMonth) {
                    rightTime = true;
                } else {
                    rightTime = false;
                }
            } else if (kind == 1) {
                if (billYear == nowYear) {
                    rightTime = true;
                } else {
                    rightTime = false;
                }
            }
            if (billBean.getSortId() == type && billBean.type == 0 && rightTime) {
                try {
                    double price = Double.parseDouble(billBean.money);
                    out += price;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Rounds to two places by formatting with Locale.US, which keeps '.' as the separator so
        // parseDouble accepts it. For example, 33.333 returns 33.33.
        return Double.parseDouble(String.format(Locale.US, "%.2f", out));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_budget;
    }

    @Override
    public void onResume() {
        // Recomputes everything on each return, so budgets and sorts changed in other screens show
        // up here.
        super.onResume();
        GetBudget();
    }

    @Override
    public void initView() {
        // Two columns, one for each of the month and year tabs.
        this.mDataBinding.tabList.setLayoutManager(new GridLayoutManager(mContext, 2));
        tabAdapter = new MyTabAdapter();
        this.mDataBinding.tabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
        this.mDataBinding.backButton.setOnClickListener(this);
        this.mDataBinding.editToggle.setOnClickListener(this);
        this.mDataBinding.addBudgetButton.setOnClickListener(this);
        this.mDataBinding.budgetTitle.setOnClickListener(this);
        this.mDataBinding.setBudgetText.setOnClickListener(this);
        this.mDataBinding.addSortButton.setOnClickListener(this);
        this.mDataBinding.listAddSortButton.setOnClickListener(this);
        this.mDataBinding.budgetList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        budgetAdapter = new MyBudgetAdapter();
        this.mDataBinding.budgetList.setAdapter(budgetAdapter);
        // Delete clicks are child clicks on tvBudgetDelete, reported to this activity like the row
        // clicks registered below.
        budgetAdapter.addChildClickViewIds(R.id.tvBudgetDelete);
        budgetAdapter.setOnItemClickListener(this);
        budgetAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        List<MyTabBean> myTabList = new ArrayList<>();
        // Starts on the month tab. Tab ids 0 and 1 match the posTab values and the row positions.
        posTab = 0;
        myTabList.add(new MyTabBean(0, "月预算", true));
        myTabList.add(new MyTabBean(1, "年预算", false));
        tabAdapter.setList(myTabList);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvEditToggle) {
            BudgetEdit();
        } else if (id == R.id.ivAddBudget) {
            // The generic add button uses a fixed title, while the set-budget text below uses a
            // title for the current period.
            AddBudget(getString(R.string.budget_set_title));
        } else if (id == R.id.tvClearBudget) {
            ClearBudget();
        } else if (id == R.id.tvSetBudget) {
            AddBudget(getString(posTab == 0 ? R.string.budget_month_title : R.string.budget_year_title));
        } else if (id == R.id.ivAddSort || id == R.id.ivAddSortList) {
            // Both add-sort buttons open AddSortActivity with the current period, so the new sort
            // budget belongs to this tab.
            AddSortActivity.start(mContext, posTab);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == tabAdapter) {
            // The old row is deselected before posTab is overwritten, because posTab is still the
            // old index at this point. Both rows are then notified so that only they redraw.
            tabAdapter.getItem(posTab).selected = false;
            tabAdapter.notifyItemChanged(posTab);

            posTab = position;
            tabAdapter.getItem(posTab).selected = true;
            tabAdapter.notifyItemChanged(posTab);

            GetBudget();
        } else if (adapter == budgetAdapter) {
            if (view.getId() == R.id.tvBudgetDelete) {
                // The adapter holds MyBudgetBean copies, so the stored SortAllBean is looked up by
                // sort id and the tab's period before it is deleted.
                BaseCollectManager baseCollectManager = SortBudgetManager.getInstance();
                int localFileId = budgetAdapter.getItem(position).getSortId();
                List<SortAllBean> sortList = baseCollectManager.getCollectList();
                SortAllBean dataFile = null;
                for (SortAllBean sortAllBean : sortList) {
                    // Matching on the period as well matters because the same sort id can hold
                    // both a month and a year budget.
                    if (sortAllBean.getSortId() == localFileId && sortAllBean.kindBudget == posTab) {
                        dataFile = sortAllBean;
                        break;
                    }
                }
                SortBudgetManager.getInstance().del(dataFile);
                // Only the sort list is reloaded; the total budget and its amounts are unaffected
                // by the delete.
                GetSortBudget();
            }
        }
    }
}
