/*
 * Shows MyRankBean rows through the shared ItemProvider with 6, and carries two public fields of
 * list-wide state.
 */
package flc.ast.adapter;

import app.ui.ItemProvider;

import flc.ast.bean.MyRankBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyRankAdapter extends StkProviderMultiAdapter<MyRankBean> {
    /**
     * These start at 1 and 0.0, and nothing in this class changes them.
     */
    public int rankType = 1;
    public double rankTotal = 0;

    public MyRankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(this, 6));
    }
}
