/*
 * Binds activity_login_web_view: a SwipeRefreshLayout root wrapping a fading text, progress bar,
 * web view and a bottom bar with a text view. inflate creates the tree and bind resolves the five
 * children in order, returning a complete binding or throwing with the name of the first id
 * missing.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tomer.fadingtextview.FadingTextView;

import tordaren.storysaver.anonstory.R;

public final class ActivityLoginWebViewBinding implements ViewBinding {
    public final FadingTextView fadingText;
    public final ProgressBar progressBar;
    /**
     * rootView and swipeRefresh hold the same SwipeRefreshLayout instance, since bind casts the
     * root once and passes it for both.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webview;
    public final RelativeLayout webviewBottombar;
    public final TextView webviewNeverSave;

    private ActivityLoginWebViewBinding(SwipeRefreshLayout rootView, FadingTextView fadingText, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, WebView webview, RelativeLayout webviewBottombar, TextView webviewNeverSave) {
        this.rootView = rootView;
        this.fadingText = fadingText;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.webview = webview;
        this.webviewBottombar = webviewBottombar;
        this.webviewNeverSave = webviewNeverSave;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params; attaching happens via addView, which
     * requires a non-null parent when attachToParent is true.
     */
    public static ActivityLoginWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginWebViewBinding bind(View rootView) {
        // id tracks the lookup in progress so the thrown message names the child that came back
        // null. The progress bar and web view lookups use literal numeric ids instead of R.id
        // constants, and those same numbers are what getResourceName receives when they fail.
        String missingId;
        int id = R.id.fadingText;
        FadingTextView fadingText = (FadingTextView) ViewBindings.findChildViewById(rootView, R.id.fadingText);
        if (fadingText != null) {
            id = 2131362447;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362447);
            if (progressBar != null) {
                // The root is cast here, once the first two children have been found and before
                // the web view lookup, so a root of another type throws ClassCastException at this
                // point.
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
                id = 2131362726;
                WebView webview = (WebView) ViewBindings.findChildViewById(rootView, 2131362726);
                if (webview != null) {
                    id = R.id.webview_bottombar;
                    RelativeLayout webviewBottombar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.webview_bottombar);
                    if (webviewBottombar != null) {
                        id = R.id.webview_never_save;
                        TextView webviewNeverSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.webview_never_save);
                        if (webviewNeverSave != null) {
                            return new ActivityLoginWebViewBinding((SwipeRefreshLayout) rootView, fadingText, progressBar, swipeRefresh, webview, webviewBottombar, webviewNeverSave);
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
