package flc.ast.adapter;

import com.stark.usersysui.lib.vip.RowProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyFile2Adapter extends StkProviderMultiAdapter<File> {
    public MyFile2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Holds File entries; same RowProvider class as MyFileAdapter, but with 2.
        addItemProvider(new RowProvider(2));
    }
}
