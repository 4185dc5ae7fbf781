/*
 * Lets the user create a bill or change the category of an existing one, where the "mode" extra
 * carries a bill's time value or -1 for a new bill. A two-entry tab grid switches between two
 * category grids, one filled from SortProvider and one from three fixed entries, and only the grid
 * for the current tab is visible. For a new bill, tapping a category opens an input popup whose
 * listener does the saving. For an existing bill, tapping only marks the category, and the
 * tv_delete view writes it back through BillManager.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.MySortAdapter;
import flc.ast.adapter.MyTabAdapter;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MySortBean;
import flc.ast.bean.MyTabBean;
import flc.ast.databinding.ActivityAddBillBinding;
import flc.ast.manager.BillManager;
import flc.ast.popup.BillInputPopup;
import listener.BillSaveListener;
import app.util.SortProvider;

import java.util.ArrayList;
import java.util.List;

public class AddBillActivity extends BaseAc<ActivityAddBillBinding> {

    private MyTabAdapter tabAdapter;
    private MySortAdapter sort1Adapter, sort2Adapter;
    /**
     * posTab is the selected tab index (0 or 1) and is also stored as the bill type. sort1Pos and
     * sort2Pos index into the two category grids, and -1 means nothing is picked.
     */
    private int posTab, sort1Pos = -1, sort2Pos = -1;
    /**
     * Bill being edited, looked up in initData. Null means a new bill, which decides whether a
     * category tap saves through the popup or only marks the choice.
     */
    private MyBillBean myBill;

    @Override
    public int onCreate() {
        return R.layout.activity_add_bill;
    }

    /**
     * initData reads a missing extra or -1 as the new-bill case, so callers creating a bill pass
     * -1.
     */
    public static void start(Context context, long billId) {
        Intent intent = new Intent(context, AddBillActivity.class);
        intent.putExtra("mode", billId);
        context.startActivity(intent);
    }

    /**
     * Static accessor so code holding the activity can read the current tab, the same value
     * ModifyBill stores as the bill type.
     */
    public static int getPosTab(AddBillActivity activity) {
        return activity.posTab;
    }

    /**
     * The adapters must exist before initData, because initData and GetSort call setList on them.
     * All three grids and both click views report back to this activity.
     */
    @Override
    public void initView() {
        mDataBinding.recyclerviewTab.setLayoutManager(new GridLayoutManager(mContext, 2));
        tabAdapter = new MyTabAdapter();
        mDataBinding.recyclerviewTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);

        mDataBinding.sort1.setLayoutManager(new GridLayoutManager(mContext, 4));
        sort1Adapter = new MySortAdapter();
        mDataBinding.sort1.setAdapter(sort1Adapter);
        sort1Adapter.setOnItemClickListener(this);

        mDataBinding.sort2.setLayoutManager(new GridLayoutManager(mContext, 4));
        sort2Adapter = new MySortAdapter();
        mDataBinding.sort2.setAdapter(sort2Adapter);
        sort2Adapter.setOnItemClickListener(this);

        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.imgBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Defaults to -1 when the extra is absent, which selects the new-bill path.
        long billId = getIntent().getLongExtra("mode", -1);
        List<MyTabBean> list = new ArrayList<>();
        list.add(new MyTabBean(0, "支出", false));
        list.add(new MyTabBean(1, "收入", false));
        if (billId != -1) {
            //修改账单
            List<MyBillBean> billList = BillManager.getInstance().getCollectList();
            MyBillBean bill = null;
            // A bill is identified by its time field; the first bill whose time equals the id is
            // used.
            for (MyBillBean item : billList) {
                if (item.time == billId) {
                    bill = item;
                    break;
                }
            }
            myBill = bill;
            // The stored type picks the starting tab, so a bill of type 1 opens on the second tab.
            posTab = bill.type;

            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            posTab = 0;
            myBill = null;

            mDataBinding.tvDelete.setVisibility(View.GONE);
        }
        // Marks the starting tab before the list reaches the adapter, so the first bind already
        // shows it as selected.
        list.get(posTab).selected = true;
        tabAdapter.setList(list);
        // Runs after myBill and posTab are set, because GetSort uses both to preselect the bill's
        // category.
        GetSort();
        if (posTab == 0) {
            mDataBinding.sort1.setVisibility(View.VISIBLE);
            mDataBinding.sort2.setVisibility(View.GONE);
        } else {
            mDataBinding.sort1.setVisibility(View.GONE);
            mDataBinding.sort2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds fresh lists on each call. For an existing bill it searches only the list of that
     * bill's own tab and records the index of the first matching sort id. For example, a type-1
     * bill with sort id 1033 marks the second fixed entry and sets sort2Pos to 1.
     */
    private void GetSort() {
        ArrayList<MySortBean> golist = SortProvider.getSortList();
        ArrayList<MySortBean> comelist = new ArrayList<>();
        comelist.add(new MySortBean(1032, R.drawable.sort_gongzi, "工资"));
        comelist.add(new MySortBean(1033, R.drawable.sort_jianzhi, "兼职"));
        comelist.add(new MySortBean(1034, R.drawable.sort_other, "其它"));
        if (myBill != null) {
            int sortId = myBill.getSortId();
            if (posTab == 0) {
                for (int i = 0; i < golist.size(); i++) {
                    if (golist.get(i).getSortId() == sortId) {
                        golist.get(i).selected = true;
                        sort1Pos = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < comelist.size(); i++) {
                    if (comelist.get(i).getSortId() == sortId) {
                        comelist.get(i).selected = true;
                        sort2Pos = i;
                        break;
                    }
                }
            }
        }
        sort1Adapter.setList(golist);
        sort2Adapter.setList(comelist);
    }

    /**
     * Does nothing for a new bill. Otherwise it copies the category's id, icon and name onto the
     * bill (name is overwritten too), sets type to the current tab, saves through updateBill, then
     * opens HomeActivity and closes this screen.
     */
    private void ModifyBill(MySortBean item) {
        if (myBill == null) {
            return;
        }
        myBill.setSortId(item.getSortId());
        myBill.icon = item.icon;
        myBill.sortName = item.name;
        myBill.name = item.name;
        myBill.type = posTab;
        BillManager.getInstance().updateBill(myBill);
        startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
            return;
        }
        if (id == R.id.tv_delete) {
            // Only the active tab's selection counts. For example, on tab 1 with sort2Pos -1 a tip
            // toast appears and nothing is written.
            if (posTab == 0 ? sort1Pos == -1 : sort2Pos == -1) {
                ToastUtils.showShort(R.string.sort_select_tip);
                return;
            }
            if (posTab == 0) {
                ModifyBill(sort1Adapter.getItem(sort1Pos));
                return;
            }
            ModifyBill(sort2Adapter.getItem(sort2Pos));
            return;
        }
    }

    /**
     * Picks the branch by adapter identity. Each branch clears the old row's flag and refreshes
     * that row before marking the new one, so at most one row per grid stays selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == tabAdapter) {
            tabAdapter.getItem(posTab).selected = false;
            tabAdapter.notifyItemChanged(posTab);
            posTab = position;
            tabAdapter.getItem(posTab).selected = true;
            tabAdapter.notifyItemChanged(posTab);
            // Switching tabs resets the selection of the grid that is now shown.
            getShowHide();
        } else if (adapter == sort1Adapter) {
            if (sort1Pos != -1) {
                sort1Adapter.getItem(sort1Pos).selected = false;
                sort1Adapter.notifyItemChanged(sort1Pos);
            }
            sort1Pos = position;
            sort1Adapter.getItem(sort1Pos).selected = true;
            sort1Adapter.notifyItemChanged(sort1Pos);
            // Only a new bill saves on tap; an existing bill waits for the tv_delete click.
            if (myBill == null) {
                SaveBill(sort1Adapter.getItem(sort1Pos));
            }
        } else if (adapter == sort2Adapter) {
            if (sort2Pos != -1) {
                sort2Adapter.getItem(sort2Pos).selected = false;
                sort2Adapter.notifyItemChanged(sort2Pos);
            }
            sort2Pos = position;
            sort2Adapter.getItem(sort2Pos).selected = true;
            sort2Adapter.notifyItemChanged(sort2Pos);
            if (myBill == null) {
                SaveBill(sort2Adapter.getItem(sort2Pos));
            }
        }
    }

    /**
     * The popup is titled with the category name. Its BillSaveListener receives this activity and
     * the category, and a touch outside dismisses it without saving here.
     */
    private void SaveBill(MySortBean item) {
        BillInputPopup popup = new BillInputPopup(mContext);
        popup.text = item.name;
        popup.setListener(new BillSaveListener(6, this, item));
        new XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(popup).show();
    }

    /**
     * Clears the selection in the grid for the newly chosen tab and shows only that grid. The
     * hidden grid keeps its selection and index.
     */
    private void getShowHide() {
        if (posTab == 0) {
            if (sort1Pos != -1) {
                sort1Adapter.getItem(sort1Pos).selected = false;
                sort1Adapter.notifyItemChanged(sort1Pos);
            }
            sort1Pos = -1;
            mDataBinding.sort1.setVisibility(View.VISIBLE);
            mDataBinding.sort2.setVisibility(View.GONE);
        } else {
            if (sort2Pos != -1) {
                sort2Adapter.getItem(sort2Pos).selected = false;
                sort2Adapter.notifyItemChanged(sort2Pos);
            }
            sort2Pos = -1;
            mDataBinding.sort1.setVisibility(View.GONE);
            mDataBinding.sort2.setVisibility(View.VISIBLE);
        }
    }
}
