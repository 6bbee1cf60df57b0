/*
 * Builds a VolumeObserver from the given handler, context, calculator and listener; it stays
 * unregistered until start is called.
 */
package app.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver create(
            final Handler handler,
            final Context context,
            final VolumeCalculator calculator,
            final VolumeListener listener) {

        return new VolumeObserver(handler, context, calculator, listener);
    }
}
