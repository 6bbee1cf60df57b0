// Stand-in for the Brightcove player SDK's playlist model: the catalogue's videos in order.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
    private final List<Video> videos;

    public Playlist(List<Video> videos) {
        this.videos = videos == null ? new ArrayList<>() : new ArrayList<>(videos);
    }

    public List<Video> getVideos() {
        return videos;
    }
}
