/*
 * Pairs two optional shopping-list strings, ingredients and recipe, and maps the non-null ones
 * under the same names with their values unchanged.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShopListInfo implements MapConvertible {
	private String ingredients;
	private String recipe;

	public ShopListInfo(String ingredients, String recipe) {
		this.ingredients = ingredients;
		this.recipe = recipe;
	}
	@Override
	public Map toMap() {
		Map map = new HashMap<>();
		// Each key is written only for a non-null value, so the map has zero, one or two entries.
		if(ingredients != null) map.put("ingredients",ingredients);
		if(recipe != null) map.put("recipe",recipe);
		
		return map;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ShopListInfo)) return false;
		ShopListInfo that = (ShopListInfo) other;

		if (!Intrinsics.areEqual(this.ingredients, that.ingredients)) { return false; }
		if (!Intrinsics.areEqual(this.recipe, that.recipe)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// For ingredients "a" and recipe null, the result is 97 * 31 + 0 = 3007. Moving the same
		// value to recipe alone gives 97 instead.
		int result = this.ingredients == null ? 0 : this.ingredients.hashCode();
		result = result * 31 + (this.recipe == null ? 0 : this.recipe.hashCode());
		return result;
	}

	@Override
	public String toString() {
		String ingredients = this.ingredients;
		String recipe = this.recipe;
		return "ShopListInfo(ingredients=" + ingredients + ", recipe=" + recipe + ")";
	}
}
