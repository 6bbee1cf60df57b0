package app.push;

import py.ViewWithFragmentComponent;
import wy.GeneratedComponent;

/**
 * Component for views that belong to a fragment. It declares nothing beyond its two interfaces.
 */
public abstract class ViewFragmentTarget implements ViewWithFragmentComponent, GeneratedComponent {
}
