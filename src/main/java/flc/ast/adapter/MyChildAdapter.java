/*
 * Shows MyAssetBean rows like MyAssetAdapter does, but uses the shared ItemProvider with 4 and has
 * no callback field.
 */
package flc.ast.adapter;

import app.ui.ItemProvider;

import flc.ast.bean.MyAssetBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyChildAdapter extends StkProviderMultiAdapter<MyAssetBean> {
    public MyChildAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(this, 4));
    }
}
