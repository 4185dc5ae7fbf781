/*
 * Shows MyBudgetBean rows through a single-span provider and the shared ItemProvider, which is
 * given this adapter and 3.
 */
package flc.ast.adapter;

import app.ui.ItemProvider;

import flc.ast.bean.MyBudgetBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyBudgetAdapter extends StkProviderMultiAdapter<MyBudgetBean> {
    public MyBudgetAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(this, 3));
    }
}
