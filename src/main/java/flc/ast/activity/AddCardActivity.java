/*
 * Lists the banks for one account, which arrives as a Parcelable "data" extra, and passes a tapped
 * bank on to AddAssetActivity. initData titles the screen with the account's name and builds a
 * fixed list of thirteen bank entries, each carrying the passed account's id. If the extra is
 * missing, initData returns early and the list stays empty. The adapter comes from initView and
 * must exist before getAccountCard fills it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyAccountAdapter;
import flc.ast.bean.MyAccountBean;
import flc.ast.databinding.ActivityAddCardBinding;

import java.util.ArrayList;
import java.util.List;

public class AddCardActivity extends BaseAc<ActivityAddCardBinding> {

    private MyAccountAdapter myCardAdapter;
    /**
     * Account passed in; it is null when the extra is absent.
     */
    private MyAccountBean myBean;

    @Override
    public int onCreate() {
        return R.layout.activity_add_card;
    }

    /**
     * The account travels as a Parcelable, matching getParcelableExtra in initData.
     */
    public static void start(Context context, MyAccountBean item) {
        Intent intent = new Intent(context, AddCardActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Null here skips both the title and the list.
        MyAccountBean item = (MyAccountBean) getIntent().getParcelableExtra("data");
        myBean = item;
        if (item == null) {
            return;
        }
        mDataBinding.textView.setText(item.name);
        getAccountCard();
    }

    /**
     * Relies on myBean being non-null, which the early return in initData guarantees. Every entry
     * gets the same aId, so the tapped entry tells AddAssetActivity which account it belongs to.
     */
    private void getAccountCard() {
        int accountid = myBean.getAId();
        List<MyAccountBean> mylist = new ArrayList<>();
        mylist.add(new MyAccountBean(3040, R.drawable.bank_zhongguo, accountid, "中国银行"));
        mylist.add(new MyAccountBean(3041, R.drawable.bank_gongshang, accountid, "中国工商银行"));
        mylist.add(new MyAccountBean(3042, R.drawable.bank_jianshe, accountid, "中国建设银行"));
        mylist.add(new MyAccountBean(3043, R.drawable.bank_nongye, accountid, "中国农业银行"));
        mylist.add(new MyAccountBean(3044, R.drawable.bank_zhaoshang, accountid, "招商银行"));
        mylist.add(new MyAccountBean(3045, R.drawable.bank_jiaotong, accountid, "交通银行"));
        mylist.add(new MyAccountBean(3046, R.drawable.bank_youzheng, accountid, "邮政储蓄银行"));
        mylist.add(new MyAccountBean(3047, R.drawable.bank_xingye, accountid, "兴业银行"));
        mylist.add(new MyAccountBean(3048, R.drawable.bank_zhongxin, accountid, "中信银行"));
        mylist.add(new MyAccountBean(3049, R.drawable.bank_pufa, accountid, "浦发银行"));

        mylist.add(new MyAccountBean(3049, R.drawable.bank_guangda, accountid, "光大银行"));
        mylist.add(new MyAccountBean(3049, R.drawable.bank_beijing, accountid, "北京银行"));
        mylist.add(new MyAccountBean(3049, R.drawable.bank_other, accountid, "其它"));
        myCardAdapter.setList(mylist);
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        myCardAdapter = new MyAccountAdapter();
        mDataBinding.recyclerView.setAdapter(myCardAdapter);
        myCardAdapter.setOnItemClickListener(this);
        mDataBinding.image.setOnClickListener(new DispatchClickListener(this, 1));
    }


    /**
     * Opens AddAssetActivity with the parent account, the tapped bank entry, and null as the last
     * argument.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AddAssetActivity.start(mContext, myBean, myCardAdapter.getItem(position), null);
    }
}
