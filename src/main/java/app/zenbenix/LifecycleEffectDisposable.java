/*
 * Runs the cleanup for the video block's lifecycle effect. It keeps the handler, key and id
 * together with the observer registration the effect made, and on dispose it sends the release
 * command for that key and id, then unregisters the observer from the same owner.
 */
package app.zenbenix;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.DisposableEffectResult;

// Releases the body player and stops observing the lifecycle when the effect leaves the composition.
public final class LifecycleEffectDisposable implements DisposableEffectResult {
    final Function3 val$handleEvent;
    final String val$idOrUrl;
    final String val$key;
    final LifecycleEventObserver val$lifecycleEventObserver;
    final LifecycleOwner val$lifecycleOwner;

    public LifecycleEffectDisposable(Function3 handleEvent, String key, String idOrUrl, LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.val$handleEvent = handleEvent;
        this.val$key = key;
        this.val$idOrUrl = idOrUrl;
        this.val$lifecycleOwner = lifecycleOwner;
        this.val$lifecycleEventObserver = lifecycleEventObserver;
    }

    @Override
    public void dispose() {
        // Removal must use the exact observer instance that was added; any other instance would
        // leave the original attached and still forwarding events.
        this.val$handleEvent.invoke("ReleaseBodyPlayer", this.val$key, this.val$idOrUrl);
        this.val$lifecycleOwner.getLifecycle().removeObserver(this.val$lifecycleEventObserver);
    }
}
