package web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import flc.ast.activity.DispatchClickListener;

/**
 * A web view with an action button and a reload (refresh) button; both clicks go through
 * DispatchClickListener case 4 to the controller.
 */
public class WebPanel extends FrameLayout {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebController controller;
    public final View actionButton;
    public final View reloadButton;
    private final WebView webView;

    public WebPanel(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        actionButton = new Button(context);
        reloadButton = new Button(context);
        bar.addView(actionButton);
        bar.addView(reloadButton);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        DispatchClickListener listener = new DispatchClickListener(this, 4);
        actionButton.setOnClickListener(listener);
        reloadButton.setOnClickListener(listener);
    }

    public WebView getWebView() {
        return webView;
    }

    /** The reload button, which hides itself once it has reloaded the page. */
    public View getRefreshButton() {
        return reloadButton;
    }
}
