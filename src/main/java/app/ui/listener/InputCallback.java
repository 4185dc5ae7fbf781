package app.ui.listener;

/**
 * Told the amount confirmed in InputPopup, already formatted by R.string.number.
 */
public interface InputCallback {
    void onInput(String amount);
}
