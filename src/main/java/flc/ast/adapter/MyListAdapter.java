package flc.ast.adapter;

import com.stark.usersysui.lib.vip.RowProvider;

import flc.ast.bean.BillTimeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyListAdapter extends StkProviderMultiAdapter<BillTimeBean> {
    public MyListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // One row per period's BillTimeBean; shares the RowProvider class, passing 4.
        addItemProvider(new RowProvider(4));
    }
}
