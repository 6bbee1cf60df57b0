/*
 * Holds one color id with a map from style name to an ARGB int, where "default" is set by the
 * builder and "dark" or keys such as "dark" plus an item state are optional. PSColorBuilder
 * collects the styles and build() hands its map to the new PSColor; getColor(style) returns null
 * for a style that was never set.
 */
package com.sollario.reader_sdk.component.styling;

import androidx.annotation.ColorInt;

import java.util.HashMap;

public class PSColor {

    public static final String DYNAMIC = "dynamic";
    public static final String DEFAULT = "default";
    public static final String DARK = "dark";

    private String id;
    private HashMap<String, Integer> map;

    public static class PSColorBuilder {

        private String id;
        private HashMap<String, Integer> map;

        /**
         * Every builder-made color therefore starts with a "default" entry, which the no-argument
         * getColor reads.
         */
        public PSColorBuilder(String id, @ColorInt int color) {
            this.map = new HashMap();
            this.id = id;
            this.addStyle(DEFAULT, color);
        }

        public PSColorBuilder addDarkStyle(@ColorInt int color) {
            this.addStyle(DARK, color);
            return this;
        }

        public PSColorBuilder addStyle(String style, @ColorInt int color) {
            this.map.put(style, color);
            return this;
        }

        public PSColor build() {
            return new PSColor(this);
        }
    }

    /**
     * The builder's map is kept by reference, not copied, so styles added later through the same
     * builder or through getColors() change this color too.
     */
    public PSColor(PSColorBuilder colorBuilder) {
        this.id = colorBuilder.id;
        map = colorBuilder.map;
    }

    public void addStyle(String style, @ColorInt int color) {
        map.put(style, color);
    }

    public String getId() {
        return id;
    }

    public Integer getColor(String style) {
        return map.get(style);
    }

    public Integer getColor() {
        return this.getColor(DEFAULT);
    }

    public HashMap<String, Integer> getColors() {
        return map;
    }

    public Integer getColorDark() {
        return this.getColor(DARK);
    }
}
