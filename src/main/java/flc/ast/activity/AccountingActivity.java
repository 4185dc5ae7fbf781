/*
 * Shows a fixed list of account kinds in a vertical list and opens an entry screen for the tapped
 * one. getAccountData fills the adapter that initView creates, so it needs the adapter to exist
 * first. A tap on id 31 or 32 goes to AddCardActivity, and any other id goes straight to
 * AddAssetActivity with no card and no asset.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyAccountAdapter;
import flc.ast.bean.MyAccountBean;
import flc.ast.databinding.ActivityAccountingBinding;

import java.util.ArrayList;

public class AccountingActivity extends BaseAc<ActivityAccountingBinding> {
    
    private MyAccountAdapter accountAdapter;
    
    private void getAccountData() {
        ArrayList<MyAccountBean> list = new ArrayList<>();
        // Ids 31 and 32 are the ones routed through card selection below and checked again in
        // AddAssetActivity.
        list.add(new MyAccountBean(30, R.drawable.a2, 1, "现金"));
        list.add(new MyAccountBean(31, R.drawable.a3, 1, "储蓄卡"));
        list.add(new MyAccountBean(32, R.drawable.a1, 2, "信用卡"));
        list.add(new MyAccountBean(33, R.drawable.a9, 1, "支付宝"));
        list.add(new MyAccountBean(34, R.drawable.a6, 1, "微信"));
        list.add(new MyAccountBean(35, R.drawable.a4, 1, "股票"));
        list.add(new MyAccountBean(36, R.drawable.a87, 1, "基金"));
        list.add(new MyAccountBean(37, R.drawable.a0, 2, "负债"));
        list.add(new MyAccountBean(38, R.drawable.a8, 2, "债权"));
        list.add(new MyAccountBean(39, R.drawable.a73, 0, "其它"));
        accountAdapter.setList(list);
    }
    
    @Override
    public void initData() {
        getAccountData();
    }
    
    @Override
    public void initView() {
        // Orientation 1 is vertical; false means the items are not laid out in reverse.
        this.mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        accountAdapter = new MyAccountAdapter();
        this.mDataBinding.recyclerView.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(this);
        this.mDataBinding.image.setOnClickListener(new DispatchClickListener(this, 0));
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Bank and credit cards (31, 32) need a card picked first.
        switch (((MyAccountBean) baseQuickAdapter.getItem(position)).getAId()) {
            // Listed first but matches only ids other than 31 and 32; card and asset are passed as
            // null, so AddAssetActivity opens in new-entry mode.
            default: {
                AddAssetActivity.start(this.mContext, (MyAccountBean) baseQuickAdapter.getItem(position), null, null);
                return;
            }
            case 32:
            // Last case, so ending without return or break just leaves the switch.
            case 31: {
                AddCardActivity.start(this.mContext, (MyAccountBean) baseQuickAdapter.getItem(position));
            }
        }
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_accounting;
    }
}
