package listener;

/**
 * Listener of RenamePopup. The confirm button's InputClickListener renames the bill held by the
 * BillSaveListener given here, so nothing is called on it.
 */
public interface RenameListener {
}
