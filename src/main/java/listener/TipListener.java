package listener;

/**
 * Told that the user confirmed TipPopup.
 */
public interface TipListener {
    void onTipConfirm();
}
