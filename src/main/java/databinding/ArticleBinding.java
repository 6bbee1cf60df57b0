/*
 * Binds the article layout, a FrameLayout root holding a list, a web view, a progress bar, an
 * error view with a retry view, and a refresh button. bind looks up the six ids in a fixed order
 * and throws on the first one absent, so a binding is never half filled. The error and retry views
 * are kept as plain View, so any view type is accepted there.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sylavel.api.article.R;

/**
 * Typed references to the views of the article layout (ArticleFragment, CalviNexUpdater); every
 * field is non-null after bind.
 */
public final class ArticleBinding {
    public final RecyclerView recyclerView;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final View errorView;
    public final View retryButton;
    public final ExtendedFloatingActionButton refreshButton;
    private final FrameLayout rootView;

    private ArticleBinding(FrameLayout rootView, RecyclerView recyclerView, WebView webView, ProgressBar progressBar,
                           View errorView, View retryButton, ExtendedFloatingActionButton refreshButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.webView = webView;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.refreshButton = refreshButton;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent supplies layout params without attaching; addView runs only when asked, and then
     * parent must not be null.
     */
    public static ArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticleBinding bind(View view) {
        // The order of ids must match the indexes used in the constructor call below; reordering
        // only one side puts a view in the wrong field or fails a cast.
        int[] ids = {R.id.recyclerView, R.id.webView, R.id.progressBar, R.id.errorView, R.id.retryButton, R.id.refreshButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ArticleBinding((FrameLayout) view, (RecyclerView) views[0], (WebView) views[1], (ProgressBar) views[2],
                views[3], views[4], (ExtendedFloatingActionButton) views[5]);
    }
}
