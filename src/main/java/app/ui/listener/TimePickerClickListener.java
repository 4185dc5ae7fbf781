/*
 * Handles a date-picker popup's buttons. Mode 0 only dismisses it. Any other mode reads the three
 * wheels into a date for the listener and then dismisses; with no listener, the popup stays open.
 */
package app.ui.listener;

import android.view.View;

import flc.ast.popup.TimePopup;

public final class TimePickerClickListener implements View.OnClickListener {

    public final int mode;
    public final TimePopup popup;

    public TimePickerClickListener(TimePopup popup, int mode){
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                popup.dismiss();
                return;
            default:
                TimePopup p = popup;
                if (p.listener != null) {
                    // Wheel positions are zero-based: year index 0 is 1950, and month and day
                    // index 0 become 1, so month index 5 gives 6.
                    int year = p.binding.yearWheelView.getCurrentItem() + 1950;
                    int month = 1 + p.binding.monthWheelView.getCurrentItem();
                    int day = 1 + p.binding.dayWheelView.getCurrentItem();
                    p.listener.onTimeSelected(year, month, day);
                    p.dismiss();
                }
        }
    }
}
