/*
 * Holds one episode's fourteen fields, set once by the constructor and read through getters only.
 * Optional values use boxed Boolean, Long and Integer, so a missing value stays null instead of
 * becoming false or zero. equals, hashCode and toString all cover the same fourteen fields in
 * declaration order, so equal episodes hash alike and print alike.
 */
package app.podcast2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Episode {
   private String channelId;
   private String episodeId;
   private String streamUrl;
   private String imageUrl;
   private String title;
   private String subtitle;
   private String description;
   private Date publishDate;
   /**
    * Boxed so that an unknown explicit flag is null, distinct from false.
    */
   private Boolean isExplicit;
   /**
    * Boxed like downloadStatus and the two times below, so each may be null when no value is
    * known.
    */
   private Long duration;
   private Integer downloadStatus;
   private Long downloadedTime;
   private Long lastPlayedPosition;
   private String episodeType;

   /**
    * Stores every argument as given without checks or copies; the Date is kept by reference, so
    * later changes to the caller's Date object show through this episode.
    */
   public Episode(String channelId, String episodeId, String streamUrl, String imageUrl, String title, String subtitle, String description, Date publishDate, Boolean isExplicit, Long duration, Integer downloadStatus, Long downloadedTime, Long lastPlayedPosition, String episodeType) {
      this.channelId = channelId;
      this.episodeId = episodeId;
      this.streamUrl = streamUrl;
      this.imageUrl = imageUrl;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.publishDate = publishDate;
      this.isExplicit = isExplicit;
      this.duration = duration;
      this.downloadStatus = downloadStatus;
      this.downloadedTime = downloadedTime;
      this.lastPlayedPosition = lastPlayedPosition;
      this.episodeType = episodeType;
   }

   public final String getChannelId() {
      return this.channelId;
   }

   public final String getEpisodeId() {
      return this.episodeId;
   }

   public final String getStreamUrl() {
      return this.streamUrl;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getDescription() {
      return this.description;
   }

   public final Date getPublishDate() {
      return this.publishDate;
   }

   /**
    * Returns the boxed flag, which may be null; unboxing it directly into a boolean would throw
    * NullPointerException in that case.
    */
   public final Boolean isExplicit() {
      return this.isExplicit;
   }

   public final Long getDuration() {
      return this.duration;
   }

   public final Integer getDownloadStatus() {
      return this.downloadStatus;
   }

   public final Long getDownloadedTime() {
      return this.downloadedTime;
   }

   public final Long getLastPlayedPosition() {
      return this.lastPlayedPosition;
   }

   public final String getEpisodeType() {
      return this.episodeType;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Episode)) {
         return false;
      } else {
         Episode that = (Episode)other;
         if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeId, that.episodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamUrl, that.streamUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publishDate, that.publishDate)) {
            // Dates match when Date.equals finds the same millisecond instant.
            return false;
         } else if (!Intrinsics.areEqual(this.isExplicit, that.isExplicit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.downloadStatus, that.downloadStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.downloadedTime, that.downloadedTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastPlayedPosition, that.lastPlayedPosition)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.episodeType, that.episodeType);
         }
      }
   }

   @Override
   public String toString() {
      String channelId = this.channelId;
      String episodeId = this.episodeId;
      String streamUrl = this.streamUrl;
      String imageUrl = this.imageUrl;
      String title = this.title;
      String subtitle = this.subtitle;
      String description = this.description;
      Date publishDate = this.publishDate;
      Boolean isExplicit = this.isExplicit;
      Long duration = this.duration;
      Integer downloadStatus = this.downloadStatus;
      Long downloadedTime = this.downloadedTime;
      Long lastPlayedPosition = this.lastPlayedPosition;
      String episodeType = this.episodeType;
      return "Episode(channelId=" + channelId + ", episodeId=" + episodeId + ", streamUrl=" + streamUrl + ", imageUrl=" + imageUrl + ", title=" + title + ", subtitle=" + subtitle + ", description=" + description + ", publishDate=" + publishDate + ", isExplicit=" + isExplicit + ", duration=" + duration + ", downloadStatus=" + downloadStatus + ", downloadedTime=" + downloadedTime + ", lastPlayedPosition=" + lastPlayedPosition + ", episodeType=" + episodeType + ")";
   }

   @Override
   public int hashCode() {
      // Polynomial hash in base 31 over the fields in declaration order, with null fields counting
      // as 0; channelId and episodeId are hashed without a null check. For channelId a (97),
      // episodeId b (98) and no streamUrl this line gives ((97*31+98)*31+0)*31 = 2983905; int
      // arithmetic wraps on overflow as more fields fold in.
      int result = ((this.channelId.hashCode() * 31 + this.episodeId.hashCode()) * 31 + (this.streamUrl == null ? 0 : this.streamUrl.hashCode())) * 31;
      String text = this.imageUrl;
      // Each step adds one field then multiplies by 31, so a field's weight depends on its
      // position; reordering these lines changes every hash value.
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.title;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.subtitle;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.description;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Date date = this.publishDate;
      // Holds the episodeType contribution; as the last field it is added without a final
      // multiplication by 31.
      int last = 0;
      result = (result + (date == null ? 0 : date.hashCode())) * 31;
      Boolean flag = this.isExplicit;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      Long number = this.duration;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      Integer status = this.downloadStatus;
      result = (result + (status == null ? 0 : status.hashCode())) * 31;
      number = this.downloadedTime;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.lastPlayedPosition;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      text = this.episodeType;
      if (text != null) {
         last = text.hashCode();
      }

      return result + last;
   }
}
