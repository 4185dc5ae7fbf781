package task;

import android.view.View;

/**
 * Posted after a click that disabled its view (kind 20): running it enables the view again.
 */
public final class CrashUploadTask implements Runnable {
    public final View view;
    public final int kind;

    public CrashUploadTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
