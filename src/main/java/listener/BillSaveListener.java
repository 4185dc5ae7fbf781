package listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.provider.TimeItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.oss.bean.StsInfo;

import flc.ast.R;
import flc.ast.adapter.MyBillAdapter;
import flc.ast.bean.MyBillBean;

import java.util.concurrent.CountDownLatch;

import oss.OssCredentialProvider;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * One listener for several callers; kind says what owner and item hold: 5 the STS token wait
 * (OssCredentialProvider, its CountDownLatch), 6 the sort picked for a new bill (AddBillActivity,
 * MySortBean), 8 the bill rows of one day (TimeItemProvider, MyBillAdapter), 9 the bill to rename
 * (FirstFragment, MyBillBean). target holds a service for callers that keep one here.
 */
public final class BillSaveListener implements BillInputListener, RenameListener, OnItemChildClickListener, INewReqRetCallback {
    public final int kind;
    public final Object owner;
    public final Object item;
    public Object target;

    public BillSaveListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kind 5: the STS token reply. The token (null when the request failed) is kept on the
     * provider's creator, then the waiting provider is released.
     */
    @Override
    public void onResult(int code, String msg, Object result) {
        ObaCreator.setStsInfo(((OssCredentialProvider) owner).creator, (StsInfo) result);
        ((CountDownLatch) item).countDown();
    }

    /**
     * Kind 8: the bill icon edits the bill, the name renames it, ll_mark changes its amount and
     * ll_mark_remove deletes it, each through the bills page (GetBillEdit 1 to 4).
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyBillBean bill = ((MyBillAdapter) item).getItem(position);
        int id = view.getId();
        int m;
        if (id == R.id.iv_bill) {
            m = 1;
        } else if (id == R.id.tv_money_kind_name_bill) {
            m = 2;
        } else if (id == R.id.ll_mark) {
            m = 3;
        } else if (id == R.id.ll_mark_remove) {
            m = 4;
        } else {
            return;
        }
        ((TimeItemProvider) owner).adapter.timeCallback.fragment.GetBillEdit(bill, m);
    }
}
