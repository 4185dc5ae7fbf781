// Stand-in for androidx databinding's DataBindingUtil (runtime not served): inflates a layout and asks the app's mapper for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and asks the app's generated mapper for the root's binding.
 */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new flc.ast.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /**
     * The layout is found from the root's tag "layout/<name>_0".
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        // An untagged root gets layout id 0 here; the androidx library throws
        // IllegalArgumentException instead.
        int layoutId = 0;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = ((String) tag).substring("layout/".length());
            int end = name.lastIndexOf('_');
            if (end > 0) {
                name = name.substring(0, end);
            }
            layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
