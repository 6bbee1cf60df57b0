package app.push;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for views attached to fragments; it declares no members of its own.
 */
public abstract class ViewFragmentTarget implements ViewWithFragmentComponent, GeneratedComponent {
}
