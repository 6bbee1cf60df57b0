/*
 * Sorts SelriTiaEntryModel items by descending timestamp, newest first. Reversing compareValues
 * places entries with null timestamps last.
 */
package app.selritia.mapper;

import java.util.Comparator;

import app.privatra.SelriTiaEntryModel;

import kotlin.comparisons.ComparisonsKt;

public final class LatestFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SelriTiaEntryModel) obj2).getTimestamp(), ((SelriTiaEntryModel) obj).getTimestamp());
    }
}
