/*
 * Converts favourite channels into ChannelInfo objects, one per channel and in the same order,
 * copying each channel's fields across. The singleton INSTANCE can be passed wherever a
 * one-argument function is expected, and invoke forwards to toChannelInfos.
 */
package app.podcast3;

import com.sylavel.handset.podcast.model.ChannelInfo;

import app.podcast2.Channel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class ChannelInfoMapper extends Lambda implements Function1 {
    public static final ChannelInfoMapper INSTANCE = new ChannelInfoMapper();

    ChannelInfoMapper() {
        super(1);
    }

    public final List<ChannelInfo> toChannelInfos(List<Channel> favouriteChannels) {
        Intrinsics.checkNotNullParameter(favouriteChannels, "favouriteChannels");
        Iterable<Channel> iterable = favouriteChannels;
        // The initial capacity is the input's size when it is a collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Channel channel : iterable) {
            // The null arguments and the 2048 are the same for every channel; only the values from
            // the channel's getters vary.
            arrayList.add(new ChannelInfo(channel.getChannelId(), channel.getTitle(), channel.getDescription(), channel.getLanguage(), channel.getImageUrl(), channel.getCopyright(), channel.getShowUrl(), null, channel.getNoEpisodes(), channel.isFollowed(), channel.getCategory(), null, channel.getStatus(), 2048, null));
        }
        return (List) arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return toChannelInfos((java.util.List) obj);
    }
}
