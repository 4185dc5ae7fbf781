/*
 * Callback receiving a picked date as year, one-based month and day.
 */
package app.ui.listener;

public interface OnTimeSelectedListener {
    void onTimeSelected(int year, int month, int day);
}
