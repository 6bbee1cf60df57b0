/*
 * Gathers up to fifteen section objects and one text value describing a page event, and flattens
 * them into one nested map for the analytics payload. For each non-null section, toMap calls
 * AppStatusKt.emptyToNull and stores the returned map under that section's key. A section whose
 * call returns null leaves no trace in the map. pageTimeParting is the only plain value and is
 * copied as is. equals, hashCode and toString walk all sixteen fields, so adding a field means
 * touching each of them plus the constructor and toMap.
 */
package analytics.payload;

import app.analytics.AppStatusKt;
import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PageAnalytics implements MapConvertible {
	private CustomInfo customInfo;
	private EventDetails eventDetails;
	/**
	 * Typed as TypeInfo but written to the map under the key breachInfo.
	 */
	private TypeInfo breachInfo;
	private RecipeInfo recipeInfo;
	/**
	 * preferenceInfo, feedbackInfo, articleInfo and collectionInfo are final and so fixed once the
	 * constructor runs; the other fields carry no such guarantee.
	 */
	private final PreferenceInfo preferenceInfo;
	private ShopListInfo shopListInfo;
	private GalleryInfo galleryInfo;
	private final FeedbackInfo feedbackInfo;
	private final ArticleInfo articleInfo;
	private final CollectionInfo collectionInfo;
	private Settings2 settings;
	private SocialMediaInfo socialMediaInfo;
	private SaveInfo saveInfo;
	private WidgetInfo widgetInfo;
	private PageInteraction pageInteraction;
	private String pageTimeParting;

	/**
	 * Every argument may be null; a null section is skipped in toMap and counts as 0 in hashCode.
	 */
	public PageAnalytics(CustomInfo customInfo, EventDetails eventDetails, TypeInfo breachInfo, RecipeInfo recipeInfo,
			PreferenceInfo preferenceInfo, ShopListInfo shopListInfo, GalleryInfo galleryInfo, FeedbackInfo feedbackInfo,
			ArticleInfo articleInfo, CollectionInfo collectionInfo, Settings2 settings, SocialMediaInfo socialMediaInfo,
			SaveInfo saveInfo, WidgetInfo widgetInfo, PageInteraction pageInteraction, String pageTimeParting) {
		super();
		this.customInfo = customInfo;
		this.eventDetails = eventDetails;
		this.breachInfo = breachInfo;
		this.recipeInfo = recipeInfo;
		this.preferenceInfo = preferenceInfo;
		this.shopListInfo = shopListInfo;
		this.galleryInfo = galleryInfo;
		this.feedbackInfo = feedbackInfo;
		this.articleInfo = articleInfo;
		this.collectionInfo = collectionInfo;
		this.settings = settings;
		this.socialMediaInfo = socialMediaInfo;
		this.saveInfo = saveInfo;
		this.widgetInfo = widgetInfo;
		this.pageInteraction = pageInteraction;
		this.pageTimeParting = pageTimeParting;
	}
	@Override
	public Map toMap() {
		// A HashMap keeps no insertion order, so the order of the blocks below does not affect the
		// output. With every field null, or every section converting to null, the result is empty.
		Map map = new HashMap<>();
		// Declared ahead of the if so the nested null check can test the converted value; the same
		// pattern repeats for each section below.
		Map customInfoMap;
		if(customInfo != null) {
			// The call receives the section object itself, so its behaviour decides both whether
			// the key appears and what map is nested under it.
			customInfoMap = AppStatusKt.emptyToNull(customInfo);
			// A null here drops the key entirely instead of storing null, keeping absent sections
			// out of the payload.
			if(customInfoMap != null) 
				map.put("customInfo",customInfoMap);
		}
		Map breachInfoMap;
		if(breachInfo != null) {
			breachInfoMap = AppStatusKt.emptyToNull(breachInfo);
			if(breachInfoMap != null) 
				map.put("breachInfo",breachInfoMap);
		}
		Map eventDetailsMap;
		if(eventDetails != null) {
			eventDetailsMap = AppStatusKt.emptyToNull(eventDetails);
			if(eventDetailsMap != null) 
				map.put("eventDetails",eventDetailsMap);
		}
		Map preferenceInfoMap;
		if(preferenceInfo != null) {
			preferenceInfoMap = AppStatusKt.emptyToNull(preferenceInfo);
			if(preferenceInfoMap != null) 
				map.put("preferenceInfo",preferenceInfoMap);
		}
		Map recipeInfoMap;
		if(recipeInfo != null) {
			recipeInfoMap = AppStatusKt.emptyToNull(recipeInfo);
			if(recipeInfoMap != null) 
				map.put("recipeInfo",recipeInfoMap);
		}
		Map shopListInfoMap;
		if(shopListInfo != null) {
			shopListInfoMap = AppStatusKt.emptyToNull(shopListInfo);
			// The key is spelled shoplistInfo, with a lowercase l, unlike the field name;
			// consumers of the map see this spelling.
			if(shopListInfoMap != null) 
				map.put("shoplistInfo",shopListInfoMap);
		}
		Map galleryInfoMap;
		if(galleryInfo != null) {
			galleryInfoMap = AppStatusKt.emptyToNull(galleryInfo);
			if(galleryInfoMap != null) 
				map.put("galleryInfo",galleryInfoMap);
		}
		Map feedbackInfoMap;
		if(feedbackInfo != null) {
			feedbackInfoMap = AppStatusKt.emptyToNull(feedbackInfo);
			if(feedbackInfoMap != null) 
				map.put("feedbackInfo",feedbackInfoMap);
		}
		Map articleInfoMap;
		if(articleInfo != null) {
			articleInfoMap = AppStatusKt.emptyToNull(articleInfo);
			if(articleInfoMap != null) 
				map.put("articleInfo",articleInfoMap);
		}
		Map collectionInfoMap;
		if(collectionInfo != null) {
			collectionInfoMap = AppStatusKt.emptyToNull(collectionInfo);
			if(collectionInfoMap != null) 
				map.put("collectionInfo",collectionInfoMap);
		}
		Map settingsMap;
		if(settings != null) {
			settingsMap = AppStatusKt.emptyToNull(settings);
			if(settingsMap != null) 
				map.put("settings",settingsMap);
		}
		Map socialMediaInfoMap;
		if(socialMediaInfo != null) {
			socialMediaInfoMap = AppStatusKt.emptyToNull(socialMediaInfo);
			if(socialMediaInfoMap != null) 
				map.put("socialMediaInfo",socialMediaInfoMap);
		}
		Map saveInfoMap;
		if(saveInfo != null) {
			saveInfoMap = AppStatusKt.emptyToNull(saveInfo);
			if(saveInfoMap != null) 
				map.put("saveInfo",saveInfoMap);
		}
		Map widgetInfoMap;
		if(widgetInfo != null) {
			widgetInfoMap = AppStatusKt.emptyToNull(widgetInfo);
			if(widgetInfoMap != null) 
				map.put("widgetInfo",widgetInfoMap);
		}
		Map pageInteractionMap;
		if(pageInteraction != null) {
			pageInteractionMap = AppStatusKt.emptyToNull(pageInteraction);
			if(pageInteractionMap != null) 
				map.put("pageInteraction",pageInteractionMap);
		}
		// Unlike the sections, this text is neither converted nor lowercased, and an empty string
		// is still stored since only null is checked.
		if(this.pageTimeParting != null) map.put("pageTimeParting",this.pageTimeParting);
		
		return map;
	}
	@Override
	public boolean equals(Object other) {
		// Identity shortcut first, then a type check that also rejects null, since instanceof is
		// false for null.
		if (this == other) return true;
		if (!(other instanceof PageAnalytics)) return false;
		PageAnalytics that = (PageAnalytics) other;
		
		// Sections are compared by their own equals through the null-safe Intrinsics.areEqual, so
		// equality here depends on each section class defining equals over its fields.
		if (!Intrinsics.areEqual(this.customInfo, that.customInfo)) { return false; }
		if (!Intrinsics.areEqual(this.eventDetails, that.eventDetails)) { return false; }
		if (!Intrinsics.areEqual(this.breachInfo, that.breachInfo)) { return false; }
		if (!Intrinsics.areEqual(this.recipeInfo, that.recipeInfo)) { return false; }
		if (!Intrinsics.areEqual(this.preferenceInfo, that.preferenceInfo)) { return false; }
		if (!Intrinsics.areEqual(this.shopListInfo, that.shopListInfo)) { return false; }
		if (!Intrinsics.areEqual(this.galleryInfo, that.galleryInfo)) { return false; }
		if (!Intrinsics.areEqual(this.feedbackInfo, that.feedbackInfo)) { return false; }
		if (!Intrinsics.areEqual(this.articleInfo, that.articleInfo)) { return false; }
		if (!Intrinsics.areEqual(this.collectionInfo, that.collectionInfo)) { return false; }
		if (!Intrinsics.areEqual(this.settings, that.settings)) { return false; }
		if (!Intrinsics.areEqual(this.socialMediaInfo, that.socialMediaInfo)) { return false; }
		if (!Intrinsics.areEqual(this.saveInfo, that.saveInfo)) { return false; }
		if (!Intrinsics.areEqual(this.widgetInfo, that.widgetInfo)) { return false; }
		if (!Intrinsics.areEqual(this.pageInteraction, that.pageInteraction)) { return false; }
		if (!Intrinsics.areEqual(this.pageTimeParting, that.pageTimeParting)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same 31-multiplier chain as the section classes: each field's hash (0 when
		// null) is added, then the running total is multiplied by 31, except after the last field.
		// With only pageTimeParting set to "a", the result is "a".hashCode(), 97.
		int result = (this.customInfo == null ? 0 : this.customInfo.hashCode()) * 31;
		result = (result + (this.eventDetails == null ? 0 : this.eventDetails.hashCode())) * 31;
		result = (result + (this.breachInfo == null ? 0 : this.breachInfo.hashCode())) * 31;
		result = (result + (this.recipeInfo == null ? 0 : this.recipeInfo.hashCode())) * 31;
		result = (result + (this.preferenceInfo == null ? 0 : this.preferenceInfo.hashCode())) * 31;
		result = (result + (this.shopListInfo == null ? 0 : this.shopListInfo.hashCode())) * 31;
		result = (result + (this.galleryInfo == null ? 0 : this.galleryInfo.hashCode())) * 31;
		result = (result + (this.feedbackInfo == null ? 0 : this.feedbackInfo.hashCode())) * 31;
		result = (result + (this.articleInfo == null ? 0 : this.articleInfo.hashCode())) * 31;
		result = (result + (this.collectionInfo == null ? 0 : this.collectionInfo.hashCode())) * 31;
		result = (result + (this.settings == null ? 0 : this.settings.hashCode())) * 31;
		result = (result + (this.socialMediaInfo == null ? 0 : this.socialMediaInfo.hashCode())) * 31;
		result = (result + (this.saveInfo == null ? 0 : this.saveInfo.hashCode())) * 31;
		result = (result + (this.widgetInfo == null ? 0 : this.widgetInfo.hashCode())) * 31;
		result = (result + (this.pageInteraction == null ? 0 : this.pageInteraction.hashCode())) * 31;
		result = result + (this.pageTimeParting == null ? 0 : this.pageTimeParting.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Each section renders through its own toString, so the text nests the sections'
		// descriptions, and null sections print as null.
		CustomInfo customInfo = this.customInfo;
		EventDetails eventDetails = this.eventDetails;
		TypeInfo breachInfo = this.breachInfo;
		RecipeInfo recipeInfo = this.recipeInfo;
		PreferenceInfo preferenceInfo = this.preferenceInfo;
		ShopListInfo shopListInfo = this.shopListInfo;
		GalleryInfo galleryInfo = this.galleryInfo;
		FeedbackInfo feedbackInfo = this.feedbackInfo;
		ArticleInfo articleInfo = this.articleInfo;
		CollectionInfo collectionInfo = this.collectionInfo;
		Settings2 settings = this.settings;
		SocialMediaInfo socialMediaInfo = this.socialMediaInfo;
		SaveInfo saveInfo = this.saveInfo;
		WidgetInfo widgetInfo = this.widgetInfo;
		PageInteraction pageInteraction = this.pageInteraction;
		String pageTimeParting = this.pageTimeParting;
		return "SylaVelAu(customInfo=" + customInfo + ", eventDetails=" + eventDetails + ", breachInfo=" + breachInfo + ", recipeInfo=" + recipeInfo + ", preferenceInfo=" + preferenceInfo + ", shopListInfo=" + shopListInfo + ", galleryInfo=" + galleryInfo + ", feedbackInfo=" + feedbackInfo + ", articleInfo=" + articleInfo + ", collectionInfo=" + collectionInfo + ", settings=" + settings + ", socialMediaInfo=" + socialMediaInfo + ", saveInfo=" + saveInfo + ", widgetInfo=" + widgetInfo + ", pageInteraction=" + pageInteraction + ", pageTimeParting=" + pageTimeParting + ")";
	}
}
