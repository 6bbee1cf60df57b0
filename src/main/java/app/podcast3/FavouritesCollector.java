/*
 * Turns a list of episodes into channel results inside a MediatorLiveData. Each episode's channel
 * LiveData, looked up through the repository's database, becomes a mediator source. The
 * EpisodeCollector attached to that source receives the shared accumulator list, a shared
 * reference holder, the episode and the full list. Being a one-argument function, the whole step
 * can be plugged in wherever such a callback is expected.
 */
package app.podcast3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.podcast2.Episode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;
/**
 * For every episode, observes the channel it belongs to and feeds the combined
 * result into the mediator. An empty episode list yields the downloads channel directly.
 */
final class FavouritesCollector extends Lambda implements Function1 {
    final MediatorLiveData liveData;
    final ChannelRepository repository;

    FavouritesCollector(MediatorLiveData observer, ChannelRepository channelRepository) {
        super(1);
        this.liveData = observer;
        this.repository = channelRepository;
    }

    public final void loadChannels(List<Episode> list) {
        ArrayList arrayList = new ArrayList();
        if (list.isEmpty()) {
            this.liveData.o(ChannelRepository.downloadsChannelFor(repository, arrayList));
            return;
        }
        // One reference holder and one accumulator are made per call and shared by all of that
        // call's collectors, so their results gather in one place while separate calls never mix.
        Ref.ObjectRef sharedRef = new Ref.ObjectRef();
        Iterable list2 = (Iterable) list;
        ChannelRepository channelRepository = repository;
        MediatorLiveData observer = liveData;
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Episode episode = (Episode) it.next();
            // Adds one source per episode, so two episodes of the same channel each add a source
            // for their own lookup.
            LiveData liveChannel = ChannelRepository.databaseFor(channelRepository).channelDao().getChannelById(episode.getChannelId());
            observer.addSource(liveChannel, new FunctionObserver(new EpisodeCollector(observer, liveChannel, sharedRef, arrayList, channelRepository, episode, list)));
        }
    }

    @Override
    public Object invoke(Object obj) {
        loadChannels((java.util.List) obj);
        return Unit.INSTANCE;
    }
}
