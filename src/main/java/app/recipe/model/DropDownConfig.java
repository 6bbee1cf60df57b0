/*
 * Holds a pair of strings, a display text and a value, and compares, hashes and prints by both.
 * Either string may be null, and only the constructor assigns them.
 */
package app.recipe.model;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownConfig {

    private String dropDownText;

    private String value;

    public DropDownConfig(String dropDownText, String value) {
        this.dropDownText = dropDownText;
        this.value = value;
    }

    public final String getDropDownText() {
        return this.dropDownText;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Two configs are equal only when both strings match under Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls String.equals. The labelled block is left by break
     * only when both match; any mismatch falls through to return false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DropDownConfig)) {
            return false;
        } else {
            fieldsMatch:
            {
                DropDownConfig that = (DropDownConfig) other;
                if (Intrinsics.areEqual(this.dropDownText, that.dropDownText)) {
                    if (Intrinsics.areEqual(this.value, that.value)) {
                        break fieldsMatch;
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * A null string counts as 0, so text null and value "a" give 0 * 31 + 97 = 97. The field order
     * here must stay the same as in equals.
     */
    @Override
    public int hashCode() {
        String str = this.dropDownText;
        int valueHash = 0;
        int textHash;
        if (str == null) {
            textHash = 0;
        } else {
            textHash = str.hashCode();
        }

        str = this.value;
        if (str != null) {
            valueHash = str.hashCode();
        }

        return textHash * 31 + valueHash;
    }

    @Override
    public String toString() {
        String dropDownText = this.dropDownText;
        String value = this.value;
        return "DropDownConfig(dropDownText=" + dropDownText + ", value=" + value + ")";
    }
}
