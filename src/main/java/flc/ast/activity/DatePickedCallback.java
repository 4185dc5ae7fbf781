/*
 * Receives a picked date, formats it by periodType, and writes it into a date label of either a
 * BillActivity (caseId 0) or a ChartFragment (any other caseId). For start and end fields it first
 * checks the range, and then it always reloads the owning screen. Both branches keep the same
 * rules and differ only in the owner type and the tip shown when a date is refused.
 */
package flc.ast.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.ChartFragment;

import app.ui.listener.OnTimeSelectedListener;

public final class DatePickedCallback implements OnTimeSelectedListener {
    /**
     * Selects the owner type: 0 casts owner to BillActivity, and any other value casts it to
     * ChartFragment.
     */
    public final int caseId;

    /**
     * 4 marks the start-date field and 5 the end-date field; any other value writes the date
     * without a range check.
     */
    public final int mode;
    public final Object owner;
    /**
     * Date precision: 1 gives year and month, 2 gives the year only, and 3 gives the full date.
     * Any other value leaves an empty string.
     */
    public final int periodType;
    public final TextView textView;

    public DatePickedCallback(Object owner, int periodType, TextView textView, int mode, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.periodType = periodType;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public final void onTimeSelected(int year, int month, int day) {
        switch (this.caseId) {
            case 0:
                String date = "";
                // Builds the Chinese form the range check reads back from the labels: periodType 1
                // gives "Y年M月", 2 gives "Y年" and 3 gives "Y年M月D日".
                if (periodType != 1) {
                    if (periodType != 2) {
                        if (periodType == 3) {
                            date = year + "年" + month + "月" + day + "日";
                        }
                    } else {
                        date = year + "年";
                    }
                } else {
                    date = year + "年" + month + "月";
                }
                BillActivity activity = (BillActivity) this.owner;
                // A start or end date (mode 4 or 5) is shown only when the range check passes, so
                // an end before the start is refused; other dates are shown at once.
                if (mode != 4 && mode != 5) {
                    textView.setText(date);
                }
                if (mode == 5) {
                    if (activity.isAfterDate(activity.mDataBinding.startDate.getText().toString(), date)) {
                        textView.setText(date);
                    } else {
                        ToastUtils.showShort(R.string.end_before_start_tip);
                    }
                }
                if (mode == 4) {
                    // A new start date is paired with the current end label text, so the check
                    // reads (start, end) in the same order as the mode-5 case.
                    if (activity.isAfterDate(date, activity.mDataBinding.endDate.getText().toString())) {
                        textView.setText(date);
                    } else {
                        ToastUtils.showShort(R.string.end_before_start_tip);
                    }
                }
                // Reloads the bill view after every pick; a refused date left the labels as they were.
                BillActivity.reloadTab(activity);
                return;
            default:
                String date2 = "";
                if (periodType != 1) {
                    if (periodType != 2) {
                        if (periodType == 3) {
                            date2 = year + "年" + month + "月" + day + "日";
                        }
                    } else {
                        date2 = year + "年";
                    }
                } else {
                    date2 = year + "年" + month + "月";
                }
                // The same logic as the BillActivity branch, but against the fragment's own start
                // and end labels.
                ChartFragment fragment = (ChartFragment) this.owner;
                if (mode != 4 && mode != 5) {
                    textView.setText(date2);
                }
                if (mode == 5) {
                    if (fragment.isAfterDate(fragment.mDataBinding.startDate.getText().toString(), date2)) {
                        textView.setText(date2);
                    } else {
                        ToastUtils.showShort(R.string.start_after_end_tip);
                    }
                }
                if (mode == 4) {
                    // A refused start date shows start_after_end_tip here, not the tip that the
                    // BillActivity branch uses.
                    if (fragment.isAfterDate(date2, fragment.mDataBinding.endDate.getText().toString())) {
                        textView.setText(date2);
                    } else {
                        ToastUtils.showShort(R.string.start_after_end_tip);
                    }
                }
                // Refreshes the chart after every pick; a refused date left the labels as they were.
                ChartFragment.refreshDataDisplay(fragment);
                return;
        }
    }
}
