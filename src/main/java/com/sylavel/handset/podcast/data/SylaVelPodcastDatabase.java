package com.sylavel.handset.podcast.data;

import androidx.room.RoomDatabase;

import app.podcast2.ChannelStore;
import app.podcast2.EpisodeDao;

/**
 * Room database of podcast channels and their episodes; PodcastDatabaseBuilder builds it and
 * ChannelRepository reads and writes through its two DAOs.
 */
public abstract class SylaVelPodcastDatabase extends RoomDatabase {
    public abstract ChannelStore channelDao();

    public abstract EpisodeDao episodeDao();
}
