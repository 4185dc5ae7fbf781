/*
 * A multi-type list adapter for tab entries. It registers a single-span provider and then a
 * RowProvider, in that order.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.RowProvider;

import flc.ast.bean.MyTabBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyTabAdapter extends StkProviderMultiAdapter<MyTabBean> {
    public MyTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Rows are MyTabBean items; shares the RowProvider class, passing 6.
        addItemProvider(new RowProvider(6));
    }
}
