/*
 * Form for creating an asset entry from an account kind, optionally with a card, or for editing an
 * existing asset. start packs the account, card and asset into the extras "data", "type" and
 * "count", and initData reads them back. A non-null asset means edit mode. On save, the name and
 * amount are checked, and then a new MyAssetBean is added or the existing one is updated through
 * AssetManager. Either way the screen then opens HomeActivity and finishes.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyAccountBean;
import flc.ast.bean.MyAssetBean;
import flc.ast.databinding.ActivityAddAssetBinding;
import flc.ast.manager.AssetManager;

public class AddAssetActivity extends BaseAc<ActivityAddAssetBinding> {
    
    private MyAccountBean myAccountBean;
    private MyAccountBean myCardBean;
    private MyAssetBean myAssetBean;
    
    /**
     * Edit path: only title, note and money change on the bean from the intent; its id, type, time
     * and icon stay as they were.
     */
    private void ModifierAccount(String title, String note, String amount) {
        this.myAssetBean.title = title;
        this.myAssetBean.note = note;
        this.myAssetBean.money = amount;
        AssetManager.getInstance().updateAsset(myAssetBean);
        startActivity(HomeActivity.class);
        finish();
    }
    
    private void SaveAccount(String title, String note, String amount) {
        // A picked card overrides the account's name and icon.
        String title1 = this.myAccountBean.name;
        int icon = this.myAccountBean.icon;
        if (myCardBean != null) {
            title1 = this.myCardBean.name;
            icon = this.myCardBean.icon;
        }
        // The account's money value goes into the new asset's second slot, which the edit path
        // later reads as type. The time is the current moment formatted as yyyy-MM-dd HH:mm:ss.
        // With card 32 picked, title1 and icon come from the card, while the other name argument
        // stays the account's name.
        MyAssetBean assetBean = new MyAssetBean(this.myAccountBean.getAId(), this.myAccountBean.money, this.myAccountBean.name, title1, TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), title, note, amount, icon);
        AssetManager.getInstance().add(assetBean);
        startActivity(HomeActivity.class);
        finish();
    }
    
    /**
     * Any of the three may be null; getParcelableExtra then yields null for that key in initData.
     */
    public static void start(Context context, MyAccountBean myAccountBean, MyAccountBean myCardBean, MyAssetBean assetBean) {
        Intent intent = new Intent(context, AddAssetActivity.class);
        intent.putExtra("data", myAccountBean);
        intent.putExtra("type", myCardBean);
        intent.putExtra("count", assetBean);
        context.startActivity(intent);
    }
    
    @Override
    public void initData() {
        this.myAssetBean = getIntent().getParcelableExtra("count");
        this.myAccountBean = getIntent().getParcelableExtra("data");
        this.myCardBean = getIntent().getParcelableExtra("type");
        // No asset means new-entry mode, driven by the account and optional card.
        if (this.myAssetBean == null) {
            if (this.myAccountBean == null) {
                // With no account, nothing is filled, and the amount filter at the end is skipped
                // as well.
                return;
            }
            this.mDataBinding.titleText.setText(String.format(this.getString(R.string.add_accout_title), this.myAccountBean.name));
            this.mDataBinding.nameEdit.setText(this.myAccountBean.name);
            // For ids 31 and 32, a passed card's name replaces the account's name in the name
            // field.
            if (this.myAccountBean.getAId() == 31 || this.myAccountBean.getAId() == 32) {
                if (this.myCardBean == null) {
                    // Returning here with no card skips the type label and the amount filter
                    // below.
                    return;
                }
                this.mDataBinding.nameEdit.setText(this.myCardBean.name);
            }
            // A value of 2 selects br_text; every other value, including 0, selects se_text.
            if (this.myAccountBean.money == 2) {
                this.mDataBinding.typeText.setText(R.string.br_text);
            } else {
                this.mDataBinding.typeText.setText(R.string.se_text);
            }
        } else {
            this.mDataBinding.titleText.setText(String.format(this.getString(R.string.modifier_asset), this.myAssetBean.title));
            // Edit mode uses the stored asset's type instead of the account's value, with the same
            // 2-versus-other rule.
            if (this.myAssetBean.type == 2) {
                this.mDataBinding.typeText.setText(R.string.br_text);
            } else {
                this.mDataBinding.typeText.setText(R.string.se_text);
            }
            this.mDataBinding.nameEdit.setText(this.myAssetBean.title);
            this.mDataBinding.noteEdit.setText(this.myAssetBean.note);
            this.mDataBinding.amountEdit.setText(this.myAssetBean.money);
        }
        this.mDataBinding.amountEdit.setFilters(new InputFilter[]{new DecimalInputFilter(0)});
    }
    
    @Override
    public void initView() {
        this.mDataBinding.backView.setOnClickListener(this);
        this.mDataBinding.saveView.setOnClickListener(this);
    }
    
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.saveView) {
            String title = this.mDataBinding.nameEdit.getText().toString().trim();
            String amount = this.mDataBinding.amountEdit.getText().toString().trim();
            String note = this.mDataBinding.noteEdit.getText().toString().trim();
            // The name is checked first, so an empty name and amount together show only the name
            // hint.
            if (title.isEmpty()) {
                ToastUtils.showShort(R.string.name_hint);
                return;
            }
            if (amount.isEmpty()) {
                // The hint embeds the current type label, so it reads the same as the field it
                // refers to.
                ToastUtils.showShort(String.format(this.getString(R.string.amount_hint), this.mDataBinding.typeText.getText().toString()));
                return;
            }
            // Every amount must be a number; type 0 may be negative, the others may not.
            boolean anySign = (this.myAssetBean == null ? this.myAccountBean.money : this.myAssetBean.type) == 0;
            try {
                // For example, "-5" is rejected with amount_warn (kept for type 0), "abc" or "-"
                // with amount_warn1, and "12.50" is accepted.
                if (Double.parseDouble(amount) < 0.0 && !anySign) {
                    ToastUtils.showShort(R.string.amount_warn);
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort(R.string.amount_warn1);
                return;
            }
            // The choice between new and edit depends only on whether an asset came in the intent.
            if (this.myAssetBean == null) {
                SaveAccount(title, note, amount);
                return;
            }
            ModifierAccount(title, note, amount);
        }
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_add_asset;
    }
}
