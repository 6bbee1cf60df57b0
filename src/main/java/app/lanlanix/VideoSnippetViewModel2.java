/*
 * Exposes one LiveData built once, at construction, from EntitlementStatusHolder's entitlement
 * status flow; getVideoSnippets returns that same instance on every call.
 */
package app.lanlanix;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import com.sylavel.handset.utils.EntitlementStatusHolder;

public final class VideoSnippetViewModel2 extends ViewModel {
    private final LiveData videoSnippets;

    public VideoSnippetViewModel2() {
        EntitlementStatusHolder companion = EntitlementStatusHolder.INSTANCE;
        this.videoSnippets = FlowLiveDataConversions.c(companion.getEntitlementStatusFlow(), null, 0L, 3, null);
    }

    public final LiveData getVideoSnippets() {
        return this.videoSnippets;
    }
}
