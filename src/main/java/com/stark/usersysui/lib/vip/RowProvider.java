/*
 * Binds rows for several list screens from one kind value fixed at construction. getLayoutId picks
 * the row layout, and convert casts the item and fills that layout's views, so both switches must
 * map each kind to the same layout and item type. Kinds 2 and 3 bind in the same way, and any kind
 * not listed is handled as a tab.
 */
package com.stark.usersysui.lib.vip;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyAccountBean;
import flc.ast.bean.MySortBean;
import flc.ast.bean.MyTabBean;

import java.io.File;

/**
 * Row provider of six of the app's lists; kind picks the row: 1 an account kind or bank, 2 an
 * exported file with share and delete, 3 a file to import, 4 a period of the bill overview, 5 a
 * sort in a grid, 6 a tab. Sorts and tabs show their selected state by colour.
 */
public final class RowProvider extends BaseItemProvider {
    /**
     * Both switches read this on every bind, so one provider instance serves one kind of list.
     */
    public final int kind;

    public RowProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // The item is cast to the type this kind expects, so handing the provider the wrong item
        // type throws ClassCastException here.
        switch (kind) {
            case 1:
                MyAccountBean account = (MyAccountBean) item;
                helper.setImageResource(R.id.iv_account_icon, account.icon);
                helper.setText(R.id.tv_account_name, account.name);
                return;
            case 2:
            case 3:
                // Both file kinds show only File.getName(); for example, /sdcard/bill.json shows
                // as bill.json. The two kinds differ only in their layout.
                helper.setText(R.id.tv_file_name, ((File) item).getName());
                return;
            case 4:
                BillTimeBean period = (BillTimeBean) item;
                helper.setText(R.id.tv_period_date, period.getDate());
                // Each amount is appended to "" so it shows in its default text form, with no
                // formatting.
                helper.setText(R.id.tv_period_income, period.putAmount + "");
                helper.setText(R.id.tv_period_expense, period.outAmount + "");
                return;
            case 5:
                MySortBean sort = (MySortBean) item;
                helper.setImageResource(R.id.iv_sort_icon, sort.icon);
                helper.setText(R.id.tv_sort_name, sort.name);
                // The colour follows the selected flag only when the row is bound again, so the
                // adapter must be notified after selected changes.
                helper.setBackgroundColor(R.id.ll_sort, sort.selected ? Color.parseColor("#FFE8BA") : Color.TRANSPARENT);
                return;
            default:
                MyTabBean tab = (MyTabBean) item;
                helper.setText(R.id.tv_tab_name, tab.name);
                helper.setTextColor(R.id.tv_tab_name, tab.selected ? Color.parseColor("#181818") : Color.parseColor("#A7A7A9"));
                helper.setBackgroundColor(R.id.tv_tab_name, tab.selected ? Color.parseColor("#FFB428") : Color.parseColor("#F5F5F5"));
        }
    }

    @Override
    public final int getItemViewType() {
        // Every kind reports view type 1, because the row type comes from the kind passed to the
        // constructor.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 1:
                return R.layout.item_account;
            case 2:
                return R.layout.item_export_file;
            case 3:
                return R.layout.item_file;
            case 4:
                return R.layout.item_bill_period;
            case 5:
                return R.layout.item_sort;
            default:
                return R.layout.item_tab;
        }
    }
}
