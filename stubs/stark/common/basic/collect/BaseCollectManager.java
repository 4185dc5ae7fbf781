// Stand-in for the maker's collect manager (not served): keeps a list of beans as JSON in SharedPreferences.
package stark.common.basic.collect;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    protected SPUtils spUtils;

    public BaseCollectManager() {
        spUtils = SPUtils.getInstance(getSpName());
    }

    public abstract String getSpName();

    public abstract String getKey();

    public abstract Type getListType();

    /**
     * A fresh list read from storage on each call; empty when nothing is stored.
     */
    public List<T> getCollectList() {
        String json = spUtils.getString(getKey());
        List<T> list = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        spUtils.put(getKey(), GsonUtils.toJson(list));
    }

    /**
     * Removes the first stored item whose JSON equals the given item's, since the lists are read
     * fresh from storage and hold copies.
     */
    public void del(T item) {
        List<T> list = getCollectList();
        String json = GsonUtils.toJson(item);
        for (int i = 0; i < list.size(); i++) {
            if (GsonUtils.toJson(list.get(i)).equals(json)) {
                list.remove(i);
                spUtils.put(getKey(), GsonUtils.toJson(list));
                return;
            }
        }
    }
}
