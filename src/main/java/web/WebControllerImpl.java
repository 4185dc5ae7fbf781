package web;

/**
 * Runs the panel's action when its action button is clicked. Callers hold this object's lock
 * while it runs.
 */
public final class WebControllerImpl implements WebController {
    public final Runnable action;

    public WebControllerImpl(Runnable action) {
        this.action = action;
    }

    public void performAction() {
        if (action != null) {
            action.run();
        }
    }
}
