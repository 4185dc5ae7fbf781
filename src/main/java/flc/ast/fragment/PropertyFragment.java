/*
 * Lists asset records with one row per child id and shows net worth, income and liability totals
 * over every record. getAssetData reloads from AssetManager on each resume, dropping repeated
 * child ids from the rows while still summing every record, so the totals can include records that
 * have no row of their own. Both add icons open the same accounting screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.activity.AccountingActivity;
import flc.ast.adapter.MyAssetAdapter;
import flc.ast.bean.MyAssetBean;
import flc.ast.databinding.FragmentPropertyBinding;
import flc.ast.manager.AssetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import action.AssetActionCallback;

public class PropertyFragment extends BaseNoModelFragment<FragmentPropertyBinding> {

    private MyAssetAdapter assetAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_property;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivAdditionOne.setOnClickListener(this);
        mDataBinding.ivHomeAdd.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        assetAdapter = new MyAssetAdapter();
        mDataBinding.rvList.setAdapter(assetAdapter);
        assetAdapter.setOnItemClickListener(this);
        assetAdapter.assetCallback = new AssetActionCallback(this, 27);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Either add icon leads to the same screen.
        if (id == R.id.iv_addition_one || id == R.id.ivHomeAdd) {
            startActivity(AccountingActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAssetData();
    }

    private void getAssetData() {
        // Starts in the empty state; only a non-empty list switches the rows back on.
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.llEmpty.setVisibility(View.VISIBLE);

        List<MyAssetBean> assetBeanList = AssetManager.getInstance().getCollectList();

        List<MyAssetBean> myAssetBeanList = new ArrayList<>();
        double expense = 0, income = 0;

        for (int i = 0; i < assetBeanList.size(); i++) {
            MyAssetBean assetBean = assetBeanList.get(i);
            // Keeps the first bean met for each child id; later beans with that id are left out of
            // the rows but still summed below.
            if (!isIdExists(myAssetBeanList, assetBean.getChildId())) {
                myAssetBeanList.add(assetBean);
            }
            // type 1 adds to income, type 2 to liability and type 0 goes by sign; any other type
            // is not counted, and money must parse as a number.
            if (assetBean.type == 1) income += Double.parseDouble(assetBean.money);
            else if (assetBean.type == 2) expense += Double.parseDouble(assetBean.money);
            else if (assetBean.type == 0) {
                // A negative balance counts as a liability, by its size
                if (Double.parseDouble(assetBean.money) < 0) {
                    // Subtracting a negative adds its size: money "-50" raises expense by 50,
                    // while "80" would raise income by 80.
                    expense -= Double.parseDouble(assetBean.money);
                } else {
                    income += Double.parseDouble(assetBean.money);
                }
            }
        }
        if (myAssetBeanList.size() > 0) {
            assetAdapter.setList(myAssetBeanList);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        }
        // Net worth is income minus liability; with the example above, 80 minus 50 gives 30,
        // formatted through money_get.
        mDataBinding.tvNetWorth.setText(String.format(getString(R.string.money_get), income - expense));
        mDataBinding.tvIncome.setText(String.format(getString(R.string.money_get), income));
        mDataBinding.tvLiability.setText(String.format(getString(R.string.money_get), expense));
    }

    public boolean isIdExists(List<MyAssetBean> list, int idToCheck) {
        // Builds a map keyed by child id on each call, so every check walks the whole list; the
        // list never holds two beans with one id, which toMap needs in order not to throw on a
        // duplicate key.
        return list.stream().collect(Collectors.toMap(MyAssetBean::getChildId, Function.identity())).containsKey(idToCheck);
    }

    /** Reloads the asset groups and the totals. */
    public static void refreshAssetData(PropertyFragment fragment) {
        fragment.getAssetData();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
