/*
 * Compares two items as ReaderEdition objects by date, newest first.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.component.`object`.content.ReaderEdition

/**
 * Date descending comparator
 */
class LibraryFragmentGetSortedDownloadsListInlinedSortByDescendingClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Swapping the arguments reverses the order, so null items or dates sort last.
        return compareValues((o2 as ReaderEdition?)?.date, (o1 as ReaderEdition?)?.date)
    }
}
