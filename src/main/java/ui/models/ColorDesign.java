/*
 * Immutable pair of background and text colour strings with value equality, so two designs holding
 * the same strings are interchangeable. MarkerSectionDesign nests one and relies on these methods
 * for its own equality, hash and text.
 */
package ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDesign {

    private final String background;
    private final String text;

    public ColorDesign(String background, String text) {
        this.background = background;
        this.text = text;
    }

    public final String getBackground() {
        return background;
    }
    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((!(o instanceof ColorDesign))) return false;
        ColorDesign other = (ColorDesign) o;
        if (!Intrinsics.areEqual(this.background, other.background)) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With background null and text "a", the hash is 0*31 + 97 = 97; with both fields null it
        // is 0.
        result = (result * 31) + (this.background != null ? this.background.hashCode() : 0);
        result = (result * 31) + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // When both fields are unset, this prints ColorDesign(background=null, text=null).
        StringBuilder __sb = new StringBuilder(32);
        __sb.append("ColorDesign")
                .append('(')
                .append("background=" + this.background).append(", ")
                .append("text=" + this.text)
                .append(')');
        return __sb.toString();
    }



}
