/*
 * Undoes a lifecycle observer registration. It keeps the owner and observer passed in, and on
 * dispose it removes that observer from the owner's current lifecycle, pairing with the
 * addObserver call made when the effect started.
 */
package comments.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverDisposable implements DisposableEffectResult {
    final LifecycleOwner owner;
    final LifecycleEventObserver observer;

    public ObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        lifecycle.removeObserver(this.observer);
    }
}
