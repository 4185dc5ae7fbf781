/*
 * Bottom sheet with a single numeric input. The preset text goes into thirdText, the cancel and
 * confirm buttons get listeners that hold this popup, and the input box gets a decimal filter and
 * a text watcher. Unlike the bill popup, it posts no delayed runnable.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;
import flc.ast.activity.DecimalInputFilter;
import flc.ast.activity.DispatchClickListener;
import flc.ast.databinding.PopupInputStyleBinding;

import app.ui.listener.InputCallback;
import app.ui.listener.InputClickListener;
import app.ui.listener.InputTextWatcher;

public class InputPopup extends BottomPopupView {

    /**
     * Label copied into thirdText once during onCreate.
     */
    public String text = "";
    public InputCallback listener;
    public final DecimalInputFilter inputFilter = new DecimalInputFilter(3);

    public InputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_input_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupInputStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Without a binding, none of the listeners or filters below are attached.
        if (binding == null) return;
        binding.thirdText.setText(text);
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 7);
        binding.firstText.setOnClickListener(dispatchClickListener);
        // The confirm listener gets the binding as well as the popup so it can read inputText.
        // Selector 1 tells it apart from the bill (0) and rename (2) uses of the same class.
        InputClickListener inputClickListener = new InputClickListener(this, binding, 1);
        binding.secondText.setOnClickListener(inputClickListener);
        InputFilter[] filters = new InputFilter[]{inputFilter};
        binding.inputText.setFilters(filters);
        binding.inputText.addTextChangedListener(new InputTextWatcher(binding, 2));
    }

    public void setListener(InputCallback listener) {
        this.listener = listener;
    }
}
