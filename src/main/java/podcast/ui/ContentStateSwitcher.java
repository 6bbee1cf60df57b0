/*
 * Switches a screen among three states that exclude each other: loading shows the progress bar,
 * content shows every container, and error shows the message text, with each call hiding the other
 * elements. Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden parts take no layout space.
 */
package podcast.ui;

import android.view.ViewGroup;

import app.podcast.databinding.LoadingWithErrorBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContentStateSwitcher {
    /**
     * Every element must be a ViewGroup, since each method casts it; with an empty list only the
     * progress bar and message change.
     */
    private final List contentContainers;
    private final LoadingWithErrorBinding errorBinding;

    public ContentStateSwitcher(List list, LoadingWithErrorBinding loadingWithErrorBinding) {
        Intrinsics.checkNotNullParameter(list, "contentContainers");
        Intrinsics.checkNotNullParameter(loadingWithErrorBinding, "errorBinding");
        this.contentContainers = list;
        this.errorBinding = loadingWithErrorBinding;
    }

    public final void showContent() {
        this.errorBinding.loadingProgressBar.hide();
        this.errorBinding.errorMessageText.setVisibility(8);
        Iterator iterator = this.contentContainers.iterator();

        while(iterator.hasNext()) {
            ((ViewGroup)iterator.next()).setVisibility(0);
        }

    }

    public final void showError() {
        this.errorBinding.loadingProgressBar.hide();
        this.errorBinding.errorMessageText.setVisibility(0);
        Iterator iterator = this.contentContainers.iterator();

        while(iterator.hasNext()) {
            ((ViewGroup)iterator.next()).setVisibility(8);
        }

    }

    public final void showLoading() {
        this.errorBinding.loadingProgressBar.show();
        this.errorBinding.errorMessageText.setVisibility(8);
        Iterator iterator = this.contentContainers.iterator();

        while(iterator.hasNext()) {
            ((ViewGroup)iterator.next()).setVisibility(8);
        }

    }
}
