package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Gives an inflated layout its binding. The root's tag "layout/activity_bill_0" names the layout,
 * and flc.ast.databinding.ActivityBillBindingImpl binds it: its one constructor takes the
 * component, the root, and then the views of its static id map (SparseIntArray) in ascending view
 * id, the order the binding's fields are declared in (not the map's index order).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        String layout;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            layout = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        } else if (layoutId != 0) {
            layout = view.getResources().getResourceEntryName(layoutId);
        } else {
            return null;
        }
        // activity_bill_detail -> ActivityBillDetailBindingImpl
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(name.toString());
            SparseIntArray ids = new SparseIntArray();
            for (Field field : impl.getDeclaredFields()) {
                if (field.getType() == SparseIntArray.class && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    ids = (SparseIntArray) field.get(null);
                }
            }
            Constructor<?> constructor = impl.getConstructors()[0];
            Object[] args = new Object[constructor.getParameterTypes().length];
            args[0] = component;
            args[1] = view;
            // SparseIntArray keeps its keys ascending. A map may hold more ids than the constructor
            // takes views (the detail screen); the first ones are passed.
            for (int i = 2; i < args.length; i++) {
                args[i] = view.findViewById(ids.keyAt(i - 2));
            }
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layout, e);
        }
    }
}
