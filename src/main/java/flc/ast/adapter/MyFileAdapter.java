package flc.ast.adapter;

import com.stark.usersysui.lib.vip.RowProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyFileAdapter extends StkProviderMultiAdapter<File> {
    public MyFileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Holds File entries; same RowProvider class as MyFile2Adapter, but with 3.
        addItemProvider(new RowProvider(3));
    }
}
