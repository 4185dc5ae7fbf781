/*
 * Shows MyDesBean rows through the shared ItemProvider, given this adapter and 5, and carries a
 * fixed colour palette.
 */
package flc.ast.adapter;

import android.graphics.Color;

import app.ui.ItemProvider;

import flc.ast.bean.MyDesBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyDesAdapter extends StkProviderMultiAdapter<MyDesBean> {

    /**
     * The palette is parsed from hex strings once per adapter instance. It holds exactly five
     * entries, so any index into it must be 0 to 4.
     */
    public final int[] colors = new int[]{Color.parseColor("#F7786A"), Color.parseColor("#FFCA53"), Color.parseColor("#5790FF"),
            Color.parseColor("#FF81B5"), Color.parseColor("#A96BFF")};

    public MyDesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(this, 5));
    }
}
