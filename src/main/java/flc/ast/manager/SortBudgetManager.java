/*
 * Keeps sort budgets as one SortAllBean list, saved as JSON through the shared collect base class
 * under the store and key returned below. getInstance gives the single manager, and
 * updateSortBudget rewrites one budget.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.SortAllBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class SortBudgetManager extends BaseCollectManager<SortAllBean> {

    public static SortBudgetManager instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public static SortBudgetManager getInstance() {
        if (instance == null) {
            synchronized (SortBudgetManager.class) {
                if (instance == null) {
                    instance = new SortBudgetManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "sort_budget";
    }

    @Override
    public final String getKey() {
        return "My_Sort_Budget";
    }

    @Override
    public final Type getListType() {
        return new TypeToken<List<SortAllBean>>() {
        }.getType();
    }

    public final void updateSortBudget(SortAllBean item) {
        List<SortAllBean> dataList = getCollectList();
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            SortAllBean stored = dataList.get(i);
            // Budgets match on getId() and the first equal id wins. For example, ids 3, 7, 9 with
            // item id 7 give index 1, and an id that is not stored changes nothing.
            if (stored.getId() == item.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            dataList.set(index, item);
            String listStr = GsonUtils.toJson(dataList);
            spUtils.put("My_Sort_Budget", listStr);
        }
    }
}
