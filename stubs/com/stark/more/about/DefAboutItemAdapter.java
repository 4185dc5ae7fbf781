// Stand-in for the maker's about-screen list adapter (not served): one row per about item.
package com.stark.more.about;

import app.ui.ItemProvider;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new ItemProvider(this, 0));
    }

    /** The rows of data, headers and footers left out. */
    public int getRealDataCount() {
        return getData().size();
    }
}
