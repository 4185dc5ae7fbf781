/*
 * Acts as the confirm handler for three bottom popups, with mode choosing both the popup type and
 * the binding type to cast to. Mode 0 turns the bill input into a MyBillBean for the sort carried
 * by the popup's BillSaveListener, stores it with BillManager, records the first bill time and
 * returns to HomeActivity. Mode 1 passes the formatted amount to an InputPopup's listener. Any
 * other mode renames the MyBillBean held by a RenamePopup's listener and refreshes the owning
 * FirstFragment.
 */
package app.ui.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listener.BillInputListener;
import listener.BillSaveListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AddBillActivity;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MySortBean;
import flc.ast.databinding.PopupBillInputBinding;
import flc.ast.databinding.PopupInputStyleBinding;
import flc.ast.databinding.PopupRenameStyleBinding;
import flc.ast.fragment.FirstFragment;
import flc.ast.manager.BillManager;
import flc.ast.popup.BillInputPopup;
import flc.ast.popup.InputPopup;
import flc.ast.popup.RenamePopup;


import stark.common.basic.utils.SPUtil;

public final class InputClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomPopupView popup;
    public final ViewDataBinding binding;

    public InputClickListener(BottomPopupView popup, ViewDataBinding binding, int mode){
        this.mode = mode;
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The popup and binding given to the constructor must match the mode, or the casts below
        // throw ClassCastException.
        switch (mode) {
            case 0: {
                PopupBillInputBinding b = (PopupBillInputBinding) binding;
                String trim = b.inputText.getText().toString().trim();
                String trim1 = b.etRemark.getText().toString().trim();
                // The amount is parsed before the empty check, so empty text gives 0 but is
                // refused below. Text that is not a number makes parseDouble throw.
                double parseDouble = trim.isEmpty() ? 0 : Double.parseDouble(trim);
                BillInputPopup p = (BillInputPopup) popup;
                if (p.listener != null) {
                    if (trim.isEmpty()) {
                        ToastUtils.showShort("请输入预算！！！");
                        return;
                    }
                    p.dismiss();
                    // The amount is kept as a string formatted with the number resource, not as
                    // the parsed double.
                    String format = String.format(p.getContext().getString(R.string.number), parseDouble);
                    BillInputListener listener = p.listener;
                    MySortBean sort = (MySortBean) ((BillSaveListener) listener).item;
                    int sortId = sort.getSortId();
                    long currentTimeMillis = System.currentTimeMillis();
                    // 分类标签
                    AddBillActivity activity = (AddBillActivity) ((BillSaveListener) listener).owner;
                    int posTab = AddBillActivity.getPosTab(activity);
                    String sortName = sort.name;
                    // The sort name fills two constructor slots, and posTab from the activity
                    // records which tab the bill belongs to.
                    MyBillBean bean = new MyBillBean(sortId, sort.icon, sortName, sort.name, currentTimeMillis, format, trim1, posTab);
                    // 保存
                    BillManager.getInstance().add(bean);
                    // TimeBillStart is written only while it is still empty, so it keeps the time
                    // of the first saved bill.
                    String string = SPUtil.getString(activity.mContext, "TimeBillStart", "");
                    if (string.isEmpty()) {
                        SPUtil.putString(activity.mContext, "TimeBillStart", System.currentTimeMillis() + "");
                    }
                    // Finishing AddBillActivity after starting HomeActivity keeps the bill form
                    // off the back stack.
                    activity.startActivity(HomeActivity.class);
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                PopupInputStyleBinding inputBinding = (PopupInputStyleBinding) binding;
                String trim2 = inputBinding.inputText.getText().toString().trim();
                double parseDouble2 = trim2.isEmpty() ? 0 : Double.parseDouble(trim2);
                InputPopup p2 = (InputPopup) popup;
                if (p2.listener != null) {
                    if (!trim2.isEmpty()) {
                        p2.dismiss();
                        p2.listener.onInput(String.format(p2.getContext().getString(R.string.number), parseDouble2));
                        return;
                    }
                    ToastUtils.showShort("请输入预算！！！");
                    return;
                }
                return;
            }
            // Any mode other than 0 or 1 is the rename path. An empty name is refused with a
            // toast, and the popup stays open.
            default: {
                PopupRenameStyleBinding renameBinding = (PopupRenameStyleBinding) binding;
                String trim3 = renameBinding.inputText.getText().toString().trim();
                RenamePopup p3 = (RenamePopup) popup;
                if (p3.listener != null) {
                    if (!trim3.isEmpty()) {
                        p3.dismiss();
                        BillSaveListener callback = (BillSaveListener) p3.listener;
                        MyBillBean bean2 = (MyBillBean) callback.item;
                        // The bean is renamed in place and saved through updateBill, then the
                        // owning FirstFragment is asked to refresh its bill data.
                        bean2.name = trim3;
                        BillManager.getInstance().updateBill(bean2);
                        FirstFragment.refreshBillData((FirstFragment) callback.owner);
                        return;
                    }
                    ToastUtils.showShort("请输入名称！！！");
                    return;
                }
            }
        }
    }

}
