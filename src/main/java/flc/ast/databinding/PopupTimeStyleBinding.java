package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/**
 * Date popup (popup_time_style): cancel, confirm and the day, month and year wheels.
 * Views come in ascending view-id order.
 */
public abstract class PopupTimeStyleBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final WheelView dayWheelView;
    public final WheelView monthWheelView;
    public final WheelView yearWheelView;

    // The same views under the names other callers use
    public final WheelView wheelDay;
    public final WheelView wheelMonth;
    public final WheelView wheelYear;

    public PopupTimeStyleBinding(DataBindingComponent _bindingComponent, View _root, TextView firstText, TextView secondText, WheelView dayWheelView, WheelView monthWheelView, WheelView yearWheelView) {
        // The Object cast picks the base constructor; 0 means the layout tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.dayWheelView = dayWheelView;
        this.monthWheelView = monthWheelView;
        this.yearWheelView = yearWheelView;
        this.wheelDay = dayWheelView;
        this.wheelMonth = monthWheelView;
        this.wheelYear = yearWheelView;
    }
}
