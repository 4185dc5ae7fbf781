/*
 * Centered two-button tip dialog. Each button gets a TipClickListener that holds this popup and an
 * index, so a single listener class serves both buttons. The caller's TipListener sits in a public
 * field for those handlers.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupTipStyleBinding;

import app.ui.listener.TipClickListener;
import listener.TipListener;

public class TipPopup extends CenterPopupView {

    public TipListener listener;

    public TipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_tip_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupTipStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Index 0 is for firstText and 1 for secondText. The binding is used without a null check.
        binding.firstText.setOnClickListener(new TipClickListener(this, 0));
        binding.secondText.setOnClickListener(new TipClickListener(this, 1));
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }
}
