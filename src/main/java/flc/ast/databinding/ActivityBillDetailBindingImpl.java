package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with chart, list and text views but no variables or observable fields; its only state is
 * one dirty flag.
 */
public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty-five entries, indices 1 to 25 with no gaps; keys must stay unique because put
        // replaces the value of an existing key.
        sViewsWithIds.put(2131362231, 1);
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131363418, 3);
        sViewsWithIds.put(2131363350, 4);
        sViewsWithIds.put(2131363426, 5);
        sViewsWithIds.put(2131363352, 6);
        sViewsWithIds.put(2131363444, 7);
        sViewsWithIds.put(2131363353, 8);
        sViewsWithIds.put(2131361979, 9);
        sViewsWithIds.put(2131363098, 10);
        sViewsWithIds.put(2131363351, 11);
        sViewsWithIds.put(2131363143, 12);
        sViewsWithIds.put(2131363440, 13);
        sViewsWithIds.put(2131363147, 14);
        sViewsWithIds.put(2131363415, 15);
        sViewsWithIds.put(2131361898, 16);
        sViewsWithIds.put(2131361899, 17);
        sViewsWithIds.put(2131363441, 18);
        sViewsWithIds.put(2131363148, 19);
        sViewsWithIds.put(2131363416, 20);
        sViewsWithIds.put(2131361900, 21);
        sViewsWithIds.put(2131361901, 22);
        sViewsWithIds.put(2131362959, 23);
        sViewsWithIds.put(2131362958, 24);
        sViewsWithIds.put(2131362957, 25);
    }

    /**
     * Values used are 0 (nothing pending) and 1 (full rebind pending), always under the object
     * lock in this class.
     */
    public long mDirtyFlags;

    public ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, BarChart barChartDay, BarChart barChartMonth, BarChart barChartYear, BarChart barChartDayExpense, StkEvent1Container container, ImageView ivNoData, LinearLayout layoutDay, LinearLayout layoutExpense, LinearLayout layoutIncome, PieChart mPieChart, StkRecycleView rvFirst, StkRecycleView rvSecond, StkRecycleView rvDetail, TextView tvDay, TextView tvMonth, TextView tvYear, TextView tvDetailYear, TextView tvDetailMonth, LinearLayout layoutMonth, LinearLayout layoutYear, TextView tvDetailDay, TextView tvYearSummary) {
        super(bindingComponent, root, barChartDay, barChartMonth, barChartYear, barChartDayExpense, container, ivNoData, layoutDay, layoutExpense, layoutIncome, mPieChart, rvFirst, rvSecond, rvDetail, tvDay, tvMonth, tvYear, tvDetailYear, tvDetailMonth, layoutMonth, layoutYear, tvDetailDay, tvYearSummary);
    }

    /**
     * There are no binding expressions, so the pass clears the flag and writes nothing to the
     * charts or text.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets the flag, releases the lock, then schedules; hasPendingBindings returns true from here
     * until the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts every variable id by returning true, yet stores none.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
