package flc.ast;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.shadows.ShadowToast;

/**
 * The application of each test (robolectric.properties). utilcode keeps the application and its
 * preference files in static fields, which outlive a test: each test's application takes their
 * place and starts with empty stores.
 */
public class TestApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        for (String name : new String[]{"spUtils", "my_bill", "asset", "sort_budget"}) {
            SPUtils.getInstance(name).clear();
        }
    }

    /** The text of the latest toast; utilcode's toasts carry it in their own view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
