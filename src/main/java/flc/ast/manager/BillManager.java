/*
 * Keeps the user's bills as one MyBillBean list, saved as JSON through the shared collect base
 * class under the store and key returned below. getInstance gives the single manager, and
 * updateBill rewrites one entry in place.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyBillBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class BillManager extends BaseCollectManager<MyBillBean> {

    public static BillManager instance;

    public static BillManager getInstance() {
        if (instance == null) {
            synchronized (BillManager.class) {
                if (instance == null) {
                    instance = new BillManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "my_bill";
    }

    @Override
    public final String getKey() {
        return "My_Bill";
    }

    @Override
    public final Type getListType() {
        return new TypeToken<List<MyBillBean>>() {
        }.getType();
    }

    /**
     * Overwrites the first bill with the same time (its id). An unknown id writes nothing and adds nothing.
     */
    public final void updateBill(MyBillBean item) {
        List<MyBillBean> dataList = getCollectList();
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            MyBillBean stored = dataList.get(i);
            // Bills are matched by time with ==. For example, times 100, 200, 200 with item time
            // 200 stop at index 1, so the second bill with time 200 cannot be reached here.
            if (stored.time == item.time) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            dataList.set(index, item);
            // The whole list is serialized again, not just the changed bill.
            String listStr = GsonUtils.toJson(dataList);
            spUtils.put("My_Bill", listStr);
        }
    }
}
