/*
 * Models one podcast channel deserialized with Gson, together with its list of episodes, which the
 * lookup, comparison and playback methods all read. Episodes are found by media ID or by position,
 * compared with another channel's list to detect changes, and flagged as playing one at a time.
 * The first call to getPlayList builds a list of MediaDescriptionCompat items from the episodes
 * and keeps it, so later setEpisodes calls do not change it. getEpisodesAndStatus formats the
 * episode count and the status for display, and hides the status while the feature flag is
 * enabled.
 */
package com.sylavel.handset.podcast.model;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.gson.annotations.SerializedName;

import podcast.ui.FeatureFlags;
import podcast.ui.PodcastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Channel Information from RSS Feeds
 * @property showId String
 * @property title String
 * @property description String
 * @property language String
 * @property imageUrl String
 * @property copyright String
 * @property showUrl String
 * @property episodes List<PodcastEpisodeInfo>?
 * @property episodeCount EpisodeCount
 * @fun findEpisodeByEpisodeId(episodeId: String?): PodcastEpisodeInfo?
 * @fun findEpisodeIndexByEpisodeId(episodeId: String?): Int?
 */
public final class ChannelInfo {
   /**
    * Gson fills showId from the JSON key given in the annotation, not from the field name. The
    * same applies to showUrl below.
    */
   @SerializedName(value = "omnyPlaylistId")
   private String showId;
   private String title;
   private String description;
   private String language;
   private String imageUrl;
   private String copyright;
   @SerializedName(value = "omnyRssUrl")
   private String showUrl;
   private List<PodcastEpisodeInfo> episodes;
   /**
    * Held apart from the episodes list and never recomputed from it, so it can differ from
    * episodes.size(). It feeds only the display text in getEpisodesAndStatus.
    */
   private final int episodeCount;
   private boolean isFavourite;
   private final String category;
   private String jsonCategory;
   private final String status;

   /**
    * Holds the playlist once toPlayList has run. It is evaluated on the first getPlayList call and
    * reused after that.
    */
   private final Lazy playListDelegate;

   public ChannelInfo(String showId, String title, String description, String language, String imageUrl, String copyright, String showUrl, List<PodcastEpisodeInfo> episodes, int episodeCount, boolean isFavourite, String category, String jsonCategory, String status) {
      this.showId = showId;
      this.title = title;
      this.description = description;
      this.language = language;
      this.imageUrl = imageUrl;
      this.copyright = copyright;
      this.showUrl = showUrl;
      this.episodes = episodes;
      this.episodeCount = episodeCount;
      this.isFavourite = isFavourite;
      this.category = category;
      this.jsonCategory = jsonCategory;
      this.status = status;

      playListDelegate = LazyKt.lazy(new Function0<List<MediaDescriptionCompat>>() {
         public List<MediaDescriptionCompat> invoke() {
            return ChannelInfo.this.toPlayList();
         }
      });
   }

   // Applies the default values for the parameters whose bits are set in mask.
   public ChannelInfo(String showId, String title, String description, String language, String imageUrl, String copyright, String showUrl, List episodes, int episodeCount, boolean isFavourite, String category, String jsonCategory, String status, int mask, DefaultConstructorMarker marker) {
      // Each set bit in mask swaps one argument for its default. Bit 128 gives episodes null, 256
      // gives episodeCount 0, 512 gives isFavourite false, 2048 gives jsonCategory null and 4096
      // gives status null. For example, mask 384 (128 + 256) yields null episodes and a count of
      // 0. Other bits are ignored, so those arguments pass through unchanged.
      this(showId, title, description, language, imageUrl, copyright, showUrl, (mask & 128) != 0 ? null : episodes, (mask & 256) != 0 ? 0 : episodeCount, (mask & 512) != 0 ? false : isFavourite, category, (mask & 2048) != 0 ? null : jsonCategory, (mask & 4096) != 0 ? null : status);
   }

   /**
    * Converts each episode, in list order, into a MediaDescriptionCompat and returns an empty list
    * when episodes is null. The media ID is the string form of EpisodeKey(showId, mediaId), not
    * the bare episode media ID, so anything matching playlist items must build the same key.
    */
   private final List<MediaDescriptionCompat> toPlayList() {
      List<MediaDescriptionCompat> convertedEpisodes = new ArrayList<MediaDescriptionCompat>();
      List<PodcastEpisodeInfo> episodes = this.episodes;
      if (episodes != null) {
         Iterator<PodcastEpisodeInfo> iterator = episodes.iterator();

         while(iterator.hasNext()) {
            PodcastEpisodeInfo item = iterator.next();
            Bundle extras = new Bundle();
            // These extras use the standard Android media metadata keys for artist, album art URI
            // and display icon URI, so media browsers can show the channel title and artwork.
            extras.putString("android.media.metadata.ARTIST", item.getChannelTitle());
            extras.putString("android.media.metadata.ALBUM_ART_URI", Uri.parse(item.getImageUrl()).toString());
            extras.putString("android.media.metadata.DISPLAY_ICON_URI", Uri.parse(item.getImageUrl()).toString());
            MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat.Builder().setDescription(item.getDescription()).setMediaId((new EpisodeKey(item.getShowId(), item.getMediaId())).toString()).setIconUri(Uri.parse(item.getImageUrl())).setMediaUri(Uri.parse(item.getStreamUrl())).setTitle(item.getTitle()).setSubtitle(item.getSubtitle()).setExtras(extras).build();
            convertedEpisodes.add(descriptionCompat);
         }
      }

      return convertedEpisodes;
   }

   /**
    * Linear scan that returns the first episode whose media ID equals episodeId, or null when
    * there is no match or episodes is null. areEqual treats nulls as equal, so a null episodeId
    * matches an episode with a null media ID.
    */
   public final PodcastEpisodeInfo findEpisodeByEpisodeId(String episodeId) {
      List<PodcastEpisodeInfo> episodes = this.episodes;
      PodcastEpisodeInfo episode;
      if (episodes != null) {
         Iterator<PodcastEpisodeInfo> iterator = episodes.iterator();

         PodcastEpisodeInfo element;
         do {
            if (!iterator.hasNext()) {
               element = null;
               break;
            }

            element = iterator.next();
         } while(!Intrinsics.areEqual(episodeId, element.getMediaId()));

         episode = element;
      } else {
         episode = null;
      }

      return episode;
   }

   /**
    * getOrNull returns null for any index outside the list, negative ones included. For example,
    * index 5 on a three-episode list gives null rather than throwing.
    */
   public final PodcastEpisodeInfo findEpisodeByEpisodeIndex(Integer index) {
      PodcastEpisodeInfo episode = null;
      if (null != index) {
         List<PodcastEpisodeInfo> episodes = this.episodes;
         if (episodes != null) {
            episode = CollectionsKt.getOrNull(episodes, index);
         }
      }
      return episode;
   }

   /**
    * The result has three cases: the position of the first match, -1 when no episode matches, and
    * null when episodes itself is null. For media IDs A, B, C and episodeId "C", the index counts
    * 0, 1 and stops at 2.
    */
   public final Integer findEpisodeIndexByEpisodeId(String episodeId) {
      List<PodcastEpisodeInfo> episodes = this.episodes;
      Integer result;
      if (episodes != null) {
         int index = 0;
         Iterator<PodcastEpisodeInfo> iterator = episodes.iterator();

         while(true) {
            if (iterator.hasNext()) {
               PodcastEpisodeInfo it = iterator.next();
               if (!Intrinsics.areEqual(it.getMediaId(), episodeId)) {
                  ++index;
                  continue;
               }

               result = index;
               break;
            }

            result = -1;
            break;
         }
      } else {
         result = null;
      }

      return result;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getCopyright() {
      return this.copyright;
   }

   public final String getDescription() {
      return this.description;
   }

   public final int getEpisodeCount() {
      return this.episodeCount;
   }

   public final List<PodcastEpisodeInfo> getEpisodes() {
      return this.episodes;
   }

   /**
    * With episodeCount 12, a status of "Complete" and the flag disabled, the result is "12
    * Episodes - Complete". With a count of 0 only the status appears. When the count is 0 or less
    * and the status is null or hidden, the result is an empty string.
    */
   public final String getEpisodesAndStatus() {
      StringBuilder podcastsAndStatus = new StringBuilder();
      if (this.episodeCount > 0) {
         podcastsAndStatus.append(this.episodeCount);
         podcastsAndStatus.append(" Episodes");
      }

      if (!FeatureFlags.INSTANCE.isEnabled()) {
         if (this.status != null) {
            // The separator is added only after something has been appended, so the text never
            // starts with " - ".
            if (!StringsKt.isBlank(podcastsAndStatus)) {
               podcastsAndStatus.append(" - ");
            }

            podcastsAndStatus.append(this.status);
         }
      }

      return podcastsAndStatus.toString();
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getJsonCategory() {
      return this.jsonCategory;
   }

   public final String getLanguage() {
      return this.language;
   }

   /**
    * The first call runs toPlayList through the lazy delegate, and later calls return that same
    * list.
    */
   public final List<MediaDescriptionCompat> getPlayList() {
      return (List)this.playListDelegate.getValue();
   }

   public final String getShowId() {
      return this.showId;
   }

   public final String getShowUrl() {
      return this.showUrl;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Returns true when the other channel has a different showId, a different episode count, or a
    * different media ID at any position. Reordering the same episodes therefore also counts as a
    * change. The two lists are compared by media ID only, so edits to other episode fields go
    * undetected.
    */
   public final boolean hasChannelChanged(ChannelInfo channelInfo) {
      boolean similarEpisodes = channelInfo.isSameChannelId(this.showId);
      if (similarEpisodes) {
         List<PodcastEpisodeInfo> remoteEpisodes = channelInfo.episodes;
         // A null list and an empty list give counts of null and 0, which are not equal, so that
         // case is reported as changed.
         Integer remoteCount = remoteEpisodes != null ? Integer.valueOf(remoteEpisodes.size()) : null;
         List<PodcastEpisodeInfo> localEpisodes = this.episodes;
         similarEpisodes = Intrinsics.areEqual(remoteCount, localEpisodes != null ? Integer.valueOf(localEpisodes.size()) : null);
      }

      if (similarEpisodes) {
         List<PodcastEpisodeInfo> localEpisodes = this.episodes;
         List<PodcastEpisodeInfo> remoteEpisodes = channelInfo.episodes;
         // When both lists are null, both counts were null and compared equal, so similarEpisodes
         // stays true and no change is reported.
         if (localEpisodes != null && remoteEpisodes != null) {
            // zip stops at the shorter list, but the counts were already checked to be equal, so
            // every episode gets compared.
            List<Pair<PodcastEpisodeInfo, PodcastEpisodeInfo>> pairs = CollectionsKt.zip(localEpisodes, remoteEpisodes);
            boolean allMatch = true;
            for (Pair<PodcastEpisodeInfo, PodcastEpisodeInfo> pair : pairs) {
               PodcastEpisodeInfo localEpisode = pair.component1();
               PodcastEpisodeInfo remoteEpisode = pair.component2();
               if (!Intrinsics.areEqual(localEpisode.getMediaId(), remoteEpisode.getMediaId())) {
                  allMatch = false;
                  break;
               }
            }

            similarEpisodes = allMatch;
         }
      }

      return !similarEpisodes;
   }

   public final boolean isFavourite() {
      return this.isFavourite;
   }

   public final boolean isSameChannelId(String showId) {
      return Intrinsics.areEqual(this.showId, showId);
   }

   /**
    * A null showUrl becomes an empty string, so toHttps always receives a non-null value.
    */
   public final String secureShowUrl() {
      PodcastUtils podcastUtils = PodcastUtils.INSTANCE;
      String showUrl = this.showUrl;
      if (showUrl == null) {
         showUrl = "";
      }

      return podcastUtils.toHttps(showUrl);
   }

   public final void setCopyright(String copyright) {
      this.copyright = copyright;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setEpisodes(List<PodcastEpisodeInfo> episodes) {
      this.episodes = episodes;
   }

   public final void setFavourite(boolean isFavourite) {
      this.isFavourite = isFavourite;
   }

   public final void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public final void setJsonCategory(String jsonCategory) {
      this.jsonCategory = jsonCategory;
   }

   public final void setLanguage(String language) {
      this.language = language;
   }

   public final void setShowId(String showId) {
      this.showId = showId;
   }

   public final void setShowUrl(String showUrl) {
      this.showUrl = showUrl;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   /**
    * A null episodeId, a null episodes list or an unknown ID all clear the playing flag without
    * setting a new one. An unknown ID gives -1, which the index method rejects after clearing.
    */
   public final void updateCurrentlyPlayingEpisodeById(String episodeId) {
      if (episodeId != null) {
         Integer index = findEpisodeIndexByEpisodeId(episodeId);
         if (index != null) {
            updateCurrentlyPlayingEpisodeByIndex(index.intValue());
            return;
         }
      }

      updateCurrentlyPlayingEpisodeByIndex(null);
   }

   /**
    * Clears the flag on the first episode marked as playing, then marks the episode at index. A
    * null, negative or out-of-range index only clears.
    */
   public final void updateCurrentlyPlayingEpisodeByIndex(Integer index) {
      PodcastEpisodeInfo playing = null;
      List<PodcastEpisodeInfo> episodes = this.episodes;
      if (episodes != null) {
         for (PodcastEpisodeInfo element : episodes) {
            if (element.isPlaying()) {
               playing = element;
               break;
            }
         }
      }

      if (playing != null) {
         playing.setPlaying(false);
      }

      // The negative check drops the -1 that findEpisodeIndexByEpisodeId returns for an unknown
      // ID.
      if (index != null && index >= 0) {
         episodes = this.episodes;
         if (episodes != null) {
            PodcastEpisodeInfo episode = CollectionsKt.getOrNull(episodes, index);
            if (episode != null) {
               episode.setPlaying(true);
            }
         }
      }

   }
}
