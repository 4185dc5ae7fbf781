/*
 * Static helpers around ads and bill categories: reading an Android system property by reflection,
 * the fixed category list, building and merging JSONObject parameters, sending an ad-launch event
 * to Umeng, and picking a storage path. The class has no fields, so the methods share no state. It
 * also implements Toggle with isEnabled returning false.
 */
package app.util;

import android.content.Context;

import com.bytedance.sdk.component.utils.pl;
import com.bytedance.sdk.openadsdk.api.plugin.hf_2;

import app.feed.FeedItem;

import flc.ast.R;
import flc.ast.bean.MySortBean;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import option.Toggle;

import stark.common.core.util.UmengUtil;

public abstract class SortProvider implements Toggle {
    /** Reads a system property, or returns an empty string on failure. */
    public static String getSystemProperty(String key) {
        // android.os.SystemProperties is not in the public SDK, so its static get(key, default) is
        // reached by reflection. The class object passed as receiver is ignored because the method
        // is static.
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            return (String) method.invoke(clazz, key, "");
        } catch (Exception ignored) {
            return "";
        }
    }

    @Override
    public boolean isEnabled() {
        // Fixed at false for every subclass that does not override it.
        return false;
    }

    /**
     * 获取默认的分类列表
     * @return 包含多个分类的 ArrayList
     */
    public  static ArrayList<MySortBean> getSortList() {
        // A new list is built on each call, so callers may change it. It holds 22 categories with
        // consecutive ids 1010 to 1031 in display order, ending with 1031 其它.
        ArrayList<MySortBean> sortList = new ArrayList<>();
        // 添加多个分类
        sortList.add(new MySortBean(1010, R.drawable.sort_canyin, "餐饮"));  // 餐饮
        sortList.add(new MySortBean(1011, R.drawable.sort_gouwu, "购物"));  // 购物
        sortList.add(new MySortBean(1012, R.drawable.sort_riyong, "日用"));  // 日用
        sortList.add(new MySortBean(1013, R.drawable.sort_jiaotong, "交通"));  // 交通
        sortList.add(new MySortBean(1014, R.drawable.sort_shuguo, "蔬果"));  // 蔬果
        sortList.add(new MySortBean(1015, R.drawable.sort_lingshi, "零食"));  // 零食
        sortList.add(new MySortBean(1016, R.drawable.sort_yundong, "运动"));  // 运动
        sortList.add(new MySortBean(1017, R.drawable.sort_yule, "娱乐"));  // 娱乐
        sortList.add(new MySortBean(1018, R.drawable.sort_tongxun, "通讯"));  // 通讯
        sortList.add(new MySortBean(1019, R.drawable.sort_fushi, "服饰"));  // 服饰
        sortList.add(new MySortBean(1020, R.drawable.sort_meirong, "美容"));  // 美容
        sortList.add(new MySortBean(1021, R.drawable.sort_zhufang, "住房"));  // 住房
        sortList.add(new MySortBean(1022, R.drawable.sort_zhangbei, "长辈"));  // 长辈
        sortList.add(new MySortBean(1023, R.drawable.sort_shejiao, "社交"));  // 社交
        sortList.add(new MySortBean(1024, R.drawable.sort_lvxing, "旅行"));  // 旅行
        sortList.add(new MySortBean(1025, R.drawable.sort_yanjiu, "烟酒"));  // 烟酒
        sortList.add(new MySortBean(1026, R.drawable.sort_liwu, "礼物"));  // 礼物
        sortList.add(new MySortBean(1027, R.drawable.sort_lijin, "礼金"));  // 礼金
        sortList.add(new MySortBean(1028, R.drawable.sort_yiliao, "医疗"));  // 医疗
        sortList.add(new MySortBean(1029, R.drawable.sort_xuexi, "学习"));  // 学习
        sortList.add(new MySortBean(1030, R.drawable.sort_chongwu, "宠物"));  // 宠物
        sortList.add(new MySortBean(1031, R.drawable.sort_other, "其它"));  // 其它
        return sortList;
    }

    public static JSONObject buildAdParams(FeedItem feedItem, Map param) {
        // 添加参数到传入的 map 中
        param.put("room_id", feedItem.createTime + "");
        // The caller's map is changed in place before being copied, so it still holds these keys
        // afterwards.
        param.put("anchor_id", feedItem.title);
        param.put("enter_from_merge", feedItem.adType.lowerName());
        param.put("enter_method", feedItem.cellType.name().toLowerCase(Locale.ROOT));
        String actionType = "DRAW";
        int position = feedItem.position;
        // position 1 gives "click" and 2 keeps "draw". Any other value reaches throw null, which
        // raises a NullPointerException.
        if (position != 1) {
            if (position != 2) {
                throw null;
            }
        } else {
            actionType = "CLICK";
        }
        param.put("action_type", actionType.toLowerCase(Locale.ROOT));
        param.put("request_id", feedItem.imageUrl);
        param.put("duration", feedItem.duration + "");
        param.put("is_other_channel", "union_ad");

        JSONObject jsonObject = new JSONObject();
        try {
            // 将所有 param 中的键值对添加到 jsonObject 中
            for (Map.Entry entry : (Set<Map.Entry>) param.entrySet()) {
                // A failing put is logged through pl.xj, and the partly filled object is still
                // returned.
                jsonObject.put((String) entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            // 捕获异常并处理
            pl.xj(e);
        }

        return jsonObject;
    }

    public static void reportAdLaunch(Context context, String stage) {

        HashMap<String, String> map = new HashMap<>();
        // Sends a single-entry map with the key "state" under the event id ID_AD_Launch.
        map.put("state", stage);
        UmengUtil.umEvent(context, "ID_AD_Launch", map);

    }

    public static void putNullableBoolean(JSONObject object, String key, Boolean value) throws JSONException {
        // A null value deletes any existing key instead of storing a JSON null.
        if (value == null) {
            object.remove(key);
        } else {
            object.put(key, value);
        }
    }

    public static JSONObject mergeJson(JSONObject first, JSONObject second) {
        JSONObject jsonObject = new JSONObject();
        try {
            // first is copied before second, so on a shared key the value from second wins. A null
            // argument is skipped, and both inputs are left unchanged. For example, {"a":1} and
            // {"a":2,"b":3} give {"a":2,"b":3}.
            JSONObject[] objectArr = {first, second};
            for (int i = 0; i < 2; i++) {
                JSONObject source = objectArr[i];
                if (source != null) {
                    Iterator<String> keysIterator = source.keys();
                    while (keysIterator.hasNext()) {
                        String next = keysIterator.next();
                        jsonObject.put(next, source.get(next));
                    }
                }
            }
        } catch (JSONException e) {
            pl.xj(e);
        }
        return jsonObject;
    }

    public static String getStoragePath(Context context) {
        String absolutePath = null;
        try {
            // When hf_2.xj(context) gives a file, its path is used. Otherwise the three-argument
            // hf_2.xj is tried with the app's /data/data/<package>/files/ path and 0.
            if (hf_2.xj(context) != null) {
                absolutePath = hf_2.xj(context).getPath();
            } else {
                File file = hf_2.xj(context, "/data/data/" + context.getPackageName() + "/files/", 0);
                if (file != null) {
                    absolutePath = file.getPath();
                }
            }
            // A null path from either branch, or any exception, falls back to "/sdcard/".
            String path = absolutePath;
            if (path != null) {
                return path;
            }
            return "/sdcard/";
        } catch (Exception e) {
            pl.xj(e);
            return "/sdcard/";
        }
    }
}
