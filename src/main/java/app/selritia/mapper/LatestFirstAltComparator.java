/*
 * Orders SelriTiaEntryModel items newest first by comparing timestamps in reverse. Entries with a
 * null timestamp sort after all others.
 */
package app.selritia.mapper;

import java.util.Comparator;

import app.privatra.SelriTiaEntryModel;

import kotlin.comparisons.ComparisonsKt;

public final class LatestFirstAltComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SelriTiaEntryModel) obj2).getTimestamp(), ((SelriTiaEntryModel) obj).getTimestamp());
    }
}
