/*
 * Shows income or expense totals from the bill list held by BillManager, grouped by the selected
 * tab: the seven days of a week, the twelve months of a year, one whole year, or a custom day
 * range. The chosen tab and date are kept as text in the date views. Each load parses that text
 * and sorts bills by type, with type 1 counting as income and every other type as expense. It
 * writes the total into tvTotalAmount and hands bar entries to one of two charts. The rank
 * adapter's rankTotal is then read back from that total text, and the per-period results stay in
 * currentBillData, which other classes reach through the static bridges.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.activity.DatePickedCallback;
import flc.ast.adapter.MyRankAdapter;
import flc.ast.adapter.MyTabAdapter;
import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyTabBean;
import flc.ast.databinding.FragmentChartBinding;
import flc.ast.manager.BillManager;
import flc.ast.popup.TimePopup;

import app.ui2.BarSelectionListener;
import app.ui2.StringAxisFormatter;
import app.ui2.TwoDecimalFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;

import app.util.BillQuery;

/**
 * posTab (0 week, 1 month, 2 year, 3 custom) and isOutMoney decide what every loader computes.
 * currentHighlightIndex is the bar to select once a chart is built, with -1 meaning none.
 * currentBillData holds the per-period beans of the latest load; it is replaced or cleared on each
 * load.
 */
public class ChartFragment extends BaseNoModelFragment<FragmentChartBinding> {
    // 当前标签页位置
    private int posTab = 0;
    // 0=支出模式，1=收入模式
    private int isOutMoney = 0;
    // 内容适配器
    private MyRankAdapter rankAdapter;
    // 标签适配器
    private MyTabAdapter tabAdapter;
    // 当前高亮索引
    private int currentHighlightIndex = -1;
    // 存储当前显示的账单数据
    private List<BillTimeBean> currentBillData = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_chart;
    }

    /**
     * Wires adapters, click listeners and the shared chart setup; no bill data is read here.
     */
    @Override
    public void initView() {

        // 设置标签的布局管理器
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Four columns hold the four tabs built in GetaTabData in a single row.
        tabAdapter = new MyTabAdapter();
        mDataBinding.rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);

        mDataBinding.expenseTab.setOnClickListener(this);
        mDataBinding.incomeTab.setOnClickListener(this);
        mDataBinding.tvWeekDate.setOnClickListener(this);
        mDataBinding.tvMonthDate.setOnClickListener(this);
        mDataBinding.tvYearDate.setOnClickListener(this);
        mDataBinding.tvEndDate.setOnClickListener(this);
        mDataBinding.tvStartDate.setOnClickListener(this);

        // Both charts get the shared axis and touch setup once here. setChartData later shows the
        // static chart for at most seven bars and the scrolling one, the only draggable chart, for
        // more.
        setupChart(mDataBinding.staticChart, false);
        setupChart(mDataBinding.scrollChart, true);
        // 设置内容适配器
        mDataBinding.rvRank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new MyRankAdapter();
        mDataBinding.rvRank.setAdapter(rankAdapter);
    }

    @Override
    public void initData() {
        //初始化
        GetaTabData();
    }

    /**
     * The two type tabs reload at once, while the date views only open a picker and do not reload
     * from here.
     */
    @Override
    public void onClickCallback(View view) {
        //支出和收入切换,对数据进行重新加工展示
        if (view.getId() == R.id.expenseTab) {
            isOutMoney = 0;
            // Switching between income and expense reloads the current tab but keeps the chosen
            // date, because ClearView is not called here. The titles and the rank total follow the
            // new type.
            GetOutPut();
            // SetTitles runs after isOutMoney changes so the chart and rank titles name the new
            // type.
            SetTitles();
            updateDataDisplay();
            // Read only after updateDataDisplay has written the new total, so the rank share uses
            // the total of the type just chosen.
            rankAdapter.rankTotal = Double.parseDouble(mDataBinding.tvTotalAmount.getText().toString());
        } else if (view.getId() == R.id.incomeTab) {
            isOutMoney = 1;
            GetOutPut();
            SetTitles();
            updateDataDisplay();
            rankAdapter.rankTotal = Double.parseDouble(mDataBinding.tvTotalAmount.getText().toString());
        } else if (view.getId() == R.id.tvWeekDate) {
            // ============= 日期选择处理 ============
            SelDate(3, mDataBinding.tvWeekDate, 1);
        } else if (view.getId() == R.id.tvMonthDate) {
            // The first argument becomes TimePopup.type: 1 for the month view, 2 for the year
            // view, and 3 for the week, start and end views. The last is passed on as from,
            // numbered 1 to 5 in the order week, month, year, start, end.
            SelDate(1, mDataBinding.tvMonthDate, 2);
        } else if (view.getId() == R.id.tvYearDate) {
            SelDate(2, mDataBinding.tvYearDate, 3);
        } else if (view.getId() == R.id.tvStartDate) {
            SelDate(3, mDataBinding.tvStartDate, 4);
        } else if (view.getId() == R.id.tvEndDate) {
            SelDate(3, mDataBinding.tvEndDate, 5);
        }
    }

    /**
     * Opens a TimePopup of the given type whose picked date goes to a DatePickedCallback holding
     * this fragment, the type, the target view and the from code; the popup closes on a tap
     * outside.
     */
    private void SelDate(int type, TextView tv, int from) {
        TimePopup timePopup = new TimePopup(mContext);
        timePopup.type = type;
        timePopup.setListener(new DatePickedCallback(this, type, tv, from, 1));
        new XPopup.Builder(mContext).hasNavigationBar(false).dismissOnTouchOutside(true).asCustom(timePopup).show();
    }

    // 处理标签点击事件
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 取消之前的选中状态
        tabAdapter.getItem(posTab).selected = false;
        // The old item is cleared before posTab changes, because posTab is the only record of
        // which item is marked.
        tabAdapter.notifyItemChanged(posTab);
        // 更新当前选中位置
        this.posTab = position;
        // 设置新的选中状态
        tabAdapter.getItem(posTab).selected = true;
        tabAdapter.notifyItemChanged(posTab);
        // ClearView resets the new tab's date text to today, so a tab switch drops any earlier
        // picked date. It must run before updateDataDisplay, which parses that text.
        ClearView();
        // ==================== 加载对应数据 ====================
        updateDataDisplay();
        rankAdapter.rankTotal = Double.parseDouble(mDataBinding.tvTotalAmount.getText().toString());
    }


    /**
     * The ids 0 to 3 match the posTab values handled by ClearView, SetTitles and
     * updateDataDisplay. List order equals id, so the position passed to onItemClickCallback can
     * be stored directly as posTab.
     */
    private void GetaTabData() {
        List<MyTabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new MyTabBean(0, getString(R.string.tab_week), false));
        tabBeans.add(new MyTabBean(1, getString(R.string.tab_month), false));
        tabBeans.add(new MyTabBean(2, getString(R.string.tab_year), false));
        tabBeans.add(new MyTabBean(3, getString(R.string.tab_custom), false));
        // posTab starts at 0, so the week tab is marked on first load.
        tabBeans.get(posTab).selected = true;
        tabAdapter.setList(tabBeans);
        // 更新日期显示
        ClearView();
        // 加载对应数据
        updateDataDisplay();
        //设置排名比重的参照数据大小
        rankAdapter.rankTotal = Double.parseDouble(mDataBinding.tvTotalAmount.getText().toString());
    }

    /**
     * Empties currentBillData and hides every date widget and the rank list. It then shows only
     * the widgets of the current tab and fills their date text with today. rankType is 1 for every
     * tab except year, where it becomes 2.
     */
    private void ClearView() {
        currentBillData.clear();
        rankAdapter.rankType = 1;
        mDataBinding.tvWeekDate.setVisibility(View.GONE);
        mDataBinding.tvMonthDate.setVisibility(View.GONE);
        mDataBinding.tvYearDate.setVisibility(View.GONE);

        mDataBinding.customDateLayout.setVisibility(View.GONE);
        // The rank list stays hidden for week, month and custom; only loadYearData can show it
        // again.
        mDataBinding.rvRank.setVisibility(View.GONE);
        SetTitles();
        switch (posTab) {
            case 0:
                mDataBinding.tvWeekDate.setVisibility(View.VISIBLE);
                updateDateText(0);
                break;
            case 1:
                mDataBinding.tvMonthDate.setVisibility(View.VISIBLE);
                updateDateText(1);
                break;
            case 2:
                rankAdapter.rankType = 2;
                mDataBinding.tvYearDate.setVisibility(View.VISIBLE);
                // The year tab draws no chart, because loadYearData never calls setChartData, so
                // both charts are hidden here instead.
                mDataBinding.scrollChart.setVisibility(View.GONE);
                mDataBinding.staticChart.setVisibility(View.GONE);
                updateDateText(2);
                break;
            case 3:
                mDataBinding.customDateLayout.setVisibility(View.VISIBLE);
                updateDateText(3);
                break;
        }

    }

    // 标题跟随当前标签页和收支类型
    private void SetTitles() {
        // The rank title is set for every tab first; the year case then replaces it with the year
        // wording.
        mDataBinding.tvRankTitle.setText(getString(isOutMoney == 0 ? R.string.rank_title_expense : R.string.rank_title_income));
        switch (posTab) {
            case 0:
                mDataBinding.tvChartTitle.setText(isOutMoney == 0 ? getString(R.string.chart_title_week_expense) : getString(R.string.chart_title_week_income));
                break;
            case 1:
                mDataBinding.tvChartTitle.setText(isOutMoney == 0 ? getString(R.string.chart_title_month_expense) : getString(R.string.chart_title_month_income));
                break;
            case 2:
                mDataBinding.tvRankTitle.setText(getString(isOutMoney == 0 ? R.string.rank_title_year_expense : R.string.rank_title_year_income));
                mDataBinding.tvChartTitle.setText(isOutMoney == 0 ? getString(R.string.chart_title_total_expense) : getString(R.string.chart_title_total_income));
                break;
            case 3:
                // Year and custom share the total-style chart title.
                mDataBinding.tvChartTitle.setText(isOutMoney == 0 ? getString(R.string.chart_title_total_expense) : getString(R.string.chart_title_total_income));
                break;
        }
    }

    /**
     * 支出，收入标签
     */
    private void GetOutPut() {
        // Both labels go grey and both indicators are hidden first, so only the side picked by
        // isOutMoney ends up dark with its indicator shown.
        mDataBinding.tvExpense.setTextColor(Color.parseColor("#A7A7A9"));
        mDataBinding.tvIncome.setTextColor(Color.parseColor("#A7A7A9"));

        mDataBinding.expenseIndicator.setVisibility(View.GONE);
        mDataBinding.incomeIndicator.setVisibility(View.GONE);
        if (isOutMoney == 0) {
            mDataBinding.tvExpense.setTextColor(Color.parseColor("#181818"));
            mDataBinding.expenseIndicator.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvIncome.setTextColor(Color.parseColor("#181818"));
            mDataBinding.incomeIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新日历时间
     */
    private void updateDateText(int type) {
        // Every case formats the current moment, so each tab starts on today. The custom tab puts
        // today in both start and end, which isAfterDate accepts as an equal range.
        Calendar calendar = Calendar.getInstance();
        switch (type) {
            case 0:
                SimpleDateFormat weekFormat = new SimpleDateFormat(getString(R.string.week_date_format), Locale.getDefault());
                mDataBinding.tvWeekDate.setText(weekFormat.format(calendar.getTime()));
                break;
            case 1:
                SimpleDateFormat monthFormat = new SimpleDateFormat(getString(R.string.month_date_format), Locale.getDefault());
                mDataBinding.tvMonthDate.setText(monthFormat.format(calendar.getTime()));
                break;
            case 2:
                SimpleDateFormat yearFormat = new SimpleDateFormat(getString(R.string.year_date_format), Locale.getDefault());
                mDataBinding.tvYearDate.setText(yearFormat.format(calendar.getTime()));
                break;
            case 3:
                SimpleDateFormat customFormat = new SimpleDateFormat(getString(R.string.custom_date_format), Locale.getDefault());
                mDataBinding.tvStartDate.setText(customFormat.format(calendar.getTime()));
                mDataBinding.tvEndDate.setText(customFormat.format(calendar.getTime()));
                break;
        }
    }

    /**
     * 刷新数据视图
     */
    private void updateDataDisplay() {
        //重置文本
        mDataBinding.tvTotalAmount.setText(R.string.default_amount);
        // The loaders overwrite the default total. If loadCustomData rejects the range, it returns
        // early and the default text set just before stays.
        switch (posTab) {
            case 0:
                loadWeekData();
                break;
            case 1:
                loadMonthData();
                break;
            case 2:
                loadYearData();
                break;
            case 3:
                loadCustomData();
                break;
        }
    }

    /**
     * 加载本周数据
     */
    private void loadWeekData() {
        // Builds seven per-day beans, Monday to Sunday, for the week containing the date in
        // tvWeekDate. The text must parse with the full-date pattern below, or the ParseException
        // is rethrown as a RuntimeException.
        String selDate = mDataBinding.tvWeekDate.getText().toString();
        //收支状态
        int InputOut = isOutMoney;
        //账单列表
        List<MyBillBean> billList = BillManager.getInstance().getCollectList();
        //数据模型
        List<BillTimeBean> billDataList = new ArrayList<>();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
            Date usedDate = dateFormat.parse(selDate);
            //本周数据
            if (usedDate != null) {
                // Same pattern as dateFormat, so each day's bean label and its match key are the
                // same full-date string.
                SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
                Calendar usedCal = Calendar.getInstance();
                usedCal.setTime(usedDate);
                //设置每周的第一天为星期一
                usedCal.setFirstDayOfWeek(Calendar.MONDAY);
                //设置当前日期为星期一(初始化)
                usedCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                // usedCal now sits on the Monday of the selected week; for example, a selected
                // Sunday moves back six days, since Sunday ends a Monday-first week. Each pass
                // handles one day and then advances by one.
                for (int day = 0; day < 7; day++) {
                    String current_My = weekFormat.format(usedCal.getTime());
                    String current_Full = dateFormat.format(usedCal.getTime());
                    //该时间的账单列表
                    List<MyBillBean> billBeanList = new ArrayList<>();
                    //该时间的账单的总收入
                    double total_put = 0;
                    //该时间的账单的总支出
                    double total_out = 0;
                    for (MyBillBean bill : billList) {
                        // A bill belongs to this day when its time, formatted with the same
                        // pattern, gives the same string. The whole bill list is scanned once per
                        // day, seven scans in all.
                        String current_Te2 = dateFormat.format(new Date(bill.time));
                        if (current_Te2.equals(current_Full)) {
                            billBeanList.add(bill);
                            // bill.money is a string. Non-numeric text throws
                            // NumberFormatException and aborts the whole load.
                            double cc = Double.parseDouble(bill.money);
                            // Type 1 is income, and any other type value counts as expense.
                            if (bill.type == 1) {
                                total_put += cc;
                            } else {
                                total_out += cc;
                            }
                        }
                    }
                    //根据类型筛选的账单列表
                    ArrayList BarbillList2 = BillQuery.buildRankList(billBeanList, InputOut);
                    // Both sums are stored whatever the mode, while the rank list is built from
                    // this day's bills for the current mode only.
                    BillTimeBean barTime2 = new BillTimeBean(current_My, total_put, total_out, BarbillList2);
                    //保存到类
                    billDataList.add(barTime2);
                    // Calendar.add rolls over month and year ends, so a week that crosses a month
                    // end still gets consecutive days.
                    usedCal.add(Calendar.DAY_OF_MONTH, 1);
                }

            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        //计算总额
        double totalAmount = 0;
        // The shown total adds the field for the current mode over all seven days. Example:
        // expense day totals 0, 12.5, 0, 30, 0, 0, 7.5 give 50.0, written with String.valueOf so
        // rankTotal can parse it back.
        for (BillTimeBean data : billDataList) {
            totalAmount += isOutMoney == 0 ? data.outAmount : data.putAmount;
        }
        //输入显示
        mDataBinding.tvTotalAmount.setText(String.valueOf(totalAmount));
        //================================显示本周数据========================================
        currentBillData = billDataList;
        List<BarEntry> entries = new ArrayList<>();
        // There are always seven labels, one per weekday. If the bean list came out shorter, the
        // size guard below gives those days a zero bar.
        String[] labels = new String[7];
        //当前点击时间
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
            Date usedDate2 = dateFormat.parse(selDate);
            Calendar usedCal = Calendar.getInstance();
            usedCal.setTime(usedDate2);
            // 计算当前日期所在周的起始日（周一）
            usedCal.setFirstDayOfWeek(Calendar.MONDAY);
            usedCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // Axis labels use a short month-day form such as 3-5, while the beans keep the full
            // date.
            SimpleDateFormat format_start = new SimpleDateFormat("M-d", Locale.getDefault());
            //保存本周数据到对应的地方
            for (int i = 0; i < 7; i++) {
                labels[i] = format_start.format(usedCal.getTime());
                double cc = 0;
                if (i < billDataList.size()) {
                    cc = isOutMoney == 0 ? billDataList.get(i).outAmount : billDataList.get(i).putAmount;
                }
                entries.add(new BarEntry(i, (float) (cc)));
                //保存当前位置
                if (dateFormat.format(usedCal.getTime()).equals(selDate)) {
                    currentHighlightIndex = i;
                }
                usedCal.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Seven entries always reach setChartData here, so the week uses the static chart.
        setChartData(entries, labels, "本周数据");
    }

    /**
     * 加载本月数据
     */
    private void loadMonthData() {
        // Builds twelve per-month beans for the year of the month in tvMonthDate. It then
        // highlights the selected month and shows only that month's amount as the total.
        String selDate = mDataBinding.tvMonthDate.getText().toString();
        //收支状态
        int InputOut = isOutMoney;
        //账单列表
        List<MyBillBean> billList = BillManager.getInstance().getCollectList();
        //数据模型
        List<BillTimeBean> billDataList = new ArrayList<>();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
            Date usedDate = dateFormat.parse(selDate);
            //本年各月数据
            if (usedDate != null) {
                SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                // Short labels such as 3月 become the bean dates and the x-axis text.
                SimpleDateFormat monthFormat = new SimpleDateFormat("M月", Locale.getDefault());
                Calendar usedCal = Calendar.getInstance();
                usedCal.setTime(usedDate);
                //当前年份
                int currentYear = usedCal.get(Calendar.YEAR);
                //每个月份
                for (int month = 0; month < 12; month++) {
                    // Calendar months are 0-based, so month 0 is January. Setting day 1 keeps
                    // every month valid before it is formatted.
                    usedCal.set(currentYear, month, 1);
                    //每个月份的日期
                    String current_My = weekFormat.format(usedCal.getTime());
                    //定义X轴
                    String current_My2 = monthFormat.format(usedCal.getTime());
                    //该时间的账单列表
                    List<MyBillBean> billBeanList = new ArrayList<>();
                    //该时间的账单的总收入
                    double total_put = 0;
                    //该时间的账单的总支出
                    double total_out = 0;
                    for (MyBillBean bill : billList) {
                        Date current_Te = new Date(bill.time);
                        Calendar current_Cal = Calendar.getInstance();
                        current_Cal.setTime(current_Te);
                        // A bill matches when its own calendar year and 0-based month equal this
                        // pass, so the bill list is scanned twelve times.
                        if (current_Cal.get(Calendar.YEAR) == currentYear && current_Cal.get(Calendar.MONTH) == month) {
                            //该时间的账单列表
                            billBeanList.add(bill);
                            double cc = Double.parseDouble(bill.money);
                            if (bill.type == 1) {
                                total_put += cc;
                            } else {
                                total_out += cc;
                            }
                        }
                    }
                    //根据类型筛选的账单列表
                    ArrayList BarbillList2 = BillQuery.buildRankList(billBeanList, isOutMoney);
                    //该时间的账单数据
                    BillTimeBean barTime2 = new BillTimeBean(current_My2, total_put, total_out, BarbillList2);
                    //保存到类
                    billDataList.add(barTime2);
                }
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // currentBillData gets all twelve months in bar order.
        currentBillData = billDataList;
        //================================显示本月数据========================================
        List<BarEntry> entries = new ArrayList<>();
        // billDataList always holds twelve items at this point, because a failed parse has already
        // thrown, so setChartData picks the scrolling chart.
        String[] labels = new String[billDataList.size()];
        //分解出月份
        String Month3 = selDate.split("年")[1].replace("月", "");
        // The month number comes from the text itself: text ending in 年3月 splits to 3月, which is
        // stripped to 3, so the bar at index 2 is highlighted. Text without 年 followed by a number
        // and 月 makes this throw.
        int MonthNumber = Integer.parseInt(Month3);
        //遍历所有月份
        for (int i = 0; i < billDataList.size(); i++) {
            labels[i] = (i + 1) + "月";
            double cc = isOutMoney == 0 ? billDataList.get(i).outAmount : billDataList.get(i).putAmount;
            entries.add(new BarEntry(i, (float) (cc)));
            if ((i + 1) == MonthNumber) {
                currentHighlightIndex = i;
                double cc2 = isOutMoney == 0 ? billDataList.get(i).outAmount : billDataList.get(i).putAmount;
                // Unlike week and custom, the total shown is only the selected month's amount, not
                // the sum of all bars, and rankTotal is later read from this value.
                mDataBinding.tvTotalAmount.setText(cc2 + "");
            }
        }
        setChartData(entries, labels, "月账单数据");
    }

    /**
     * 加载本年数据
     */
    private void loadYearData() {
        // Sums every bill dated in the year of tvYearDate into a single bean and shows its rank
        // list; no chart is drawn for this tab.
        String selDate = mDataBinding.tvYearDate.getText().toString();
        //收支状态
        int InputOut = isOutMoney;
        //账单列表
        List<MyBillBean> billList = BillManager.getInstance().getCollectList();
        //数据模型
        List<BillTimeBean> billDataList = new ArrayList<>();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
            Date usedDate = dateFormat.parse(selDate);
            //本年数据
            if (usedDate != null) {
                Calendar usedCal = Calendar.getInstance();
                usedCal.setTime(usedDate);
                int currentYear = usedCal.get(Calendar.YEAR);
                //该时间的账单列表
                List<MyBillBean> billBeanList = new ArrayList<>();
                //该时间的账单的总收入
                double total_put = 0;
                //该时间的账单的总支出
                double total_out = 0;
                for (MyBillBean bill : billList) {
                    Date current_Te = new Date(bill.time);
                    Calendar current_Cal = Calendar.getInstance();
                    current_Cal.setTime(current_Te);
                    // Only the calendar year is compared, so all twelve months of that year count.
                    if (current_Cal.get(Calendar.YEAR) == currentYear) {//筛选该年数据
                        billBeanList.add(bill);
                        double cc = Double.parseDouble(bill.money);
                        if (bill.type == 1) {
                            total_put += cc;
                        } else {
                            total_out += cc;
                        }
                    }
                }
                //根据类型(0=支出模式，1=收入模式)筛选的账单列表
                ArrayList BarbillList2 = BillQuery.buildRankList(billBeanList, isOutMoney);
                //该时间的账单数据
                BillTimeBean barTime2 = new BillTimeBean(selDate, total_put, total_out, BarbillList2);
                //保存到集合
                billDataList.add(barTime2);
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // The year result is not kept in currentBillData. The rank list is hidden and the empty
        // view shown until a non-empty rank list proves there is something to show.
        currentBillData.clear();
        mDataBinding.rvRank.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        //====================================显示进行年数据===============================
        BillTimeBean billTimeBean = billDataList.get(0);
        // The single bean's amount for the current mode becomes the total; for example, an expense
        // sum of 120 shows as 120.0.
        double cc = isOutMoney == 0 ? billTimeBean.outAmount : billTimeBean.putAmount;
        mDataBinding.tvTotalAmount.setText(cc + "");
        //显示数据
        if (billTimeBean != null) {
            ArrayList rankList = billTimeBean.items;
            if (rankList.size() > 0) {
                // setList replaces the adapter's items with the year's rank list built for the
                // current mode.
                rankAdapter.setList(rankList);
                mDataBinding.rvRank.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 加载自定义区间数据
     */
    private void loadCustomData() {
        // Loads per-day beans for the start-to-end range from BillQuery.getDailyBills and charts
        // them. More than seven beans go to the scrolling chart.
        String startSelDate = mDataBinding.tvStartDate.getText().toString();
        String endSelDate = mDataBinding.tvEndDate.getText().toString();
        //检测开始时间是否大于结束时间
        boolean isAfter = isAfterDate(startSelDate, endSelDate);
        // isAfterDate is true when the end is on or after the start. Otherwise, or when either
        // text fails to parse, a toast is shown and the previous chart stays on screen.
        if (!isAfter) {
            ToastUtils.showShort(R.string.start_after_end_tip);
            return;
        }
        //=============================================================筛选并显示所有符合条件的账单===========================================================
        ArrayList<BillTimeBean> data = BillQuery.getDailyBills(isOutMoney, 2, startSelDate, endSelDate);
        currentBillData = data;
        //遍历初始化总数
        double totalAmount = 0;
        for (int i = 0; i < data.size(); i++) {
            totalAmount += isOutMoney == 0 ? data.get(i).outAmount : data.get(i).putAmount;
        }
        //输入显示
        mDataBinding.tvTotalAmount.setText(totalAmount + "");
        //================================显示自定义数据========================================
        List<BarEntry> entries = new ArrayList<>();
        String[] labels = new String[data.size()];
        // today uses a year, a space, then month-day. A bean date must have exactly that form to
        // match today, and its part after the space becomes the label.
        String today = new SimpleDateFormat("yyyy M-d", Locale.getDefault()).format(new Date());
        int targetIndex = -1;//今天的索引位置
        for (int i = 0; i < data.size(); i++) {
            String currentDate = data.get(i).getDate();
            //X轴标签
            String[] My = currentDate.split(" ");
            // A bean date without a space would throw ArrayIndexOutOfBoundsException here.
            labels[i] = My[1];
            //对应的Y轴
            double cc = isOutMoney == 0 ? data.get(i).outAmount : data.get(i).putAmount;
            entries.add(new BarEntry(i, (float) (cc)));
            //条转标签选中时间
            if (currentDate.equals(today)) {
                targetIndex = i;
            }
        }
        // When today lies outside the range, the first bar is highlighted instead of none.
        currentHighlightIndex = targetIndex != -1 ? targetIndex : 0;
        setChartData(entries, labels, "自定义账单数据");

    }

    /**
     * Static bridges for the date and bar listeners: reload after a date pick (the rank total
     * follows the new total), the bars' data, the ranking list's adapter.
     */
    public static void refreshDataDisplay(ChartFragment fragment) {
        fragment.updateDataDisplay();
        fragment.rankAdapter.rankTotal = Double.parseDouble(fragment.mDataBinding.tvTotalAmount.getText().toString());
    }

    public static List<BillTimeBean> getCurrentBillData(ChartFragment fragment) {
        // Returns the field itself, not a copy. The next load may clear it or replace it with a
        // new list, so holders should fetch it again after a reload.
        return fragment.currentBillData;
    }

    public static MyRankAdapter getRankAdapter(ChartFragment fragment) {
        return fragment.rankAdapter;
    }

    /**
     * Parses both texts with the full-date pattern and returns true when the end equals or follows
     * the start. Any ParseException gives false, which loadCustomData handles like a reversed
     * range.
     */
    public boolean isAfterDate(String startDateStr, String endDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
        try {
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);
            return endDate.after(startDate) || endDate.equals(startDate);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Picks the chart by bar count: none shows the empty view, one to seven use the static chart,
     * and more use the scrolling one. Example: seven weekdays go static, while twelve months
     * scroll.
     */
    private void setChartData(List<BarEntry> list, String[] labels, String Title) {
        //检测数据集合是否为空
        if (list.isEmpty()) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.staticChart.setVisibility(View.GONE);
            mDataBinding.scrollChart.setVisibility(View.GONE);
            return;
        }
        mDataBinding.emptyView.setVisibility(View.GONE);
        //判断数据大小
        if (list.size() <= 7) {
            mDataBinding.staticChart.setVisibility(View.VISIBLE);
            mDataBinding.scrollChart.setVisibility(View.GONE);
            //初始化显示
            configureStaticChart(list, labels, Title);
        } else {
            mDataBinding.staticChart.setVisibility(View.GONE);
            mDataBinding.scrollChart.setVisibility(View.VISIBLE);
            configureScrollableChart(list, labels, Title);
        }
    }

    /**
     * 设置条形图
     */
    private void setupChart(BarChart chart, boolean scrollable) {
        //取消描述
        chart.getDescription().setEnabled(false);
        //取消绘图背景
        chart.setDrawGridBackground(false);
        // Settings shared by both charts, with only dragging differing. Every kind of zoom is off,
        // so the visible width comes only from the axis limits and visible range set on each load.
        chart.setDrawBarShadow(false);
        //绘制条形上方数据
        chart.setDrawValueAboveBar(true);
        //选择条形图是否可以高亮显示
        chart.setHighlightPerTapEnabled(true);
        //是否可以触摸
        chart.setTouchEnabled(true);
        //是否可以滑动
        chart.setDragEnabled(scrollable);
        //设置缩放是否可用
        chart.setScaleEnabled(false);
        //设置是否可以双指缩放图表
        chart.setPinchZoom(false);
        //设置双击操作
        chart.setDoubleTapToZoomEnabled(false);

        //x轴位置
        XAxis xAxis = chart.getXAxis();
        //将x轴标签文字方向
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //禁用左边X轴方向线
        xAxis.setDrawAxisLine(false);
        //标签数量
        xAxis.setLabelCount(7);
        //不显示标签下方的竖线
        xAxis.setDrawGridLines(false);
        //自定义标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter());
        // The default IndexAxisValueFormatter holds no labels; each configure method later
        // replaces it with the current load's labels.
        xAxis.setTextColor(Color.parseColor("#59181818"));
        //文字大小
        xAxis.setTextSize(10f);
        //X轴刻度线
        xAxis.setAxisLineColor(Color.parseColor("#63CCA1"));
        //刻度线高度
        xAxis.setAxisLineWidth(Utils.convertDpToPixel(1));
        //启用刻度线
        xAxis.setAvoidFirstLastClipping(true);

        // Y轴设置
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis starts at 0 and keeps 20 percent headroom above the tallest bar for the
        // value text. Its labels are hidden by a transparent colour and zero size.
        leftAxis.setDrawAxisLine(false);
        //Y方向线条粗细
        leftAxis.setSpaceTop(20f);
        //Y轴起始位置
        leftAxis.setAxisMinimum(0f);
        //文字颜色
        leftAxis.setTextColor(Color.TRANSPARENT);
        leftAxis.setTextSize(0f);
        //不显示Y轴刻度线
        leftAxis.setAxisLineColor(Color.TRANSPARENT);

        // With the right axis and legend off, the left axis alone scales the bars.
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    //=========================================================================静态（不超过7组数据）显示数据的图表=========================================================
    private void configureStaticChart(List<BarEntry> mEntryList, String[] mlabels, String Title) {
        //=========================================静态图表数据设置
        mDataBinding.staticChart.clear();
        // clear drops the previous data and highlight before the new data set is built, so no bar
        // from the last load stays selected.
        mDataBinding.staticChart.invalidate();
        // 创建数据集
        BarDataSet dataSet = new BarDataSet(mEntryList, Title);
        //选中条形颜色
        int highlightColor = Color.parseColor("#5963CCA1");
        //未选中所有条形默认颜色
        int defaultColor = Color.parseColor("#63CCA1");
        //所有条形图颜色
        dataSet.setColor(highlightColor);
        //高亮颜色
        dataSet.setHighLightColor(defaultColor);
        // Bars and value text use the translucent green with alpha 0x59, and a selected bar uses
        // the opaque green. Both colours also go to BarSelectionListener.
        dataSet.setValueTextColor(highlightColor);
        //条形上方文字大小
        dataSet.setValueTextSize(Utils.convertDpToPixel(10));
        //设置值格式
        dataSet.setValueFormatter(new TwoDecimalFormatter(0));
        //创建图表数据
        BarData barData = new BarData(dataSet);
        //设置条形图宽度
        barData.setBarWidth(0.6f);
        //设置x轴的刻度位置
        XAxis xAxis = mDataBinding.staticChart.getXAxis();
        // Labels are looked up by bar index, so labels[i] sits under the bar whose x is i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(mlabels));
        //不显示标签下方的竖线
        xAxis.setDrawGridLines(false);
        //X轴起始位置
        xAxis.setAxisMinimum(-0.5f);
        // The axis is fixed at seven slots from -0.5 to 6.5. A custom range of fewer than seven
        // days keeps the same bar width and leaves empty slots on the right.
        xAxis.setAxisMaximum(6.5f);

        // One label per bar, so no label repeats or is skipped.
        xAxis.setLabelCount(mlabels.length);
        xAxis.setAvoidFirstLastClipping(false);

        //设置当前图表数据
        mDataBinding.staticChart.setData(barData);
        //静态图表设置为true
        mDataBinding.staticChart.setFitBars(true);


        //====================================================　设置选中条状显示日期
        setChartValueSelectedListener(mDataBinding.staticChart, dataSet, mEntryList, highlightColor, defaultColor);
        //选中条形图
        updateHighlight(mDataBinding.staticChart);
        //刷新 更新图表数据
        mDataBinding.staticChart.invalidate();
    }

    // 配置可滑动图表（超过7组数据）
    private void configureScrollableChart(List<BarEntry> mEntryList, String[] mlabels, String Title) {
        // Uses the same colours and bar width as the static chart. Here the axis spans every bar,
        // from -0.5 to size minus 0.5, and the view shows seven bars at a time.
        mDataBinding.scrollChart.clear();
        mDataBinding.scrollChart.invalidate();
        //设置数据集(选中集合)
        BarDataSet selectDataSet = new BarDataSet(mEntryList, Title);
        //选中条形颜色
        int highlightColor = Color.parseColor("#5963CCA1");
        //未选中所有条形默认颜色
        int defaultColor = Color.parseColor("#63CCA1");
        //所有条形图颜色
        selectDataSet.setColor(highlightColor);
        //高亮颜色
        selectDataSet.setHighLightColor(defaultColor);
        selectDataSet.setValueTextColor(highlightColor);

        //条形上方文字大小
        selectDataSet.setValueTextSize(Utils.convertDpToPixel(10));
        //设置值格式
        selectDataSet.setValueFormatter(new TwoDecimalFormatter(1));
        //创建图表数据
        BarData barData = new BarData(selectDataSet);
        //设置条形图宽度
        barData.setBarWidth(0.6f);

        //配置可滑动X轴
        AxisBase xAxis = mDataBinding.scrollChart.getXAxis();
        //整个图表 X轴起始位置
        xAxis.setAxisMinimum(-0.5f);
        //整个图表 X轴结束位置
        xAxis.setAxisMaximum(mEntryList.size() - 0.5f);
        //自定义标签位置
        xAxis.setValueFormatter(new StringAxisFormatter(mlabels, mlabels));
        //========================================================关闭x轴的垂直网格线
        xAxis.setDrawGridLines(false);
        //标签数量
        xAxis.setLabelCount(7);

        //=======================================================设置图表数据
        mDataBinding.scrollChart.setData(barData);
        // At most seven bars fit the width. moveViewToX with size minus 7 aims the view at the
        // last seven bars, for example x 5 when there are twelve months.
        mDataBinding.scrollChart.setFitBars(true);
        //配置图表一页最多显示7组
        mDataBinding.scrollChart.setVisibleXRangeMaximum(7);
        //移动到数据集合最后一个位置
        mDataBinding.scrollChart.moveViewToX(mEntryList.size() - 7);


        //===============================================刷新视图
        mDataBinding.scrollChart.notifyDataSetChanged();
        // 确保视图完全重置
        mDataBinding.scrollChart.getViewPortHandler().refresh(new Matrix(), mDataBinding.scrollChart, true);
        //====================================================设置选中条状显示日期
        setChartValueSelectedListener(mDataBinding.scrollChart, selectDataSet, mEntryList, highlightColor, defaultColor);
        //选中条形图
        updateHighlight(mDataBinding.scrollChart);
    }

    /**
     * The listener must be registered before updateHighlight, because highlightValue with an x and
     * a data set index also notifies the listener. That way the first selected bar gets the same
     * handling as a tap.
     */
    private void setChartValueSelectedListener(BarChart chart, BarDataSet dataSet, List<BarEntry> mEntryList, int highlightColor, int defaultColor) {
        chart.setOnChartValueSelectedListener(new BarSelectionListener(this, mEntryList, defaultColor, highlightColor, dataSet, chart));
    }

    /**
     * 更新图表高亮状态
     */
    private void updateHighlight(BarChart chart) {
        // currentHighlightIndex works as the bar's x value because entries use their index as x,
        // and data set 0 is the only one. A negative index clears all highlights and the
        // last-highlighted record instead.
        if (currentHighlightIndex >= 0) {
            // 高亮目标索引
            chart.highlightValue(currentHighlightIndex, 0);
        } else {
            // 清除高亮
            chart.highlightValues(null);
            chart.setLastHighlighted(null);
            chart.invalidate();
        }
    }


}
