package flc.ast.adapter;

import com.stark.usersysui.lib.vip.l_2;

import flc.ast.bean.MyTabBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyTabAdapter extends StkProviderMultiAdapter<MyTabBean> {
    public MyTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Rows are MyTabBean items; shares the l_2 provider class, passing 6.
        addItemProvider(new l_2(6));
    }
}
