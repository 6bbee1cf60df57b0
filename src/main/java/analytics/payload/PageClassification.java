/*
 * Gives a page's category and subcategory as a map of up to two keys, leaving out null ones.
 * WebPageExtension nests it under pageClassification after passing it through
 * AppStatusKt.emptyToNull.
 */
package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * Category and subcategory of a page. Absent parts are left out of the map.
 */
public final class PageClassification implements MapConvertible {
    private final String category;
    private final String subCategory;

    public PageClassification(String category, String subCategory) {
        this.category = category;
        this.subCategory = subCategory;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.category != null) {
            map.put("category", this.category);
        }
        if (this.subCategory != null) {
            map.put("subCategory", this.subCategory);
        }
        return map;
    }
}
