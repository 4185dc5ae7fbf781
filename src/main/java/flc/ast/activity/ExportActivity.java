/*
 * Lists the exported bill files in the File_Bill folder under the app's internal files path, and
 * lets each file be shared or deleted. Deleting a file rereads the folder through GetFile, so the
 * list and the empty layout always reflect what is on disk. Sharing builds a content URI from the
 * package name and the file name, then sends it through a chooser with a MIME type taken from the
 * extension.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyFile2Adapter;
import flc.ast.databinding.ActivityExportBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportActivity extends BaseAc<ActivityExportBinding> {
    private MyFile2Adapter fileAdapter;
    @Override
    public int onCreate() {
        return R.layout.activity_export;
    }

    @Override
    public void initView() {
        this.mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fileAdapter = new MyFile2Adapter();
        this.mDataBinding.recyclerView.setAdapter(fileAdapter);
        fileAdapter.addChildClickViewIds(R.id.tvFileShare);
        fileAdapter.addChildClickViewIds(R.id.tvFileDelete);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
        // Case 3 of DispatchClickListener finishes this activity, so the image acts as the back
        // button.
        this.mDataBinding.image.setOnClickListener(new DispatchClickListener(ExportActivity.this,3));
    }

    @Override
    public void initData() {
        GetFile();
    }

    /**
     * Shows the empty layout first. The file list replaces it only when the File_Bill folder under
     * PathUtils.getInternalAppFilesPath() holds files.
     */
    private void GetFile() {
        this.mDataBinding.layout.setVisibility(View.VISIBLE);
        this.mDataBinding.recyclerView.setVisibility(View.GONE);
        // 获取本地文件
        String localPath = PathUtils.getInternalAppFilesPath();
        // 获取整个文件夹
        File file = FileUtils.getFileByPath(localPath + "/File_Bill");
        // 获取文件夹下的所有文件
        List<File> dataFileList = FileUtils.listFilesInDir(file, false);
        // 用作显示文件信息列表
        List<File> myFileList = new ArrayList<>();

        // The files are copied into a new list in folder order before being handed to the adapter.
        if (dataFileList.size() > 0) {
            for (int i = 0; i < dataFileList.size(); i++) {
                File localFile = dataFileList.get(i);
                myFileList.add(localFile);
            }
            if (myFileList.size() > 0) {
                fileAdapter.setList(myFileList);
                this.mDataBinding.layout.setVisibility(View.GONE);
                this.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.tvFileShare) {
            File mShareFile = fileAdapter.getItem(position);
            shareFile(mShareFile);
        } else if (id == R.id.tvFileDelete) {
            File file = fileAdapter.getItem(position);
            // 删除文件
            FileUtils.delete(file.getPath());
            GetFile();
        }
    }

    public void shareFile(File myShareFile) {
        Uri uri = Uri.parse("content://" + getPackageName() + "/files/" + myShareFile.getName());
        String filePath = myShareFile.getPath();

        // 使用 FileUtils 获取文件类型
        String mimeType;
        String extension = FileUtils.getFileExtension(filePath);

        // 根据文件扩展名设置 MIME 类型
        if (extension.equalsIgnoreCase("json")) {
            mimeType = "application/json";
        } else if (extension.equalsIgnoreCase("csv")) {
            mimeType = "text/csv";
        } else {
            // 默认为文本类型
            mimeType = "text/plain";
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // 使用我们手动确定的 MIME 类型
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app read access to the URI for this share only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享文件"));
    }
}
