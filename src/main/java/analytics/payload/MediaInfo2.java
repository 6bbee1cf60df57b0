/*
 * Holds a dozen optional media-playback attributes and turns them into a flat map of only the
 * non-null ones, lowercasing most text values on the way out. The constructor stores each argument
 * as given, so the fields keep their original case, and toMap is where that normalization happens.
 * equals and hashCode cover all twelve fields in the same order, and toString prints them raw. As
 * a result, two instances that differ only in letter case are unequal even though their maps
 * match.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MediaInfo2 implements MapConvertible {
	/**
	 * Boxed types let each field be null, which toMap reads as not set, leaving the key out
	 * instead of writing a null value.
	 */
	private Boolean autoPlay;
	private Long playlistIndex;
	private String captionStatus;
	private String accessType;
	private String keywords;
	private String releaseVersion;
	private String friendlyName;
	private String name;
	private String originator;
	private String playerName;
	private Long currentPosition;
	private Boolean isDownloaded;
	
	/**
	 * Any argument may be null, and none is validated or transformed here.
	 */
	public MediaInfo2(Boolean autoPlay, Long playlistIndex, String captionStatus, String accessType, String keywords,
			String releaseVersion, String friendlyName, String name, String originator, String playerName,
			Long currentPosition, Boolean isDownloaded) {
		super();
		this.autoPlay = autoPlay;
		this.playlistIndex = playlistIndex;
		this.captionStatus = captionStatus;
		this.accessType = accessType;
		this.keywords = keywords;
		this.releaseVersion = releaseVersion;
		this.friendlyName = friendlyName;
		this.name = name;
		this.originator = originator;
		this.playerName = playerName;
		this.currentPosition = currentPosition;
		this.isDownloaded = isDownloaded;
	}
	@Override
	public Map toMap() {
		// Starts empty, so an instance with every field null yields an empty map.
		Map map = new HashMap<>();
		if(autoPlay != null) 
			map.put("autoPlay",autoPlay.booleanValue());
		if(playlistIndex != null) 
			map.put("playlistIndex",playlistIndex.longValue());
		// captionStatus and accessType go in with their case unchanged, unlike the text fields
		// below.
		if(captionStatus != null) 
			map.put("captionStatus",captionStatus);
		if(accessType != null) 
			map.put("accessType",accessType);
		// Locale.ROOT keeps lowercasing independent of the device language, so "Live" always
		// becomes "live" instead of a locale-specific form such as a dotless i under a Turkish
		// locale.
		if(keywords != null) 
			map.put("keywords",keywords.toLowerCase(Locale.ROOT));
		if(releaseVersion != null) 
			map.put("releaseVersion",releaseVersion.toLowerCase(Locale.ROOT));
		if(friendlyName != null) 
			map.put("friendlyName",friendlyName.toLowerCase(Locale.ROOT));
		if(name != null) 
			map.put("name",name.toLowerCase(Locale.ROOT));
		if(originator != null) 
			map.put("originator",originator.toLowerCase(Locale.ROOT));
		if(playerName != null) 
			map.put("playerName",playerName.toLowerCase(Locale.ROOT));
		// Stored as a long value; its unit is whatever the constructing code supplies.
		if(currentPosition != null) 
			map.put("currentPosition",currentPosition.longValue());
		if(isDownloaded != null) 
			map.put("isDownloaded",isDownloaded.booleanValue());
		
		return map;
	}
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MediaInfo2)) return false;
		MediaInfo2 that = (MediaInfo2) other;

		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
		// comparison is null-safe and case-sensitive for the strings.
		if (!Intrinsics.areEqual(this.autoPlay, that.autoPlay)) { return false; }
		if (!Intrinsics.areEqual(this.playlistIndex, that.playlistIndex)) { return false; }
		if (!Intrinsics.areEqual(this.captionStatus, that.captionStatus)) { return false; }
		if (!Intrinsics.areEqual(this.accessType, that.accessType)) { return false; }
		if (!Intrinsics.areEqual(this.keywords, that.keywords)) { return false; }
		if (!Intrinsics.areEqual(this.releaseVersion, that.releaseVersion)) { return false; }
		if (!Intrinsics.areEqual(this.friendlyName, that.friendlyName)) { return false; }
		if (!Intrinsics.areEqual(this.name, that.name)) { return false; }
		if (!Intrinsics.areEqual(this.originator, that.originator)) { return false; }
		if (!Intrinsics.areEqual(this.playerName, that.playerName)) { return false; }
		if (!Intrinsics.areEqual(this.currentPosition, that.currentPosition)) { return false; }
		if (!Intrinsics.areEqual(this.isDownloaded, that.isDownloaded)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
	  
		// Each step adds a field's hash (0 for null) and multiplies by 31, and the last field is
		// added unmultiplied. For example, with only isDownloaded set to TRUE, the result is
		// Boolean.TRUE.hashCode(), 1231. Overflow on longer chains simply wraps the int.
		int i = (this.autoPlay == null ? 0 : this.autoPlay.hashCode()) * 31;
		i = (i + (this.playlistIndex == null ? 0 : this.playlistIndex.hashCode())) * 31;
		i = (i + (this.captionStatus == null ? 0 : this.captionStatus.hashCode())) * 31;
		i = (i + (this.accessType == null ? 0 : this.accessType.hashCode())) * 31;
		i = (i + (this.keywords == null ? 0 : this.keywords.hashCode())) * 31;
		i = (i + (this.releaseVersion == null ? 0 : this.releaseVersion.hashCode())) * 31;
		i = (i + (this.friendlyName == null ? 0 : this.friendlyName.hashCode())) * 31;
		i = (i + (this.name == null ? 0 : this.name.hashCode())) * 31;
		i = (i + (this.originator == null ? 0 : this.originator.hashCode())) * 31;
		i = (i + (this.playerName == null ? 0 : this.playerName.hashCode())) * 31;
		i = (i + (this.currentPosition == null ? 0 : this.currentPosition.hashCode())) * 31;
		i = i + (this.isDownloaded == null ? 0 : this.isDownloaded.hashCode());
		return i;
	}
	@Override
	public String toString() {
		Boolean autoPlay = this.autoPlay;
		Long playlistIndex = this.playlistIndex;
		String captionStatus = this.captionStatus;
		String accessType = this.accessType;
		String keywords = this.keywords;
		String releaseVersion = this.releaseVersion;
		String friendlyName = this.friendlyName;
		String name = this.name;
		String originator = this.originator;
		String playerName = this.playerName;
		Long currentPosition = this.currentPosition;
		Boolean isDownloaded = this.isDownloaded;
		// Prints the stored values before any lowercasing, with null fields shown as the text
		// null.
		return "NewCorpAuMedia(autoPlay=" + autoPlay + ", playlistIndex=" + playlistIndex + ", captionStatus=" + captionStatus + ", accessType=" + accessType + ", keywords=" + keywords + ", releaseVersion=" + releaseVersion + ", friendlyName=" + friendlyName + ", name=" + name + ", originator=" + originator + ", playerName=" + playerName + ", currentPosition=" + currentPosition + ", isDownloaded=" + isDownloaded + ")";
	}
}
