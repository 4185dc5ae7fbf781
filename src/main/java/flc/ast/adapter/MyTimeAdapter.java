/*
 * Shows MyTimeBean rows through a TimeItemProvider that is handed this adapter, registered after a
 * single-span provider.
 */
package flc.ast.adapter;

import flc.ast.bean.MyTimeBean;

import app.provider.TimeItemProvider;

import app.ui2.FirstFragmentProgressListener;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyTimeAdapter extends StkProviderMultiAdapter<MyTimeBean> {

    /**
     * The constructor does not set this, so it stays null until the owner assigns it.
     */
    public FirstFragmentProgressListener timeCallback;

    public MyTimeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TimeItemProvider(this));
    }
}
