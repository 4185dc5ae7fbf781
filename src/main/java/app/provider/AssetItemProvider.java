/*
 * Binds one asset group row by showing its name and building a nested list of every stored asset
 * that shares its child id. The money of those assets is summed, and the total is shown labelled
 * as earning or loss. Delete and edit clicks in the nested list go to a ResultCallback that holds
 * this provider as data. That callback reaches the fragment through this provider's adapter.
 */
package app.provider;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ResultCallback;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.MyAssetAdapter;
import flc.ast.adapter.MyChildAdapter;
import flc.ast.bean.MyAssetBean;
import flc.ast.manager.AssetManager;
import flc.ast.utils.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AssetItemProvider extends BaseItemProvider<MyAssetBean> {
    /**
     * Kept so the child click handler can reach the adapter's assetCallback, whose target is the
     * PropertyFragment.
     */
    public final MyAssetAdapter adapter;

    /**
     * 构造函数
     *
     * @param assetAdapter 已知类型的适配器
     */
    public AssetItemProvider(MyAssetAdapter assetAdapter) {
        this.adapter = assetAdapter;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter routes items of view type 1 to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_asset_layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyAssetBean myAssetBean) {
        double amount = 0;

        baseViewHolder.setText(R.id.tv_item_asset_name, myAssetBean.name);

        SlideRecyclerView slideRcAsset = baseViewHolder.getView(R.id.slide_rc_asset);

        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous group's children.
        slideRcAsset.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        MyChildAdapter myChildAdapter = new MyChildAdapter();
        slideRcAsset.setAdapter(myChildAdapter);

        myChildAdapter.addChildClickViewIds(R.id.ll_delete, R.id.ll_edit);
        myChildAdapter.setOnItemChildClickListener(new ResultCallback(this, myChildAdapter, 6, false));

        // The whole stored asset list is scanned on every bind, keeping only entries whose child
        // id equals this group's.
        List<MyAssetBean> assetList = AssetManager.getInstance().getCollectList();
        List<MyAssetBean> assetListTemp = new ArrayList<>();

        for (int i = 0; i < assetList.size(); i++) {
            MyAssetBean asset = assetList.get(i);
            if (asset.getChildId() == myAssetBean.getChildId()) {
                assetListTemp.add(asset);
                // Each money must parse as a number. A non-numeric value throws
                // NumberFormatException and a null one throws NullPointerException, which aborts
                // the bind.
                amount += Double.parseDouble(asset.money);
            }
        }

        // When no child matches, the new child adapter simply stays empty and the total stays 0.
        if (assetListTemp.size() > 0) {
            myChildAdapter.setList(assetListTemp);
        }

        String strEarn = getContext().getString(R.string.earning);

        // Type 2 is always labelled loss, and type 0 follows the sign of the sum: children of 100
        // and -150 sum to -50, giving loss. Any other type keeps earning.
        if (myAssetBean.type == 2) {
            strEarn = getContext().getString(R.string.loss);
        } else if (myAssetBean.type == 0) {
            if (amount >= 0) {
                strEarn = getContext().getString(R.string.earning);
            } else {
                strEarn = getContext().getString(R.string.loss);
            }
        }
        baseViewHolder.setText(R.id.tv_item_asset_count, String.format(getContext().getString(R.string.total_earn_left), strEarn, amount));
    }
}
