/*
 * Describes a recipe through seven optional strings and maps the non-null ones under short keys
 * that drop the recipe prefix, such as id, name and source. Values are stored exactly as given,
 * with no lowercasing. equals and hashCode cover all seven fields in declaration order.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeInfo implements MapConvertible {
	private String recipeId;
	private String recipeName;
	private String recipeSource;
	/**
	 * Kept as free text; nothing here parses or checks its format.
	 */
	private String publishedDate;
	private String recipeData;
	private String rebrand;
	private String cookMode;
	
	public RecipeInfo(String recipeId, String recipeName, String recipeSource, String publishedDate, String recipeData,
			String rebrand, String cookMode) {
		super();
		this.recipeId = recipeId;
		this.recipeName = recipeName;
		this.recipeSource = recipeSource;
		this.publishedDate = publishedDate;
		this.recipeData = recipeData;
		this.rebrand = rebrand;
		this.cookMode = cookMode;
	}
	@Override
	public Map toMap() {
		// An instance with every field null produces an empty map.
		Map map = new HashMap<>();
		if(this.recipeId != null) map.put("id",this.recipeId);
		if(this.recipeName != null) map.put("name",this.recipeName);
		if(this.recipeSource != null) map.put("source",this.recipeSource);
		if(this.publishedDate != null) map.put("publishedDate",this.publishedDate);
		// recipeData is written under data, and cookMode goes under the all-lowercase key cookmode
		// two lines down. Consumers read these spellings, not the field names.
		if(this.recipeData != null) map.put("data",this.recipeData);
		if(this.rebrand != null) map.put("rebrand",this.rebrand);
		if(this.cookMode != null) map.put("cookmode",this.cookMode);
		
		return map;
	}
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RecipeInfo)) return false;
		RecipeInfo that = (RecipeInfo) other;
		
		if (!Intrinsics.areEqual(this.recipeId, that.recipeId)) { return false; }
		if (!Intrinsics.areEqual(this.recipeName, that.recipeName)) { return false; }
		if (!Intrinsics.areEqual(this.recipeSource, that.recipeSource)) { return false; }
		if (!Intrinsics.areEqual(this.publishedDate, that.publishedDate)) { return false; }
		if (!Intrinsics.areEqual(this.recipeData, that.recipeData)) { return false; }
		if (!Intrinsics.areEqual(this.rebrand, that.rebrand)) { return false; }
		if (!Intrinsics.areEqual(this.cookMode, that.cookMode)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from the first field without a multiply and folds each later field in as result *
		// 31 + hash. With only cookMode set to "a", the result is 97. The same value in recipeId
		// alone gives 97 * 31^6, which wraps to 188511137.
		int result = this.recipeId == null ? 0 : this.recipeId.hashCode();
		result = result * 31 + (this.recipeName == null ? 0 : this.recipeName.hashCode());
		result = result * 31 + (this.recipeSource == null ? 0 : this.recipeSource.hashCode());
		result = result * 31 + (this.publishedDate == null ? 0 : this.publishedDate.hashCode());
		result = result * 31 + (this.recipeData == null ? 0 : this.recipeData.hashCode());
		result = result * 31 + (this.rebrand == null ? 0 : this.rebrand.hashCode());
		result = result * 31 + (this.cookMode == null ? 0 : this.cookMode.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		String recipeId = this.recipeId;
		String recipeName = this.recipeName;
		String recipeSource = this.recipeSource;
		String publishedDate = this.publishedDate;
		String recipeData = this.recipeData;
		String rebrand = this.rebrand;
		String cookMode = this.cookMode;
		// The text labels use id, name and source like the map keys, while recipeData keeps its
		// field name.
		return "RecipeInfo(id=" + recipeId + ", name=" + recipeName + ", source=" + recipeSource + ", publishedDate=" + publishedDate + ", recipeData=" + recipeData + ", rebrand=" + rebrand + ", cookMode=" + cookMode + ")";
	}
	
}
