package app.push;

import com.app.singlewebview.ui.WebViewInjector;

import podcast.DownloadButtonInjector;
import podcast.MiniPlayerViewInjector;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt view component that combines the inject interfaces for a web view, a download button and a
 * mini player view; a concrete subclass supplies them.
 */
public abstract class ViewInjectionTarget implements WebViewInjector, DownloadButtonInjector, MiniPlayerViewInjector, ViewComponent, GeneratedComponent {
}
