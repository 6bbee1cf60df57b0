/*
 * Immutable description of a marker section made of a route string, a label and a nested
 * ColorDesign. Equality, hashing and printing delegate to ColorDesign for the colour, so two
 * sections match only when the route, the label and both colour strings all match.
 */
package ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerSectionDesign {
    private final String route;
    private final String label;
    private final ColorDesign color;

    public MarkerSectionDesign(String route, String label, ColorDesign color) {
        this.route = route;
        this.label = label;
        this.color = color;
    }

    public final ColorDesign getColor() {
        return color;
    }

    public final String getLabel() {
        return label;
    }

    public final String getRoute() {
        return route;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((!(o instanceof MarkerSectionDesign))) return false;
        MarkerSectionDesign other = (MarkerSectionDesign) o;
        if (!Intrinsics.areEqual(this.route, other.route)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        // A null colour equals only another null colour.
        if (!Intrinsics.areEqual(this.color, other.color)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (result * 31) + (this.route != null ? this.route.hashCode() : 0);
        result = (result * 31) + (this.label != null ? this.label.hashCode() : 0);
        // The colour's own hash, or 0 when it is null, is the last term folded in.
        result = (result * 31) + (this.color != null ? this.color.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The nested colour prints through ColorDesign.toString, giving for example
        // color=ColorDesign(background=..., text=...).
        StringBuilder __sb = new StringBuilder(32);
        __sb.append("MarkerSectionDesign").append('(')
                .append("route=" + this.route).append(", ")
                .append("label=" + this.label).append(", ")
                .append("color=" + this.color)
                .append(')');
        return __sb.toString();
    }



}
