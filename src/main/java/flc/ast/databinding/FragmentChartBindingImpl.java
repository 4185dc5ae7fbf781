/*
 * Binds the chart fragment's twenty views: two bar charts, two lists, four layouts, ten text views
 * and two plain views. It evaluates no expressions. A dirty flag, guarded by synchronized(this) in
 * all three methods that touch it, is set to 1 by invalidateAll before a rebind is requested,
 * cleared by executeBindings and tested by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentChartBindingImpl extends FragmentChartBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Twenty ids map to indices 1 through 20, with no index repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTab, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.tvYear, 3);
        sViewsWithIds.put(R.id.tvIncomeLabel, 4);
        sViewsWithIds.put(R.id.incomeTab, 5);
        sViewsWithIds.put(R.id.tvStart, 6);
        sViewsWithIds.put(R.id.tvEnd, 7);
        sViewsWithIds.put(R.id.customDateLayout, 8);
        sViewsWithIds.put(R.id.tvStartDate, 9);
        sViewsWithIds.put(R.id.expenseIndicator, 10);
        sViewsWithIds.put(R.id.expenseTab, 11);
        sViewsWithIds.put(R.id.tvWeekDate, 12);
        sViewsWithIds.put(R.id.incomeIndicator, 13);
        sViewsWithIds.put(R.id.tvEndDate, 14);
        sViewsWithIds.put(R.id.tvMonthDate, 15);
        sViewsWithIds.put(R.id.staticChart, 16);
        sViewsWithIds.put(R.id.scrollChart, 17);
        sViewsWithIds.put(R.id.tvYearDate, 18);
        sViewsWithIds.put(R.id.rvRank, 19);
        sViewsWithIds.put(R.id.emptyView, 20);
    }

    /**
     * Only 0 and 1 are ever stored: 1 from invalidateAll and 0 from executeBindings.
     */
    public long mDirtyFlags;

    /**
     * The two View parameters are plain views; like the rest, they are passed to the superclass in
     * the order received.
     */
    public FragmentChartBindingImpl(DataBindingComponent bindingComponent, View root, BarChart barChartFirst, BarChart barChartSecond, LinearLayout layoutTop, LinearLayout layoutFilter, LinearLayout layoutBottom, StkRecycleView rvFirst, StkRecycleView rvSecond, TextView tvFirstTotal, TextView tvSecondTotal, LinearLayout layoutPercent, TextView tvDetailCategory, TextView tvDetailTotal, TextView tvDetailDate, TextView tvDetailRatio, TextView tvDetailAmount, TextView tvNoteTitle, TextView tvDetailNote, TextView tvDetailTime, View dividerFirst, View dividerSecond) {
        super(bindingComponent, root, barChartFirst, barChartSecond, layoutTop, layoutFilter, layoutBottom, rvFirst, rvSecond, tvFirstTotal, tvSecondTotal, layoutPercent, tvDetailCategory, tvDetailTotal, tvDetailDate, tvDetailRatio, tvDetailAmount, tvNoteTitle, tvDetailNote, tvDetailTime, dividerFirst, dividerSecond);
    }

    /**
     * Clearing the flag is all the work, as there are no bound expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called once the lock is released, after the flag already reads 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every variable id, known or not, returns true through the default branch, and the value goes
     * unused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * No observed field exists whose change could trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
