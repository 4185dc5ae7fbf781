/*
 * Shows MyAssetBean rows through a single-span provider, plus an AssetItemProvider that is handed
 * this adapter.
 */
package flc.ast.adapter;

import flc.ast.bean.MyAssetBean;

import app.provider.AssetItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import action.AssetActionCallback;

public class MyAssetAdapter extends StkProviderMultiAdapter<MyAssetBean> {

    /**
     * The constructor leaves this null; the owner assigns it directly, since there is no setter.
     */
    public AssetActionCallback assetCallback;

    public MyAssetAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new AssetItemProvider(this));
    }
}
