/*
 * Callbacks for channel screens: tab changes by position, follow toggles with the new state, and
 * channel or category picks.
 */
package app.podcast4;

import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.model.ChannelInfo;

public interface ChannelListener {

    void onTabSelected(int position);

    void onChannelFollowChanged(ChannelInfo channelInfo, boolean isFollowing);

    void onChannelSelected(ChannelInfo channelInfo);

    void onCategorySelected(Category category);

}
