package app.ui.listener;

import java.io.File;

/**
 * Told which bill file the user picked in FileInPopup.
 */
public interface FileLoadCallback {
    void onConstructedData(File file);
}
