package flc.ast.adapter;

import com.stark.usersysui.lib.vip.RowProvider;

import flc.ast.bean.MyAccountBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyAccountAdapter extends StkProviderMultiAdapter<MyAccountBean> {
    public MyAccountAdapter() {
        // Several adapters share the RowProvider class, each with its own number; this one passes
        // 1.
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new RowProvider(1));
    }
}
