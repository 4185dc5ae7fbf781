/*
 * Bottom sheet for setting the budget of one sort. It works out how much of the monthly or yearly
 * total is still unassigned and shows that figure as a hint. The same figure goes to the confirm
 * listener. The period comes from budgetType, and that must be set before creation. The input box
 * gets a decimal filter and a text watcher.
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
import flc.ast.bean.SortAllBean;
import flc.ast.databinding.PopupInput2StyleBinding;
import flc.ast.manager.SortBudgetManager;

import java.util.List;

import app.ui.listener.BudgetConfirmListener;
import listener.Input2Listener;
import app.ui.listener.InputTextWatcher;

import stark.common.basic.utils.SPUtil;

public class Input2Popup extends BottomPopupView {

    public String text = "";
    /**
     * Picks both the preference key that is read and which sorts are counted. Only sorts whose
     * kindBudget equals this value are subtracted.
     */
    public int budgetType = 0;//0-月，1-年
    public Input2Listener listener;
    public final DecimalInputFilter inputFilter = new DecimalInputFilter(2);

    public Input2Popup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_input2_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupInput2StyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        binding.thirdText.setText(text);
        double budget;
        // No total stored for the chosen period (or a cleared one, "") counts as 0, so nothing is
        // left to give to a sort.
        String total;
        if (budgetType == 0) {
            total = SPUtil.getString(getContext(), "Monthly_Budget", "");
        } else {
            total = SPUtil.getString(getContext(), "Annual_Budget", "");
        }
        budget = total.isEmpty() ? 0 : Double.parseDouble(total);
        double number = 0;
        // Uses the shared sort-budget singleton. Each matching sort's budget string is parsed, and
        // a value that is not numeric throws NumberFormatException.
        List<SortAllBean> sourceList = SortBudgetManager.getInstance().getCollectList();
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).kindBudget == budgetType) {
                number += Double.parseDouble(sourceList.get(i).budget);
            }
        }
        // Remainder is total minus the sum assigned. Example: total "1000" with monthly sorts
        // "300" and "200.5" gives 1000 − 500.5 = 499.5. It can go negative when the sorts add up
        // to more than the total.
        number = budget - number;
        String hint;
        if (budgetType == 0) {
            hint = "本月：总预算剩余:" + number;
        } else {
            hint = "本年" + "总预算剩余:" + number;
        }
        binding.remainText.setText(hint);
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 6);
        binding.firstText.setOnClickListener(dispatchClickListener);
        // The remainder is handed over as a fixed value taken at creation, so sorts changed while
        // the popup is open are not counted.
        BudgetConfirmListener budgetConfirmListener = new BudgetConfirmListener(this, binding, number);
        binding.secondText.setOnClickListener(budgetConfirmListener);
        InputFilter[] filters = new InputFilter[]{inputFilter};
        binding.inputText.setFilters(filters);
        binding.inputText.addTextChangedListener(new InputTextWatcher(binding, 1));
    }

    public void setListener(Input2Listener listener) {
        this.listener = listener;
    }
}
