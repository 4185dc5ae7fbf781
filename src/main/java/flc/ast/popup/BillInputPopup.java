/*
 * Bottom sheet for entering a bill amount. On creation it shows the preset text, hooks the two
 * buttons to handlers that get this popup, and limits the input box with a decimal filter and a
 * text watcher. About 100 ms later a delayed runnable is run with this popup and the binding.
 * Callers set text and listener before the popup is shown, because onCreate reads them.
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
import flc.ast.databinding.PopupBillInputBinding;

import listener.BillInputListener;
import app.ui.listener.InputClickListener;
import app.ui.listener.InputTextWatcher;

import runnable.DispatchRunnable;

public class BillInputPopup extends BottomPopupView {

    /**
     * Read once in onCreate and copied into thirdText, so a change after creation does not reach
     * the view.
     */
    public String text = "";
    public BillInputListener listener;
    /**
     * Created once per popup, and the same instance is the only filter on inputText.
     */
    public final DecimalInputFilter inputFilter = new DecimalInputFilter(1);

    public BillInputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bill_input;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupBillInputBinding binding = DataBindingUtil.bind(getPopupImplView());
        // When the layout cannot be bound, the popup stays up but gets no text, listeners, filter
        // or watcher.
        if (binding == null) return;
        binding.thirdText.setText(text);
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 5);
        binding.firstText.setOnClickListener(dispatchClickListener);
        InputClickListener inputClickListener = new InputClickListener(this, binding, 0);
        binding.secondText.setOnClickListener(inputClickListener);
        InputFilter[] filters = new InputFilter[]{inputFilter};
        binding.inputText.setFilters(filters);
        binding.inputText.addTextChangedListener(new InputTextWatcher(binding, 0));
        // Posted on the input view, so it runs on the UI thread after about 100 ms, once the view
        // has been attached and laid out.
        binding.inputText.postDelayed(new DispatchRunnable(6, this, binding), 100L);
    }

    /**
     * Stored for the click handlers, which receive this popup and can read the listener back from
     * it.
     */
    public void setListener(BillInputListener listener) {
        this.listener = listener;
    }
}
