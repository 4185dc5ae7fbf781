/*
 * Links a tap on a bill chart to that period's rank list in BillDetailActivity. chartType 0 drives
 * the expense side (listOut1 and the out* views), and any other value drives the income side
 * (listIn1 and the in* views). The chart's X value is used as an index into that side's period
 * list. The chosen period's items become the current rank list, which is applied using the side's
 * current expand-toggle state. Clearing the selection hides that side's rank list and shows its
 * placeholder.
 */
package flc.ast.activity;

import android.view.View;

import com.github.mikephil.charting.data.Entry;

import flc.ast.bean.BillTimeBean;

import chart.ChartListener;

/**
 * 图表点击监听：联动对应时段的收入 / 支出排行数据
 */
public final class BillChartListener implements ChartListener {
    public final BillDetailActivity activity;
    public final int chartType;

    public BillChartListener(BillDetailActivity activity, int chartType) {
        this.chartType = chartType;
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e) {
        // Only 0 is tested, so every other chartType, not just 1, takes the income branch.
        switch (chartType) {
            case 0: {
                // The cast truncates the float X, so 2.0 and 2.7 both pick index 2. The bounds and
                // null checks then ignore taps outside the list, leaving the shown rank list as it
                // was.
                int clickIndex = (int) e.getX();
                if (clickIndex >= 0 && clickIndex < BillDetailActivity.getListOut1(activity).size() &&
                        BillDetailActivity.getListOut1(activity).get(clickIndex) != null) {
                    BillTimeBean billTimeBean = BillDetailActivity.getListOut1(activity).get(clickIndex);
                    BillDetailActivity.setCurrentOutRankList(activity, billTimeBean.items);
                    // Expense side passes false here, income passes true below; the expand toggle's
                    // current state is passed through unchanged.
                    BillDetailActivity.applyRankList(activity, false, activity.mDataBinding.outExpandToggle.isSelected());
                }
                break;
            }
            default: {
                int clickIndex = (int) e.getX();
                if (clickIndex >= 0 && clickIndex < BillDetailActivity.getListIn1(activity).size() &&
                        BillDetailActivity.getListIn1(activity).get(clickIndex) != null) {
                    BillTimeBean billTimeBean = BillDetailActivity.getListIn1(activity).get(clickIndex);
                    BillDetailActivity.setCurrentInRankList(activity, billTimeBean.items);
                    BillDetailActivity.applyRankList(activity, true, activity.mDataBinding.inExpandToggle.isSelected());
                }
                break;
            }
        }
    }

    @Override
    public void onNothingSelected() {
        switch (chartType) {
            case 0: {
                // This only swaps visibility; the rank list stored in the activity is not cleared.
                activity.mDataBinding.outRankList.setVisibility(View.GONE);
                activity.mDataBinding.outPlaceholderView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                activity.mDataBinding.inRankList.setVisibility(View.GONE);
                activity.mDataBinding.inPlaceholderView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
