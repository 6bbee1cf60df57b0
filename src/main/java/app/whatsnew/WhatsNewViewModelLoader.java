/*
 * Returns the WhatsNewViewModel class name; Dagger's provides check throws if that name is null.
 */
package app.whatsnew;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WhatsNewViewModelLoader implements Factory {
    public static String loadViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(WhatsNewViewModelName.getViewModelClassName());
    }
}
