package flc.ast.adapter;

import com.stark.usersysui.lib.vip.l_2;

import flc.ast.bean.MySortBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MySortAdapter extends StkProviderMultiAdapter<MySortBean> {
    public MySortAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Rows are MySortBean items; shares the l_2 provider class, passing 5.
        addItemProvider(new l_2(5));
    }
}
