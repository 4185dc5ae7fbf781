/*
 * Reads a bill file as JSON into a MyFileBean with Gson. It then puts the name in the title view,
 * stores the start time, end time and kind flag in BillDetailActivity, and reloads the bill data.
 */
package flc.ast.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyFileBean;

import app.ui.listener.FileLoadCallback;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;

/**
 * 读取账单文件：解析后回填名称、时间范围与类型，并刷新账单详情
 */
public final class BillFileLoader implements FileLoadCallback {
    public final BillDetailActivity activity;

    public BillFileLoader(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConstructedData(File file) {
        Gson gson = new Gson();
        Type type = new TypeToken<MyFileBean>() {}.getType();
        MyFileBean billBean = null;
        // The reader is closed by try-with-resources. A read or parse failure is only printed,
        // which leaves billBean null so the screen is not changed.
        try (FileReader reader = new FileReader(file)) {
            billBean = gson.fromJson(reader, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (billBean != null) {
            activity.mDataBinding.titleText.setText(billBean.getName());
            BillDetailActivity.setSTime(activity, billBean.startTime);
            BillDetailActivity.setETime(activity, billBean.endTime);
            BillDetailActivity.setKFlag(activity, billBean.kindFlag);
            // The reload runs after the three setters, so it sees the new time range and kind.
            BillDetailActivity.reloadBillData(activity);
        }
    }
}
