// Stand-in for the maker's web-view activity (not served): an activity whose back button click finishes it.
package stark.common.basic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseNoModelWebViewActivity extends AppCompatActivity {

    public static void handleClick(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
