// Stand-in for androidx databinding's DataBinderMapper (runtime not served): gives a layout's view its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
