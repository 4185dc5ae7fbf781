// Stand-in for the maker's permission helper (not served): the explain dialog's click goes on with the request.
package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.r_2;

public class StkPermissionHelper {

    public static void handleClick(r_2 request, View view) {
        request.a();
    }
}
