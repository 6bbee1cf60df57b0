// Stand-in for androidx.core.view's Menu extensions (core-ktx; not served): walking a menu's items.
@file:JvmName("MenuKt")

package androidx.core.view

import android.view.Menu
import android.view.MenuItem

operator fun Menu.iterator(): MutableIterator<MenuItem> = object : MutableIterator<MenuItem> {
    private var index = 0
    override fun hasNext() = index < size()
    override fun next() = getItem(index++) ?: throw IndexOutOfBoundsException()
    override fun remove() = removeItem(getItem(--index).itemId)
}
