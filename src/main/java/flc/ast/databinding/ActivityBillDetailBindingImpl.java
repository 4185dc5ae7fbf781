/*
 * Binds the bill detail screen's twenty-two views, among them four bar charts, a pie chart, an
 * event container, three lists and several layouts and text views, and keeps no bound data of its
 * own. Its only state is a dirty flag, handled under synchronized(this). invalidateAll sets the
 * flag to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indices
    static {
        // Twenty-five ids map to indices 1 through 25, each index used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvBillTitle, 2);
        sViewsWithIds.put(R.id.rightTV, 3);
        sViewsWithIds.put(R.id.tvOut, 4);
        sViewsWithIds.put(R.id.leftTV, 5);
        sViewsWithIds.put(R.id.tvPut, 6);
        sViewsWithIds.put(R.id.tvCountLabel, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.event1Container, 9);
        sViewsWithIds.put(R.id.pieChart, 10);
        sViewsWithIds.put(R.id.tvOutSum, 11);
        sViewsWithIds.put(R.id.rvLegend, 12);
        sViewsWithIds.put(R.id.tvOutLabel, 13);
        sViewsWithIds.put(R.id.rvOutRank, 14);
        sViewsWithIds.put(R.id.llOutEmpty, 15);
        sViewsWithIds.put(R.id.barChartOut, 16);
        sViewsWithIds.put(R.id.barChartOutScroll, 17);
        sViewsWithIds.put(R.id.tvInLabel, 18);
        sViewsWithIds.put(R.id.rvInRank, 19);
        sViewsWithIds.put(R.id.llInEmpty, 20);
        sViewsWithIds.put(R.id.barChartIn, 21);
        sViewsWithIds.put(R.id.barChartInScroll, 22);
        sViewsWithIds.put(R.id.fileOut, 23);
        sViewsWithIds.put(R.id.fileIn, 24);
        sViewsWithIds.put(R.id.fileCsv, 25);
    }

    /**
     * Written only with 0 or 1, always while holding the lock on this binding.
     */
    public long mDirtyFlags;

    /**
     * Views arrive already resolved, so construction does no lookups; they are handed to the
     * superclass in order.
     */
    public ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, BarChart outBarChart, BarChart outScrollBarChart, BarChart inBarChart, BarChart inScrollBarChart, StkEvent1Container event1Container, ImageView backButton, LinearLayout exportCsvButton, LinearLayout importJsonButton, LinearLayout exportJsonButton, PieChart pieChart, StkRecycleView legendList, StkRecycleView outRankList, StkRecycleView inRankList, TextView expenseText, TextView expenseSumText, TextView incomeText, TextView balanceText, TextView titleText, LinearLayout outPlaceholderView, LinearLayout inPlaceholderView, TextView outExpandToggle, TextView inExpandToggle) {
        super(bindingComponent, root, outBarChart, outScrollBarChart, inBarChart, inScrollBarChart, event1Container, backButton, exportCsvButton, importJsonButton, exportJsonButton, pieChart, legendList, outRankList, inRankList, expenseText, expenseSumText, incomeText, balanceText, titleText, outPlaceholderView, inPlaceholderView, outExpandToggle, inExpandToggle);
    }

    /**
     * Nothing is bound from variables, so this only clears the flag; hasPendingBindings then
     * returns false until invalidateAll runs again.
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
            // Set before requestRebind, so hasPendingBindings already reports true by the time the
            // rebind is requested.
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
     * The lone default branch returns true for any id, and the object is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * No observable fields exist, so changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
