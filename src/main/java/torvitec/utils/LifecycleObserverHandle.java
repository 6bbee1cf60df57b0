/*
 * Undo handle for one lifecycle observer registration. It keeps the owner and observer paired at
 * construction, and dispose removes that observer from the owner's current lifecycle.
 */
package torvitec.utils;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverHandle implements DisposableEffectResult {

    final LifecycleOwner val$owner;
    final LifecycleEventObserver val$observer;

    public LifecycleObserverHandle(LifecycleOwner $owner, LifecycleEventObserver $observer) {
        this.val$owner = $owner;
        this.val$observer = $observer;
    }

    @Override
    public void dispose() {
        this.val$owner.getLifecycle().removeObserver(this.val$observer);
    }
}
