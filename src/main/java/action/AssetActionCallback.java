package action;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.listener.FileLoadCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.popup.FileInPopup;

import java.io.File;

/**
 * Holds a screen for its list: 27 the assets page (PropertyFragment, which the asset rows reach
 * through MyAssetAdapter.assetCallback), 29 the file list of FileInPopup, where a picked file is
 * handed to the popup's listener.
 */
public final class AssetActionCallback implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public AssetActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (kind != 29) {
            return;
        }
        FileInPopup popup = (FileInPopup) target;
        File file = (File) adapter.getItem(position);
        FileLoadCallback listener = popup.listener;
        // The popup closes first; with no listener the pick only closes it.
        popup.dismiss();
        if (listener != null) {
            listener.onConstructedData(file);
        }
    }
}
