/*
 * Applies a date chosen in the time picker to FirstFragment. It stores the year and month, shows
 * them in the date text using the bill_year_month_str format, and reloads the bills.
 */
package app.ui2;

import flc.ast.R;
import flc.ast.fragment.FirstFragment;

import app.ui.listener.OnTimeSelectedListener;

/**
 * FirstFragment账单选择监听器。
 */
public final class FirstFragmentProgressListener implements OnTimeSelectedListener {
    public final FirstFragment fragment;

    public FirstFragmentProgressListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.listener.OnTimeSelectedListener
    public void onTimeSelected(int year, int month, int day) {
        FirstFragment.setYearSel(this.fragment, year);
        FirstFragment.setMonthSel(this.fragment, month);
        this.fragment.mDataBinding.dateText.setText(String.format(this.fragment.getString(R.string.bill_year_month_str), Integer.valueOf(year), Integer.valueOf(month)));
        FirstFragment.refreshBillData(this.fragment);
    }
}
