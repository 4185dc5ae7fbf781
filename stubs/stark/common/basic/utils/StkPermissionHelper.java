// Stand-in for the maker's permission helper (not served): the explain dialog's click goes on with the request.
package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    public static void handleClick(PermissionUtils.OnExplainListener.ShouldRequest request, View view) {
        request.start(true);
    }
}
