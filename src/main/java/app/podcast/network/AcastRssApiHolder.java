/*
 * One static instance whose SafeLazy base receives the RSS API factory function.
 */
package app.podcast.network;

import podcast.ui.SafeLazy;

public final class AcastRssApiHolder extends SafeLazy {
	
	public static final AcastRssApiHolder instance = new AcastRssApiHolder();
	
	private AcastRssApiHolder() {
		super(AcastRssApiFactory.factory);
	}
}
