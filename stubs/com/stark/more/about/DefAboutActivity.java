// Stand-in for the maker's about screen (not served): lists the about items; a row opens its screen, the back click closes it.
package com.stark.more.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemStatListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.entity.AboutItem;

import java.util.ArrayList;
import java.util.List;

public class DefAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setList(getAboutItems());
        adapter.setOnItemClickListener(new ItemStatListener(0, this, adapter));
        list.setAdapter(adapter);
        setContentView(list);
    }

    /** The rows shown; none by default. */
    protected List<AboutItem> getAboutItems() {
        return new ArrayList<>();
    }

    public static void handleClick(DefAboutActivity activity, View view) {
        activity.finish();
    }

    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = itemAdapter.getItem(position).getIntent();
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
