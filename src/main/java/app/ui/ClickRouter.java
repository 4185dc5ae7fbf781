/*
 * Routes one View click to a handler chosen by the integer kind fixed at construction, passing the
 * stored target along with the clicked view. Kinds 0 to 6 forward to static handleClick methods, 7
 * starts a pay event for an Activity, and any other value treats the target as a load-more module.
 * The target's runtime type must match what its kind casts it to, because a mismatch only shows up
 * as a ClassCastException when the click arrives.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.more.about.DefAboutActivity;
import com.stark.usersysui.lib.base.PayEventCallback;
import com.stark.usersysui.lib.login.PhoneLoginFragment1;
import com.stark.usersysui.lib.usercenter.UserCenterMoreDialog;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Forwards a click to the handler chosen by {@code kind}.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and never changes for this listener.
     */
    public final int kind;

    /**
     * Object handed to the chosen handler, whose class depends on kind; for example, kind 5 needs
     * a StkMinorProtector.
     */
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DefAboutActivity.handleClick((DefAboutActivity) target, v);
                return;
            case 1:
                PhoneLoginFragment1.handleClick((PhoneLoginFragment1) target, v);
                return;
            case 2:
                UserCenterMoreDialog.handleClick((UserCenterMoreDialog) target, v);
                return;
            case 3:
                BaseNoModelWebViewActivity.handleClick((BaseNoModelWebViewActivity) target, v);
                return;
            case 4:
                DefExitAppDialog.handleClick((DefExitAppDialog) target, v);
                return;
            case 5:
                StkMinorProtector.handleClick((StkMinorProtector) target, v);
                return;
            case 6:
                StkPermissionHelper.handleClick((PermissionUtils.OnExplainListener.ShouldRequest) target, v);
                return;
            case 7:
                // A new PayEventCallback is built for each click, so no callback state carries
                // over between clicks.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PayEventCallback());
                return;
            default:
                // The load-more row's click: retry after a failure, load the next page after a
                // completed one, and after the end only when end clicks are enabled.
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                LoadMoreStatus status = module.getLoadMoreStatus();
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                        || (module.getEnableLoadMoreEndClick() && status == LoadMoreStatus.End)) {
                    // Example: with status End and end clicks disabled nothing happens, while with
                    // status Fail the module goes back to loading.
                    module.loadMoreToLoading();
                }
        }
    }
}
