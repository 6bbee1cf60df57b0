package app.push;

import com.app.singlewebview.ui.WebViewInjector;

import podcast.DownloadButtonInjector;
import podcast.MiniPlayerViewInjector;
import py.ViewComponent;
import wy.GeneratedComponent;

/**
 * View-level component. It carries the web view, download button and mini player injectors.
 */
public abstract class ViewInjectionTarget implements WebViewInjector, DownloadButtonInjector, MiniPlayerViewInjector, ViewComponent, GeneratedComponent {
}
