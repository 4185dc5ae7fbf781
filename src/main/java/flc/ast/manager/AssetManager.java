/*
 * Keeps the user's assets as one list of MyAssetBean, saved as JSON through the shared collect
 * base class under the store and key returned below. Callers reach it through getInstance, read
 * with getCollectList and change one entry with updateAsset.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyAssetBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class AssetManager extends BaseCollectManager<MyAssetBean> {

    public static AssetManager instance;

    public static AssetManager getInstance() {
        if (instance == null) {
            synchronized (AssetManager.class) {
                if (instance == null) {
                    instance = new AssetManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "asset";
    }

    @Override
    public final String getKey() {
        return "My_Asset";
    }

    @Override
    public final Type getListType() {
        return new TypeToken<List<MyAssetBean>>() {
        }.getType();
    }

    /**
     * Replaces the first asset whose id equals item.id and rewrites the whole list. For example,
     * ids a, b, c with item b give index 1. With no match, nothing is written and nothing is
     * added.
     */
    public final void updateAsset(MyAssetBean item) {
        List<MyAssetBean> dataList = getCollectList();
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            MyAssetBean stored = dataList.get(i);
            if (stored.id.equals(item.id)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            dataList.set(index, item);
            String listStr = GsonUtils.toJson(dataList);
            spUtils.put("My_Asset", listStr);
        }
    }
}
