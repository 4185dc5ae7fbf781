/*
 * A multi-type list adapter. Its constructor registers two providers in order: a single-span
 * provider first, then a RowProvider.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.RowProvider;

import flc.ast.bean.MySortBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MySortAdapter extends StkProviderMultiAdapter<MySortBean> {
    public MySortAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Rows are MySortBean items; shares the RowProvider class, passing 5.
        addItemProvider(new RowProvider(5));
    }
}
