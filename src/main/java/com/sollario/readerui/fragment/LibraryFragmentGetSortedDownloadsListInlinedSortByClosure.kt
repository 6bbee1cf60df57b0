/*
 * Compares two items as ReaderEdition objects by date, oldest first.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.component.`object`.content.ReaderEdition

/**
 * Date ascending comparator
 */
class LibraryFragmentGetSortedDownloadsListInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Null items or dates sort first, and an item that is not a ReaderEdition throws
        // ClassCastException.
        return compareValues((o1 as ReaderEdition?)?.date, (o2 as ReaderEdition?)?.date)
    }
}
