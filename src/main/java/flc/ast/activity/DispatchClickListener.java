/*
 * Dispatches one click handler across several screens: caseId selects how target is cast and what
 * happens. Cases 0 to 3 close an activity, cases 5 to 7 and the default close a popup, and case 4
 * drives a WebPanel's action and reload buttons. Each case casts target to a fixed type, so the
 * caseId given to the constructor must match the object passed in.
 */
package flc.ast.activity;

import android.view.KeyEvent;
import android.view.View;

import flc.ast.popup.BillInputPopup;
import flc.ast.popup.Input2Popup;
import flc.ast.popup.InputPopup;
import flc.ast.popup.RenamePopup;

import task.CrashUploadTask;
import web.WebController;
import web.WebControllerImpl;
import web.WebPanel;

public final class DispatchClickListener implements View.OnClickListener {
    public final int caseId;

    /**
     * Typed only as KeyEvent.Callback so that activities and popups can share the field; every
     * case casts it to its concrete type.
     */
    public final KeyEvent.Callback target;

    public DispatchClickListener(KeyEvent.Callback callBack, int caseId) {
        this.caseId = caseId;
        this.target = callBack;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((AccountingActivity) this.target).finish();
                return;
            case 1:
                ((AddCardActivity) this.target).finish();
                return;
            case 2:
                ((AddSortActivity) this.target).finish();
                return;
            case 3:
                ((ExportActivity) this.target).finish();
                return;
            case 4:
                WebPanel page = (WebPanel) this.target;
                WebController handler = page.controller;
                // With no controller the click does nothing, and the view is not disabled either.
                if (handler != null) {
                    // The button is disabled before the work starts, and a CrashUploadTask built
                    // from the view and 20 is posted on WebPanel.mainHandler with a 256 ms delay.
                    view.setEnabled(false);
                    WebPanel.mainHandler.postDelayed(new CrashUploadTask(view, 20), 256);
                    if (view == page.actionButton) {
                        WebControllerImpl lock;
                        WebControllerImpl impl = lock = (WebControllerImpl) handler;
                        // The action runs while holding the controller's monitor, so it cannot
                        // interleave with other code that synchronizes on the same controller.
                        synchronized (lock) {
                            impl.performAction();
                        }
                    } else if (view == page.reloadButton) {
                        WebControllerImpl reloadLock = (WebControllerImpl) handler;
                        // A reload is made under the same controller lock as the action.
                        synchronized (reloadLock) {
                            page.getWebView().reload();
                            // INVISIBLE, so the refresh button keeps its layout space.
                            page.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                }
                return;
            case 5:
                ((BillInputPopup) this.target).dismiss();
                return;
            case 6:
                ((Input2Popup) this.target).dismiss();
                return;
            case 7:
                ((InputPopup) this.target).dismiss();
                return;
            default:
                ((RenamePopup) this.target).dismiss();
                return;
        }
    }
}
