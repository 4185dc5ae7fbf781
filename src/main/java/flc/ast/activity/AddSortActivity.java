/*
 * Lets the user pick a category and set or change its budget for one period kind, read from
 * "AddKind" (0 if missing). Tapping a category marks it, then searches SortBudgetManager's records
 * for one with the same sort id and kindBudget. A match opens a TipPopup, and no match opens an
 * Input2Popup to enter a budget. Both popups get a SortSelectionCallback holding this activity.
 * The static helpers let outside code read kindBudget and open the add-budget popup.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MySortAdapter;
import flc.ast.bean.MySortBean;
import flc.ast.bean.SortAllBean;
import flc.ast.databinding.ActivityAddSortBinding;
import flc.ast.manager.SortBudgetManager;
import flc.ast.popup.Input2Popup;
import flc.ast.popup.TipPopup;
import app.util.SortProvider;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public class AddSortActivity extends BaseAc<ActivityAddSortBinding> {

    private MySortAdapter sortAdapter;
    /**
     * -1 means no category is selected yet.
     */
    private int sortPos = -1;
    /**
     * Period kind for this screen; it is copied onto Input2Popup and used when matching budget
     * records.
     */
    private int kindBudget;

    @Override
    public int onCreate() {
        return R.layout.activity_add_sort;
    }

    public static int getKindBudget(AddSortActivity activity) {
        return activity.kindBudget;
    }

    /**
     * Lets code holding the activity reopen the add-budget popup for a category and an optional
     * record.
     */
    public static void showAddBudget(AddSortActivity activity, MySortBean item, SortAllBean sortdata) {
        activity.AddBudget(item, sortdata);
    }

    public static void start(Context context, int AddKind) {
        Intent intent = new Intent(context, AddSortActivity.class);
        intent.putExtra("AddKind", AddKind);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        kindBudget = getIntent().getIntExtra("AddKind", 0);
        // Reset so the first tap has no earlier row to clear.
        sortPos = -1;
        GetSort();
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        sortAdapter = new MySortAdapter();
        mDataBinding.recyclerView.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(this);
        mDataBinding.image.setOnClickListener(new DispatchClickListener(this, 2));
    }

    private void GetSort() {
        ArrayList<MySortBean> sortlist = SortProvider.getSortList();
        sortAdapter.setList(sortlist);
    }

    /**
     * The popup receives the category name and this screen's budget kind. sortdata goes to the
     * callback, and the taps in this class always pass null.
     */
    private void AddBudget(MySortBean item, SortAllBean sortdata) {
        Input2Popup popup = new Input2Popup(mContext);
        popup.text = item.name;
        popup.budgetType = kindBudget;
        popup.setListener(new SortSelectionCallback(this, sortdata, item));
        new XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(popup).show();
    }

    /**
     * Used when a record already exists; the TipPopup's callback receives both the category and
     * that record.
     */
    private void ModifierBudget(MySortBean item, SortAllBean sortdata) {
        TipPopup popup = new TipPopup(mContext);
        popup.setListener(new SortSelectionCallback(this, item, sortdata));
        new XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(popup).show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the single selection mark: the old row is cleared and refreshed before the new one
        // is set.
        if (sortPos != -1) {
            sortAdapter.getItem(sortPos).selected = false;
            sortAdapter.notifyItemChanged(sortPos);
        }
        sortPos = position;
        sortAdapter.getItem(sortPos).selected = true;
        sortAdapter.notifyItemChanged(sortPos);
        // Finds an existing budget record for the picked sort id and this screen's period.
        BaseCollectManager mBean = SortBudgetManager.getInstance();
        List<SortAllBean> sortlist = mBean.getCollectList();
        int sortId = sortAdapter.getItem(sortPos).getSortId();
        SortAllBean sort = null;
        for (SortAllBean item : sortlist) {
            if (item.getSortId() == sortId && item.kindBudget == kindBudget) {
                sort = item;
                break;
            }
        }
        // Any record found by the loop already matches kindBudget, so a match always goes to
        // ModifierBudget. For example, a record with the picked sort id but a different kindBudget
        // is skipped, and AddBudget runs with null.
        if (sort != null) {
            if (sort.kindBudget == kindBudget) {
                ModifierBudget(sortAdapter.getItem(sortPos), sort);
            } else {
                AddBudget(sortAdapter.getItem(sortPos), null);
            }
        } else {
            AddBudget(sortAdapter.getItem(sortPos), null);
        }

    }
}
