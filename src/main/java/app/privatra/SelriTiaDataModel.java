/*
 * Holds a feed's metadata and its list of entries, and offers views that filter the entries by
 * their pinned and key-event flags. Each filter walks the stored list in order and copies matching
 * entries into a new ArrayList, so callers get a fresh list and these methods never change the
 * stored one. A null entries list yields null from every filter and false from hasKeyEvents, while
 * a list with no matches yields an empty list. Equality and hashing cover both fields.
 */
package app.privatra;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelriTiaDataModel {

    private final SelriTiaMetaData metaData;

    private final List entries;

    /**
     * Bit 1 of mask replaces the metadata argument with null and bit 2 replaces the list; mask 3
     * gives a model with both null, and mask 0 keeps both arguments. The marker is not read.
     */
    public SelriTiaDataModel(SelriTiaMetaData selriTiaMetaData, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selriTiaMetaData, (mask & 2) != 0 ? null : list);
    }

    public final List<SelriTiaEntryModel> getKeyEventEntries() {
        List list = this.entries;
        ArrayList arrayList;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Each element is cast to SelriTiaEntryModel, so an element of another type throws
                // ClassCastException.
                if (((SelriTiaEntryModel) obj).isKeyEvent()) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    public final SelriTiaMetaData getMetaData() {
        return this.metaData;
    }

    /**
     * Complement of getPinnedEntries: for a non-null list the two together split the entries with
     * none lost and order kept.
     */
    public final List<SelriTiaEntryModel> getNonPinnedEntries() {
        List list = this.entries;
        ArrayList arrayList;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!((SelriTiaEntryModel) obj).isPinnedPost()) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    public final List<SelriTiaEntryModel> getPinnedEntries() {
        List list = this.entries;
        ArrayList arrayList;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (((SelriTiaEntryModel) obj).isPinnedPost()) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    public final boolean hasKeyEvents() {
        Collection collection;
        List list = this.entries;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            collection = new ArrayList();
            for (Object obj : iterable) {
                if (((SelriTiaEntryModel) obj).isKeyEvent()) {
                    collection.add(obj);
                }
            }
        } else {
            collection = null;
        }
        // Builds the full filtered copy rather than stopping at the first match; the result is
        // false for a null list or for a list with no key events.
        return !(collection == null || collection.isEmpty());
    }

    @Override
    public int hashCode() {
        SelriTiaMetaData selriTiaMetaData = this.metaData;
        // Combines the two fields on a 31 base, using 0 for a null field; for example, both fields
        // null gives 0*31+0 = 0. It matches equals, which compares the same two fields.
        int hash = (selriTiaMetaData == null ? 0 : selriTiaMetaData.hashCode()) * 31;
        List list = this.entries;
        return hash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SelriTiaDataModel(metaData=" + this.metaData + ", entries=" + this.entries + ")";
    }

    public SelriTiaDataModel(SelriTiaMetaData selriTiaMetaData, List<SelriTiaEntryModel> list) {
        this.metaData = selriTiaMetaData;
        this.entries = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelriTiaDataModel)) {
            return false;
        }
        SelriTiaDataModel selriTiaDataModel = (SelriTiaDataModel) other;
        return Intrinsics.areEqual(this.metaData, selriTiaDataModel.metaData) && Intrinsics.areEqual(this.entries, selriTiaDataModel.entries);
    }
}
