/*
 * Shows MyBillBean rows through a single-span provider and the shared ItemProvider, which is given
 * this adapter and 2.
 */
package flc.ast.adapter;

import app.ui.ItemProvider;

import flc.ast.bean.MyBillBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyBillAdapter extends StkProviderMultiAdapter<MyBillBean> {
    public MyBillAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(this, 2));
    }
}
