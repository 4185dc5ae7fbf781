// Stand-in for the maker's exit-app dialog (not served): a dialog whose button click closes it.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DefExitAppDialog extends Dialog {

    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void handleClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
    }
}
