package app.ui.listener;

/**
 * Told the total budget the user entered for the budget screen's current tab.
 */
public interface BudgetInputCallback {
    void onBudgetInput(String text);
}
