package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ChartFragment;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.PropertyFragment;

/**
 * Launcher: shows the bills page (FirstFragment) first; the tabs switch to the charts page
 * (ChartFragment) and the assets page (PropertyFragment). A page is built again each time it is
 * shown, so it reloads its data.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private int posPage = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeBill.setOnClickListener(this);
        mDataBinding.tvHomeChart.setOnClickListener(this);
        mDataBinding.tvHomeAsset.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_home_bill) {
            showPage(0);
        } else if (id == R.id.tv_home_chart) {
            showPage(1);
        } else if (id == R.id.tv_home_asset) {
            showPage(2);
        }
    }

    private void showPage(int pos) {
        if (pos == posPage) {
            return;
        }
        posPage = pos;
        Fragment page;
        if (pos == 0) {
            page = new FirstFragment();
        } else if (pos == 1) {
            page = new ChartFragment();
        } else {
            page = new PropertyFragment();
        }
        mDataBinding.tvHomeBill.setSelected(pos == 0);
        mDataBinding.tvHomeChart.setSelected(pos == 1);
        mDataBinding.tvHomeAsset.setSelected(pos == 2);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, page).commit();
    }
}
