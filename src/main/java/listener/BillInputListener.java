package listener;

/**
 * Listener of BillInputPopup. The confirm button's InputClickListener saves the bill itself from
 * the BillSaveListener given here (its sort and activity), so nothing is called on it.
 */
public interface BillInputListener {
}
