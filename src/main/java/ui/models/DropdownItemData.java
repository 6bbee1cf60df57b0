/*
 * Immutable label and value pair for one dropdown entry, compared, hashed and printed by both
 * strings.
 */
package ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemData {
    private final String label;
    private final String value;


    /**
     * The label is the first constructor argument and the value the second; swapping them yields
     * an item that is not equal to the original.
     */
    public DropdownItemData(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }
    public final String getValue() {
        return value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((!(o instanceof DropdownItemData))) return false;
        DropdownItemData other = (DropdownItemData) o;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Because the label is folded in first, items ("a","b") and ("b","a") hash differently:
        // 97*31+98 = 3105 versus 98*31+97 = 3135.
        result = (result * 31) + (this.label != null ? this.label.hashCode() : 0);
        result = (result * 31) + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder __sb = new StringBuilder(32);
        __sb.append("DropdownItemData").append('(')
                .append("label=" + this.label).append(", ")
                .append("value=" + this.value)
                .append(')');
        return __sb.toString();
    }



}
