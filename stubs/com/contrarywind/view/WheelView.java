// Stand-in for the wheel picker's wheel (not served): keeps its adapter, current item and listener, draws nothing.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The style setters below are empty here, while the library's wheel applies them when it paints
 * its items; this wheel never paints or scrolls.
 */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP }

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    /** The kept item, held inside the adapter's range (a shorter list moves it to the last item). */
    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) return currentItem;
        return Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setTextColorCenter(int textColorCenter) {
    }

    public void setTextSize(float size) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setDividerType(DividerType dividerType) {
    }

    public void setItemsVisibleCount(int visibleCount) {
    }
}
