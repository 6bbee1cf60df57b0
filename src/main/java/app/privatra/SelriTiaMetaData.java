/*
 * Pairs an optional last-update time with a required theme; the constructor throws on a null
 * theme, so hashCode can call theme.hashCode without a null check.
 */
package app.privatra;

import kotlin.jvm.internal.Intrinsics;

public final class SelriTiaMetaData {

    private final Long lastUpdate;

    private final SelriTiaTheme theme;

    public SelriTiaMetaData(Long lastUpdate, SelriTiaTheme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.lastUpdate = lastUpdate;
        this.theme = theme;
    }

    @Override
    public int hashCode() {
        Long lastUpdate = this.lastUpdate;
        return ((lastUpdate == null ? 0 : lastUpdate.hashCode()) * 31) + this.theme.hashCode();
    }

    @Override
    public String toString() {
        return "SelriTiaMetaData(lastUpdate=" + this.lastUpdate + ", theme=" + this.theme + ")";
    }

    public final SelriTiaTheme getTheme() {
        return this.theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelriTiaMetaData)) {
            return false;
        }
        SelriTiaMetaData selriTiaMetaData = (SelriTiaMetaData) other;
        // SelriTiaTheme defines no equals, so themes compare by identity; the shown themes are
        // singletons, so two metadata objects with the same theme kind and lastUpdate are equal.
        return Intrinsics.areEqual(this.lastUpdate, selriTiaMetaData.lastUpdate) && Intrinsics.areEqual(this.theme, selriTiaMetaData.theme);
    }
}
