// Stand-in for the maker's about-screen row (not served): a title and the screen it opens (may be null).
package com.stark.more.entity;

import android.content.Intent;

public class AboutItem {
    private final String title;
    private final Intent intent;

    public AboutItem(String title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }
}
