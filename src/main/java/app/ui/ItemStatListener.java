/*
 * Adapts several callback interfaces to static handlers, using a stored owner and extra object.
 * Item clicks always go to DefAboutActivity with extra as its DefAboutItemAdapter, whatever the
 * kind. Stat-OK callbacks use kind to choose between an activity handler and a fragment handler,
 * with extra as a View.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import oss.ActionCallback;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ItemStatListener implements OnItemClickListener, ActionCallback, IEventStat.IStatEventCallback {
    /**
     * Read only by onStatOKCb: 2 selects BaseActivity1, and any other value selects
     * BaseNoModelFragment.
     */
    public final int kind;

    public final Object owner;
    public final Object extra;

    public ItemStatListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DefAboutActivity.handleItemClick((DefAboutActivity) owner, (DefAboutItemAdapter) extra, adapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        switch (kind) {
            case 2:
                BaseActivity1.handleStatOk((BaseActivity1) owner, (View) extra);
                return;
            default:
                BaseNoModelFragment.handleStatOk((BaseNoModelFragment) owner, (View) extra);
        }
    }
}
