// Stand-in for the user centre's VIP goods list adapter (not served): its rows take the subclass's layout and binding.
package com.stark.usersysui.lib.vip;

import app.ui.ItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.usersys.lib.goods.bean.GoodsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class BaseGoodsAdapter extends StkProviderMultiAdapter<GoodsBean> {

    public BaseGoodsAdapter() {
        addItemProvider(new ItemProvider(this, 1));
    }

    public abstract int getLayoutId();

    @Override
    public abstract void convert(BaseViewHolder helper, GoodsBean item);
}
