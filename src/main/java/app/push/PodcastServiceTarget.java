package app.push;

import app.podcast5.PodcastServiceCallback;
import py.ServiceComponent;
import wy.GeneratedComponent;

/**
 * The podcast service callback is exposed through the service-level component.
 */
public abstract class PodcastServiceTarget implements PodcastServiceCallback, ServiceComponent, GeneratedComponent {
}
