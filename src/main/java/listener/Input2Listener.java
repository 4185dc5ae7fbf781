package listener;

/**
 * Told the sort budget confirmed in Input2Popup, already formatted as an amount.
 */
public interface Input2Listener {
    void onSortBudget(String budget);
}
