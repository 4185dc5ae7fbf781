/*
 * Shows a monthly, yearly or custom-range bill report. It reads the report kind and period from
 * the launch intent and queries per-period buckets through BillQuery. It writes the expense,
 * income and balance totals into text views, then draws a ring chart of the top outgoing
 * categories plus one outgoing and one incoming bar chart. Chart taps go to BillChartListener,
 * which works through the static bridge methods; rankings set through them are shown by
 * updateRankList as either the top three or all entries. Bills can be exported as JSON or CSV, and
 * a chosen file can be loaded back through FileInPopup and BillFileLoader.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyDesAdapter;
import flc.ast.adapter.MyRankAdapter;
import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyDesBean;
import flc.ast.bean.MyFileBean;
import flc.ast.bean.MyRankBean;
import flc.ast.databinding.ActivityBillDetailBinding;
import flc.ast.manager.BillManager;
import flc.ast.popup.FileInPopup;

import app.util.BillQuery;
import app.bill.chart.ChartStyles;
import app.ui2.StringAxisFormatter;
import app.ui2.TwoDecimalFormatter;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class BillDetailActivity extends BaseAc<ActivityBillDetailBinding> {

    /**
     * Report kind from the "Kind" extra: 0 month, 1 year, 2 custom range, as GetBillData and
     * getReportType branch on it. The value -1 means the extra was missing.
     */
    private int kFlag;
    /**
     * Period start text. For kind 0 it is split on 年 for the title and month, for kinds 0 and 1 it
     * is matched against bucket dates, and for kind 2 it is parsed as a day.
     */
    private String sTime;
    /**
     * Period end text, parsed only for kind 2; updateRingChart treats an empty value as a
     * single-period report and looks up the sTime bucket instead.
     */
    private String eTime;
    /**
     * Outgoing and incoming buckets last drawn. updateCharts replaces both together, and the chart
     * listeners can read them through getListOut1 and getListIn1.
     */
    private List<BillTimeBean> listOut = new ArrayList<>();
    private List<BillTimeBean> listIn = new ArrayList<>();
    private MyRankAdapter outAdapter;
    private MyDesAdapter desAdapter;
    private MyRankAdapter putAdapter;
    /**
     * Rankings replaced from outside through setCurrentOutRankList and setCurrentInRankList. They
     * start empty, so updateRankList shows the placeholder until one is set.
     */
    private List<MyRankBean> currentOutRankList = new ArrayList<>();
    private List<MyRankBean> currentInRankList = new ArrayList<>();
    /**
     * Outgoing charts outBarChart and outScrollBarChart share the listener built with 0, and
     * incoming charts inBarChart and inScrollBarChart share the one built with 1. The flag must
     * match the charts it is attached to in initCharts.
     */
    OnChartValueSelectedListener CharOutListener = new BillChartListener(this, 0);
    OnChartValueSelectedListener CharInListener = new BillChartListener(this , 1);

    @Override
    public int onCreate() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initData() {
        // Without a kind nothing is loaded, so the totals, title and charts keep their layout
        // defaults.
        kFlag = getIntent().getIntExtra("Kind",-1);
        if(kFlag == -1) return;

        sTime = getIntent().getStringExtra("STime");
        eTime = getIntent().getStringExtra("ETime");

        GetBillData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        initCharts();
        // This activity handles every click and routes it by view id in onClickCallback.
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.exportJsonButton.setOnClickListener(this);
        mDataBinding.importJsonButton.setOnClickListener(this);
        mDataBinding.exportCsvButton.setOnClickListener(this);
        mDataBinding.outExpandToggle.setOnClickListener(this);
        mDataBinding.inExpandToggle.setOnClickListener(this);
        // outRankList holds the outgoing ranking, inRankList the incoming ranking, and legendList
        // the pie legend rows.
        mDataBinding.outRankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // outAdapter backs the outgoing list and putAdapter the incoming one, the same pairing
        // updateRankList picks by isIncome.
        outAdapter = new MyRankAdapter();
        outAdapter.rankType = 1;
        mDataBinding.outRankList.setAdapter(outAdapter);

        mDataBinding.inRankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        putAdapter = new MyRankAdapter();
        putAdapter.rankType = 1;
        mDataBinding.inRankList.setAdapter(putAdapter);

        mDataBinding.legendList.setLayoutManager(new LinearLayoutManager(mContext , RecyclerView.VERTICAL , false));
        desAdapter = new MyDesAdapter();
        mDataBinding.legendList.setAdapter(desAdapter);
    }


    @Override
    public void onClickCallback(View v) {
        // Each toggle flips its own selected state, and that state is passed on as the expanded
        // flag: selected shows the whole ranking, unselected the first three.
        int id = v.getId();
        if(id == R.id.ivBack){
            finish();
        }else if(id == R.id.fileOut){
            FileOut();
        } else if (id == R.id.fileIn) {
            FileIn();
        }else if(id == R.id.fileCsv){
            FileCsv();
        }
        else if(id == R.id.rightTV){
            mDataBinding.outExpandToggle.setSelected(!mDataBinding.outExpandToggle.isSelected());
            updateRankList(false,mDataBinding.outExpandToggle.isSelected());
        }
        else if(id == R.id.leftTV){
            mDataBinding.inExpandToggle.setSelected(!mDataBinding.inExpandToggle.isSelected());
            updateRankList(true,mDataBinding.inExpandToggle.isSelected());
        }
    }

    private void updateCharts(List<BillTimeBean> listOut, List<BillTimeBean> listIn){
        // Stores the lists before drawing, so a listener reading them after a tap sees the same
        // buckets the bars were built from.
        this.listOut=listOut;
        this.listIn=listIn;
        // Only outgoing data feeds the ring chart; the incoming side gets bars only.
        updateRingChart(listOut);
        updateBarChart(listOut,false);
        updateBarChart(listIn, true);
    }

    private void initCharts() {
        PieChart pieChart = mDataBinding.pieChart;
        // Slices carry raw amounts; the percentage text is shown in the legend list instead.
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        // With equal hole and transparent-circle radii no translucent band is drawn around the
        // hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(58f);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(false);
        // Taps and rotation are off, so the ring only displays data.
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getLegend().setEnabled(false);
        mDataBinding.pieChart.setDrawEntryLabels(false);
        // Stays hidden until updateRingChart finds at least one category.
        mDataBinding.pieChart.setVisibility(View.GONE);

        // outBarChart and inBarChart are the fixed short charts and outScrollBarChart and
        // inScrollBarChart the scrollable ones. updateBarChart relies on this pairing.
        ChartStyles.styleBarChart(mDataBinding.outBarChart, false);
        ChartStyles.styleBarChart(mDataBinding.outScrollBarChart, true);
        ChartStyles.styleBarChart(mDataBinding.inBarChart, false);
        ChartStyles.styleBarChart(mDataBinding.inScrollBarChart, true);

        // All four bar charts start hidden; updateBarChart shows one chart of each pair and hides
        // its partner.
        mDataBinding.outBarChart.setVisibility(View.GONE);
        mDataBinding.outScrollBarChart.setVisibility(View.GONE);
        mDataBinding.inBarChart.setVisibility(View.GONE);
        mDataBinding.inScrollBarChart.setVisibility(View.GONE);

        mDataBinding.outBarChart.setOnChartValueSelectedListener(CharOutListener);
        mDataBinding.outScrollBarChart.setOnChartValueSelectedListener(CharOutListener);
        mDataBinding.inBarChart.setOnChartValueSelectedListener(CharInListener);
        mDataBinding.inScrollBarChart.setOnChartValueSelectedListener(CharInListener);
    }



    /**
     * Builds the category ring and its legend from outgoing categories. A single-period report
     * (empty eTime) takes the items of the bucket dated sTime; a range uses the first bucket from
     * BillQuery.getRangeBills. Categories are sorted largest first, the top four get their own row
     * and slice, and all from the fifth on are summed into one 其他 row. Example: amounts 90, 50,
     * 30, 20, 6, 4 give four named rows and 其他 with 10.0.
     */
    private void updateRingChart(List<BillTimeBean> listOut) {
        List<PieEntry> entries = new ArrayList<>();
        List<MyRankBean> myRankBeans = new ArrayList<>();
        List<MyDesBean> myDesBeans = new ArrayList<>();
        if (eTime.isEmpty()) {
            for (BillTimeBean bean : listOut) {
                if (sTime.equals(bean.getDate())) {
                    myRankBeans.addAll(bean.items);
                    break;
                }
            }
        }else {
            ArrayList<BillTimeBean> list = BillQuery.getRangeBills(sTime, eTime);
            if (!list.isEmpty()) {
                myRankBeans.addAll(list.get(0).items);
            }
        }
        // money is parsed as a double on every comparison; text that is not a number makes
        // parseDouble throw NumberFormatException.
        Collections.sort(myRankBeans, (a, b) -> Double.compare(Double.parseDouble(b.money), Double.parseDouble(a.money)));
        // Relies on expenseText already holding the outgoing total as plain number text. The Get*
        // methods set it before updateCharts runs. Each share is amount / total * 100, for example
        // 50 of 200 shows "25.0%".
        double sumString = Double.parseDouble(mDataBinding.expenseText.getText().toString());
        mDataBinding.expenseSumText.setText("¥"+mDataBinding.expenseText.getText().toString());
        if (!myRankBeans.isEmpty()) {
            // At most four named rows, fewer when the period has fewer categories.
            int numItems = Math.min(myRankBeans.size(), 4);
            for (int i = 0; i < numItems; i++) {
                MyRankBean item = myRankBeans.get(i);
                double percentage = Double.parseDouble(item.money);
                double fraction = percentage / sumString;
                double result = fraction * 100;
                String formattedNumber = String.format("%.1f%%", result);
                myDesBeans.add(new MyDesBean(item.rankName, formattedNumber, item.money));
            }
            if (myRankBeans.size() > 4) {
                double remainingSum = 0;
                // Starts at index 4, the first category without its own row.
                for (int i = 5 - 1; i < myRankBeans.size(); i++) {
                    remainingSum += Double.parseDouble(myRankBeans.get(i).money);
                }
                double fraction = remainingSum / sumString;
                double result = fraction * 100;
                String formattedNumber = String.format("%.1f%%", result);
                // String.valueOf turns the double sum into text such as "10.0".
                myDesBeans.add(new MyDesBean("其他", formattedNumber, String.valueOf(remainingSum)));
            }
        }

        if (!myDesBeans.isEmpty()) {
            mDataBinding.legendList.setVisibility(View.VISIBLE);
            mDataBinding.pieChart.setVisibility(View.VISIBLE);
            desAdapter.setList(myDesBeans);
            for (MyDesBean myDesBean : myDesBeans) {
                // Each slice value is parsed from iconName and labelled with the legend name, so
                // slices follow the legend row order.
                float value = Float.parseFloat(myDesBean.iconName);
                String label = myDesBean.getDesName();
                entries.add(new PieEntry(value, label));
            }
            ChartStyles.applyPieData(mDataBinding.pieChart, entries);
        } else {
            mDataBinding.pieChart.setVisibility(View.GONE);
            mDataBinding.legendList.setVisibility(View.GONE);
        }
    }

    private void updateRingChart1(List<BillTimeBean> listOut) {
        List<BillTimeBean> lit = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();
        if (eTime.isEmpty()) {
            for (BillTimeBean bean : listOut) {
                if (sTime.equals(bean.getDate())) {
                    for (int i = 0; i < bean.items.size(); i++) {
                        MyRankBean myRankBean = (MyRankBean) bean.items.get(i);
                        entries.add(new PieEntry((float) bean.outAmount, myRankBean.rankName));
                    }
                }
            }
        } else {
            BillTimeBean bean = (BillTimeBean) BillQuery.getRangeBills(sTime, eTime).get(0);
            for (int i = 0; i < bean.items.size(); i++) {
                MyRankBean myRankBean = (MyRankBean) bean.items.get(i);
                entries.add(new PieEntry((float) bean.outAmount, myRankBean.rankName));
            }
        }
        if (!entries.isEmpty()) {
            mDataBinding.pieChart.setVisibility(View.VISIBLE);
            ChartStyles.applyPieData(mDataBinding.pieChart, entries);
        } else {
            mDataBinding.pieChart.setVisibility(View.GONE);
        }
    }

    /**
     * Draws one bar per bucket at its list index, using putAmount on the incoming side and
     * outAmount on the outgoing one. Up to seven bars go on the fixed chart, whose axis always
     * spans seven slots; more go on the scroll chart, which shows seven at a time and is scrolled
     * to the end. Month and year reports highlight the bar labelled sTime, custom ranges the first
     * bar.
     */
    private void updateBarChart(List<BillTimeBean> listOut, boolean isIncome) {
        List<BarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();

        for (int i = 0; i < listOut.size(); i++) {
            BillTimeBean bean = listOut.get(i);
            float amount = (float) (isIncome ? bean.putAmount : bean.outAmount);
            entries.add(new BarEntry(i, amount));
            // Custom ranges label each bar with the second space-separated part of the bucket
            // date; the other kinds use the whole date.
            labels.add(kFlag == 2 ? listOut.get(i).getDate().split(" ")[1] : bean.getDate());
        }

        // indexOf gives -1 when sTime is not among the labels, which skips the highlight below.
        int highlightIndex = getHighlightIndex(labels);

        if (entries.size() <= 7) {
            BarChart chart = isIncome ? mDataBinding.inBarChart : mDataBinding.outBarChart;
            // Clearing first drops the previous data set and highlight before new data is set.
            chart.clear();
            chart.invalidate();
            BarDataSet dataSet = new BarDataSet(entries, "");
            int lightColor = Color.parseColor("#5963CCA1");
            int solidColor = Color.parseColor("#63CCA1");
            dataSet.setColor(lightColor);
            dataSet.setHighLightColor(solidColor);
            dataSet.setValueTextColor(lightColor);
            dataSet.setValueTextSize(Utils.convertDpToPixel(6f));
            dataSet.setValueFormatter(new TwoDecimalFormatter(2));
            BarData data = new BarData(dataSet);
            data.setBarWidth(0.6f);

            AxisBase xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
            xAxis.setDrawGridLines(false);
            // The fixed -0.5 to 6.5 range keeps bar width the same whatever the count: three
            // buckets fill slots 0 to 2 and leave four empty slots on the right.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(6.5f);
            xAxis.setLabelCount(labels.size());

            chart.setData(data);
            chart.setFitBars(true);
            if (highlightIndex >= 0) chart.highlightValue(highlightIndex, 0);
            chart.invalidate();

            (isIncome ? mDataBinding.inScrollBarChart : mDataBinding.outScrollBarChart).setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
        } else {
            BarChart chart = isIncome ? mDataBinding.inScrollBarChart : mDataBinding.outScrollBarChart;
            chart.clear();
            chart.invalidate();
            BarDataSet dataSet = new BarDataSet(entries, "");
            int lightColor = Color.parseColor("#5963CCA1");
            int solidColor = Color.parseColor("#63CCA1");
            dataSet.setColor(lightColor);
            dataSet.setHighLightColor(solidColor);
            dataSet.setValueTextColor(lightColor);
            dataSet.setValueTextSize(Utils.convertDpToPixel(10f));
            dataSet.setValueFormatter(new TwoDecimalFormatter(3));
            BarData data = new BarData(dataSet);
            data.setBarWidth(0.6f);

            AxisBase xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(-0.5f);          // 起始位置：索引0的左边
            // Example: 12 buckets give an axis from -0.5 to 11.5, so bars 0 to 11 each sit centred
            // in a slot.
            xAxis.setAxisMaximum(entries.size() - 0.5f);          // 结束位置：最后一个索引的右边
            xAxis.setValueFormatter(new StringAxisFormatter(labels,labels));
            xAxis.setDrawGridLines(false);
            xAxis.setLabelCount(7);
            chart.setData(data);
            chart.setFitBars(true);
            chart.setVisibleXRangeMaximum(7);
            // With seven visible, moving to size - 7 shows the last seven bars; for 12 buckets the
            // window starts at x 5.
            chart.moveViewToX(entries.size() - 7);
            chart.notifyDataSetChanged();
            // Replaces the viewport matrix with a new identity matrix, undoing zoom and scroll;
            // the moveViewToX call at the end scrolls toward the last bar again.
            chart.getViewPortHandler().refresh(new Matrix(), chart, true);
            if (highlightIndex >= 0) chart.highlightValue(highlightIndex, 0);
            chart.invalidate();

            chart.setDragEnabled(true);
            chart.setVisibleXRangeMaximum(7); // 最大显示7个
            chart.moveViewToX(entries.size() - 1);

            (isIncome ? mDataBinding.inBarChart : mDataBinding.outBarChart).setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serializes the title, kind, both times and BillManager's collect list, not filtered by
     * period, into a JSON file named after the title under File_Bill. The try-with-resources block
     * closes the writer, and a write failure only shows a toast and prints the trace.
     */
    private void FileOut(){
        String title =  mDataBinding.titleText.getText().toString();
        MyFileBean fileBean = new MyFileBean(title,kFlag,sTime,eTime,BillManager.getInstance().getCollectList());
        Gson gson = new Gson();
        String jsonString = gson.toJson(fileBean);
        String filePath= FileUtil.generateFilePath("/File_Bill", title + ".json");
        try (Writer writer = new FileWriter(filePath)) {
            gson.toJson(fileBean, writer);
            ToastUtils.showShort("导出成功");
            // Shows the exported files, where the user can share or delete them.
            startActivity(new Intent(mContext, ExportActivity.class));
        } catch (IOException e) {
            ToastUtils.showShort("导出失败");
            e.printStackTrace();
        }
    }

    private void FileIn() {
        FileInPopup fileInPopup = new FileInPopup(mContext);
        // BillFileLoader is given this activity, which it can drive through the static setters and
        // reloadBillData.
        fileInPopup.setListener(new BillFileLoader(this));
        new XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(true)
                .asCustom(fileInPopup)
                .show();
    }

    /**
     * Writes a metadata block, a blank line and a bill table. Rows come from the collect list
     * filtered by isBillInTimeRange with the current kind and times, so the table covers only the
     * reported period. Category names and remarks pass through escapeCsv; the other values are
     * written raw.
     */
    private void FileCsv() {
        String title = mDataBinding.titleText.getText().toString();
        String fileName = title + ".csv";

        // 准备CSV内容
        StringBuilder csvContent = new StringBuilder();

        // 添加统计信息部分
        csvContent.append("账单详情\n");
        csvContent.append("Name,").append(title).append("\n");
        csvContent.append("Type,").append(getReportType(kFlag)).append("\n");
        csvContent.append("Start Time,").append(sTime).append("\n");
        csvContent.append("End Time,").append(eTime).append("\n");
        csvContent.append("\n");

        // 添加账单数据部分
        csvContent.append("账单数据\n");
        csvContent.append("ID,Type,CategoryID,CategoryImg,CategoryName,AMoney,Description,Date\n");

        // 获取账单数据并筛选在时间范围内的账单
        List<MyBillBean> billList = BillManager.getInstance().getCollectList();
        for (MyBillBean bill : billList) {
            // Each row writes bill.time, the raw millisecond number, in both the ID and Date
            // columns.
            if (isBillInTimeRange(bill, sTime, eTime, kFlag)) {
                csvContent.append(bill.time).append(",") // ID
                        .append(bill.type == 0 ? "Expense" : "Income").append(",") // Type
                        .append(bill.getSortId()).append(",") // CategoryID
                        .append(bill.icon).append(",") // CategoryImg
                        .append(escapeCsv(bill.sortName)).append(",") // CategoryName
                        .append(bill.money).append(",") // AMoney
                        .append(escapeCsv(bill.remark)).append(",") // Description
                        .append(bill.time).append("\n"); // Date
            }
        }

        // 写入文件
        String filePath = FileUtil.generateFilePath("/File_Bill", fileName);
        try (Writer writer = new FileWriter(filePath)) {
            writer.write(csvContent.toString());
            ToastUtils.showShort("CSV导出成功: " + fileName);
            startActivity(new Intent(mContext, ExportActivity.class));
        } catch (IOException e) {
            ToastUtils.showShort("CSV导出失败");
            e.printStackTrace();
        }
    }

    /**
     * CSV字段转义处理
     */
    private String escapeCsv(String value) {
        // Null becomes an empty field instead of the text null.
        if (value == null) return "";
        // 如果字段包含逗号、双引号或换行符，需要用双引号包围并转义内部的双引号
        if (value.contains(",") || value.contains("\"") || value.contains("\n")) {
            // Example: a,"b" becomes "a,""b""", with inner quotes doubled and the whole field
            // quoted.
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    /**
     * 获取报告类型名称
     */
    private String getReportType(int flag) {
        // Cases match the kFlag values GetBillData handles.
        switch (flag) {
            case 0: return "Monthly Report";
            case 1: return "Yearly Report";
            case 2: return "Custom Report";
            default: return "Unknown";
        }
    }

    /**
     * For month and year reports the bar whose label equals sTime is picked, or -1 if none; custom
     * ranges always use index 0.
     */
    private int getHighlightIndex(List<String> labels) {
        if (kFlag == 0) return labels.indexOf(sTime);
        else if (kFlag == 1) return labels.indexOf(sTime);
        else return 0;
    }

    /**
     * Static bridges for the chart listeners, the rank comparator and the file loader.
     */
    public static List<BillTimeBean> getListOut1(BillDetailActivity activity) {
        return activity.listOut;
    }

    public static List<BillTimeBean> getListIn1(BillDetailActivity activity) {
        return activity.listIn;
    }

    public static void setCurrentOutRankList(BillDetailActivity activity, List<MyRankBean> list) {
        // Replaces the list object only; the view changes when applyRankList or a toggle calls
        // updateRankList.
        activity.currentOutRankList = list;
    }

    public static void setCurrentInRankList(BillDetailActivity activity, List<MyRankBean> list) {
        activity.currentInRankList = list;
    }

    public static void applyRankList(BillDetailActivity activity, boolean isIncome, boolean expanded) {
        activity.updateRankList(isIncome, expanded);
    }

    // Largest amount first.
    public static int compareByAmountDesc(MyRankBean a, MyRankBean b) {
        // With a = 30 and b = 80 the result is positive, so 80 sorts before 30.
        return Double.compare(Double.parseDouble(b.money), Double.parseDouble(a.money));
    }

    public static void setSTime(BillDetailActivity activity, String sTime) {
        // These setters change only the field; reloadBillData must follow for the screen to
        // reflect them.
        activity.sTime = sTime;
    }

    public static void setETime(BillDetailActivity activity, String eTime) {
        activity.eTime = eTime;
    }

    public static void setKFlag(BillDetailActivity activity, int kFlag) {
        activity.kFlag = kFlag;
    }

    public static void reloadBillData(BillDetailActivity activity) {
        activity.GetBillData();
    }

    public static void start(Context context,int kind, String STime, String ETime) {
        // Uses the same extra keys initData reads; an empty ETime selects updateRingChart's
        // single-period branch.
        Intent starter = new Intent(context, BillDetailActivity.class);
        starter.putExtra("Kind", kind);
        starter.putExtra("STime",STime);
        starter.putExtra("ETime",ETime);
        context.startActivity(starter);
    }

    /**
     * bill.time is read as epoch milliseconds. Kind 0 expects sTime as "<year>年<month>月", and
     * Calendar months are 0-based, hence the +1. Kind 1 expects "<year>年". Any other kind
     * compares inclusively against both parsed days, the whole end day included.
     */
    private boolean isBillInTimeRange(MyBillBean bill, String sTime, String eTime, int flag) {
        try {
            // The day pattern is used only for kind 2; months and years are compared through
            // Calendar fields in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            Date billDate = new Date(bill.time);

            if (flag == 0) {
                // "<year>年<month>月" splits into "<year>" and "<month>月", and the month suffix is
                // stripped before parsing.
                String[] parts = sTime.split("年");
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1].replace("月", ""));
                Calendar cal = Calendar.getInstance();
                cal.setTime(billDate);
                return cal.get(Calendar.YEAR) == year && (cal.get(Calendar.MONTH) + 1) == month;
            } else if (flag == 1) {
                int year = Integer.parseInt(sTime.replace("年", ""));
                Calendar cal = Calendar.getInstance();
                cal.setTime(billDate);
                return cal.get(Calendar.YEAR) == year;
            } else {
                Date startDate = sdf.parse(sTime);
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(sdf.parse(eTime));
                // Adding one day makes a half-open range: a bill late on the end day is before the
                // following midnight and counts, one at that midnight does not.
                endCal.add(Calendar.DATE, 1);
                return !billDate.before(startDate) && billDate.before(endCal.getTime());
            }
        } catch (ParseException e) {
            // An unparseable custom day excludes the bill instead of failing the export.
            return false;
        }
    }

    /**
     * Collapsed lists show a subList view of the first three entries; five entries show indices 0
     * to 2, two entries show both.
     */
    private void updateRankList(boolean isIncome,boolean expanded) {
        List<MyRankBean> rankList = isIncome ? currentInRankList : currentOutRankList;
        StkProviderMultiAdapter adapter = isIncome ? putAdapter : outAdapter;
        View listView = isIncome ? mDataBinding.inRankList : mDataBinding.outRankList;
        View emptyView = isIncome ? mDataBinding.inPlaceholderView : mDataBinding.outPlaceholderView;

        if (rankList != null && !rankList.isEmpty()) { // 检查null或空列表
            if (expanded) {
                adapter.setList(rankList); // 显示全部
            } else {
                adapter.setList(rankList.subList(0, Math.min(rankList.size(), 3))); // 显示前3
            }
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE); // 无数据时显示空视图
        }
    }

    public boolean isAfterDate(String sTime, String eTime){
        // Single M and d still parse two-digit months and days, since SimpleDateFormat ignores the
        // letter count for numbers when parsing unless adjacent fields need it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
        try {
            // 解析日期字符串为Date对象
            Date sDate = sdf.parse(sTime);
            Date eDate = sdf.parse(eTime);

            // 比较eTime是否在sTime之后或相等
            return eDate.after(sDate) || eDate.equals(sDate);
        } catch (ParseException e) {
            // On a parse failure GetCustom stops before querying, leaving the zero totals and
            // hidden charts.
            return false;
        }
    }

    private void GetBillData(){
        // Totals start at 0: a period without bills has no bucket to fill them from.
        mDataBinding.expenseText.setText("0");
        mDataBinding.incomeText.setText("0");
        mDataBinding.balanceText.setText("0");
        switch (kFlag){
            case 0:
                // Kind 0 titles show the text after 年, so "<year>年<month>月" becomes "<month>月账单".
                mDataBinding.titleText.setText(sTime.split("年")[1] + "账单");
                GetMonty();
                break;
            case 1:
                mDataBinding.titleText.setText(sTime + "账单");
                GetYear();
                break;
            case 2:
                mDataBinding.titleText.setText(sTime + "-" + eTime);
                GetCustom();
                break;
            default: break;
        }
    }

    private void GetMonty(){
        mDataBinding.outRankList.setVisibility(View.GONE);
        mDataBinding.inRankList.setVisibility(View.GONE);
        // 0 requests the outgoing series and 1 the incoming one, in the order updateCharts takes
        // them.
        List<BillTimeBean> listOut = BillQuery.getMonthlyBills(0, sTime);
        List<BillTimeBean> listIn = BillQuery.getMonthlyBills(1, sTime);
        for(int i=0;i<listOut.size();i++){
            // Totals come from the bucket dated sTime; income is read from the outgoing list's
            // bucket too, which carries putAmount. Balance is putAmount - outAmount, e.g. 500 in
            // and 320 out show 180.0.
            if(sTime.equals(listOut.get(i).getDate())){
                mDataBinding.expenseText.setText(listOut.get(i).outAmount + "");
                mDataBinding.incomeText.setText(listOut.get(i).putAmount + "");
                mDataBinding.balanceText.setText((listOut.get(i).putAmount - listOut.get(i).outAmount) + "");
                break;
            }
        }
        // Must run after expenseText is set, because updateRingChart parses it.
        updateCharts(listOut, listIn);
    }

    private void GetYear(){
        mDataBinding.outRankList.setVisibility(View.GONE);
        mDataBinding.inRankList.setVisibility(View.GONE);
        // Same flow as GetMonty but with yearly buckets matched against the year text in sTime.
        List<BillTimeBean> listOut = BillQuery.getYearlyBills(0, sTime);
        List<BillTimeBean> listIn = BillQuery.getYearlyBills(1, sTime);
        for(int i=0;i<listOut.size();i++){
            if(sTime.equals(listOut.get(i).getDate())){
                mDataBinding.expenseText.setText(listOut.get(i).outAmount + "");
                mDataBinding.incomeText.setText(listOut.get(i).putAmount + "");
                mDataBinding.balanceText.setText((listOut.get(i).putAmount - listOut.get(i).outAmount) + "");
                break;
            }
        }
        updateCharts(listOut, listIn);
    }

    private void GetCustom(){
        // Reversed or unparseable days leave the screen as GetBillData reset it.
        if(!isAfterDate(sTime, eTime)){
            return;
        }
        mDataBinding.outRankList.setVisibility(View.GONE);
        mDataBinding.inRankList.setVisibility(View.GONE);
        // Daily buckets from sTime to eTime, requested with kind 2.
        List<BillTimeBean> listOut = BillQuery.getDailyBills(0, 2, sTime, eTime);
        List<BillTimeBean> listIn = BillQuery.getDailyBills(1, 2, sTime, eTime);

        double summOut=0;
        double summPut=0;
        // Totals are summed over every daily bucket of the outgoing list, which carries both
        // amounts; days with out 10 and 20 give expense "30.0".
        for(int i=0;i<listOut.size();i++){
            summOut+=listOut.get(i).outAmount;
            summPut+=listOut.get(i).putAmount;
        }
        mDataBinding.expenseText.setText(summOut + "");
        mDataBinding.incomeText.setText(summPut + "");
        mDataBinding.balanceText.setText((summPut-summOut) + "");
        updateCharts(listOut, listIn);
    }

}
