/*
 * Creates the one shared KsAdManager, with its loading flag cleared, when this class is first
 * initialized.
 */
package app.ad;

public abstract class AdManagerHolder {
    public static final KsAdManager instance;

    static {
        KsAdManager ksAdManager = new KsAdManager();
        ksAdManager.loading = false;
        instance = ksAdManager;
    }
}
