package app.push;

import py.ActivityRetainedComponent;
import uy.ActivityComponentManager;
import uy.ActivityRetainedComponentManager;
import wy.GeneratedComponent;

/**
 * Combines the retained-component interface with the activity component builder and retained
 * lifecycle entry points.
 */
public abstract class ConfigTarget implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
