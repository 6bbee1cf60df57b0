/*
 * Checks LocalConfig against the Robolectric application: the notification menu list built from a
 * set of subscribed keys and an on/off flag, and whether a given migrated version still needs a
 * notification migration.
 */
package com.sylavel.handset.notification

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun menuLeavesOutHiddenItemsAndMarksSubscribedKeysOnlyWhileNotificationsAreOn() {
        // With notifications on, "h3o_sport" is the only item with its hide flag set. With them
        // off, no item has it set, even though the same subscribed key is passed in.
        val on = LocalConfig.buildMenuList(context, setOf("h3o_sport"), true)
        assertEquals(listOf("h3o_news", "h3o_politics", "h3o_sport", "h3o_business"), on.map { it.key })
        assertEquals(listOf("h3o_sport"), on.filter { it.hide }.map { it.key })

        val off = LocalConfig.buildMenuList(context, setOf("h3o_sport"), false)
        assertTrue(off.none { it.hide })
    }

    @Test
    fun migrationIsNeededOnlyForItemsUpdatedAfterTheLastMigratedVersion() {
        assertTrue(LocalConfig.notificationNeedsMigration(context, 1))
        assertFalse(LocalConfig.notificationNeedsMigration(context, 2))
    }
}
