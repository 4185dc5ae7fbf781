package flc.ast.activity;

import flc.ast.bean.MySortBean;
import flc.ast.bean.SortAllBean;

import listener.OnActionListener;
import listener.OnResultListener;

/**
 * Holds one category pair for AddSortActivity. The two constructors store the same three fields
 * and differ only in parameter order.
 */
public final class SortSelectionCallback implements OnResultListener, OnActionListener {
    public final AddSortActivity activity;

    public final MySortBean mySort;
    public final SortAllBean sortAll;

    public SortSelectionCallback(AddSortActivity addSortActivity, MySortBean mySortBean, SortAllBean sortAllBean) {
        this.activity = addSortActivity;
        this.mySort = mySortBean;
        this.sortAll = sortAllBean;
    }

    public SortSelectionCallback(AddSortActivity addSortActivity, SortAllBean sortAllBean, MySortBean mySortBean) {
        this.activity = addSortActivity;
        this.sortAll = sortAllBean;
        this.mySort = mySortBean;
    }
}
