// Stand-in for the maker's collect manager (not served): keeps a list of beans as JSON in SharedPreferences.
package stark.common.basic.collect;

import android.text.TextUtils;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.m;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    protected i_2 spUtils;

    public BaseCollectManager() {
        spUtils = new i_2(getSpName());
    }

    public abstract String getSpName();

    public abstract String getKey();

    public abstract Type getListType();

    /**
     * A fresh list read from storage on each call; empty when nothing is stored.
     */
    public List<T> getCollectList() {
        String json = spUtils.getString(getKey());
        List<T> list = TextUtils.isEmpty(json) ? null : m.b(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        spUtils.b(getKey(), m.d(list));
    }

    /**
     * Removes the first stored item whose JSON equals the given item's, since the lists are read
     * fresh from storage and hold copies.
     */
    public void del(T item) {
        List<T> list = getCollectList();
        String json = m.d(item);
        for (int i = 0; i < list.size(); i++) {
            if (m.d(list.get(i)).equals(json)) {
                list.remove(i);
                spUtils.b(getKey(), m.d(list));
                return;
            }
        }
    }
}
