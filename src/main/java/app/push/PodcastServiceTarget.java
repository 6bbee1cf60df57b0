package app.push;

import app.podcast5.PodcastServiceCallback;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt service-level component that also implements PodcastServiceCallback; a concrete subclass
 * supplies its methods.
 */
public abstract class PodcastServiceTarget implements PodcastServiceCallback, ServiceComponent, GeneratedComponent {
}
