/*
 * Bottom sheet that lists the saved JSON files in the app's internal File_Bill folder. It starts
 * with the empty-state container visible and the list hidden. It swaps them only when at least one
 * file ends in "json". Item clicks go to an AssetActionCallback that holds this popup, which can
 * then reach the listener field.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import action.AssetActionCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;
import flc.ast.adapter.MyFileAdapter;
import flc.ast.databinding.PopupFileInStyleBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.listener.FileLoadCallback;

public class FileInPopup extends BottomPopupView {

    /**
     * Assigned in onCreate, so it is null until the popup has been created.
     */
    public MyFileAdapter adapter;
    public FileLoadCallback listener;

    public FileInPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_file_in_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupFileInStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyFileAdapter();
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AssetActionCallback(this, 29));

        // The empty state is the default. The branch below reverses it only when a match is found.
        binding.container.setVisibility(VISIBLE);
        binding.recycleView.setVisibility(GONE);
        // The scan is not recursive, so JSON files in subfolders are never listed.
        List<File> srcList = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/File_Bill"), false);
        ArrayList<File> destFile = new ArrayList<>();
        if (srcList.size() > 0) {
            for (int i = 0; i < srcList.size(); i++) {
                // A null entry counts as having extension "", so it is skipped. The match is an
                // exact equals, so a file named bill.JSON is not kept.
                if ((srcList.get(i) == null ? "" : FileUtils.getFileExtension(srcList.get(i).getPath())).equals("json")) {
                    destFile.add(srcList.get(i));
                }
            }
            // If the folder holds files but none of them is JSON, the empty state stays.
            if (destFile.size() > 0) {
                adapter.setList(destFile);
                binding.container.setVisibility(GONE);
                binding.recycleView.setVisibility(VISIBLE);
            }
        }
    }

    public void setListener(FileLoadCallback listener) {
        this.listener = listener;
    }
}
