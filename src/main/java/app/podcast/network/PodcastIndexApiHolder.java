/*
 * One static instance whose SafeLazy base receives the podcast index API factory function.
 */
package app.podcast.network;

import podcast.ui.SafeLazy;

public final class PodcastIndexApiHolder extends SafeLazy {
	
	public static final PodcastIndexApiHolder instance = new PodcastIndexApiHolder();
	
	private PodcastIndexApiHolder() {super(PodcastIndexApiFactory.factory);}
}
