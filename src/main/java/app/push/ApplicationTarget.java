/*
 * Application-level Hilt component: it declares inject for BaseApplication and the entry points
 * Hilt uses to build activity-retained and service components and to read the fragment getContext
 * flag.
 */
package app.push;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationTarget implements BaseApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Entry-point accessor; the concrete subclass supplies the AuthManager binding.
     */
    public abstract app.auth.AuthManager getAuthManager();

    /** The source of the subscriber flag (AuthManager.isSubscriber). */
    public abstract app.auth.AuthManager getSubscriptionStatus();
}
