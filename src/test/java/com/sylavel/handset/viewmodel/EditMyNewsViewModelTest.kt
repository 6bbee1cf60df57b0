package com.sylavel.handset.viewmodel

import android.app.Application
import app.auth.AuthModule
import app.preference.C3poPreferenceRepository
import com.sylavel.handset.utils.AuthConfigs
import org.burnoutcrew.reorderable.ItemPosition
import com.news.c3po.api.model.C3poHost
import com.news.c3po.FacetType
import com.news.c3po.UserFacetInput
import com.sylavel.handset.ui.states.Successful
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The My News edit screen on the device: the order chosen in the reorder sheet is the order that is saved. */
@RunWith(RobolectricTestRunner::class)
class EditMyNewsViewModelTest {

    @Test
    fun appliedOrderIsSavedLocally() {
        val app = RuntimeEnvironment.getApplication() as Application
        val repository = C3poPreferenceRepository(C3poHost("http://localhost/"), app, "example")
        repository.followFacet(UserFacetInput("sport", FacetType.route, "Sport", "example", 0))
        repository.followFacet(UserFacetInput("news", FacetType.route, "News", "example", 1))
        val model = EditMyNewsViewModel(app, repository, AuthModule(AuthConfigs.factory.buildAuthConfig(app), app))

        // Closing the sheet without its save keeps the stored order
        model.moveFollowedItem(ItemPosition(0, "sport"), ItemPosition(1, "news"))
        model.resetOrderDialog()
        model.savePreferences()
        assertEquals(listOf("sport", "news"), repository.getPreference().facets.sortedBy { it.order }.map { it.facetId })

        // The sheet's save applies the move, and saving writes it
        model.moveFollowedItem(ItemPosition(0, "sport"), ItemPosition(1, "news"))
        model.applyOrderChanges()
        model.savePreferences()
        assertEquals(listOf("news", "sport"), repository.getPreference().facets.sortedBy { it.order }.map { it.facetId })
        assertSame(Successful.INSTANCE, model.uiStateFlow.value.preferenceSaveState)
    }
}
