/*
 * Maps TheaterFragmentParams.Simple to a SimpleTheaterViewModel. The injected app config, app
 * repository, theater repository and request params builder are bundled into one
 * TheaterViewModel.Injected holder, which is passed to the view model together with the params.
 * paramType names the params this entry handles, and viewModelType names the class it builds.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import kotlin.reflect.KClass

open class SimpleTheaterViewModelEntry(
    val appConfig: SKAppConfig,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : TheaterViewModelEntry {

    override val paramType: KClass<out TheaterFragmentParams.Simple>
        get() = TheaterFragmentParams.Simple::class

    override val viewModelType: KClass<out SimpleTheaterViewModel>
        get() = SimpleTheaterViewModel::class

    /**
     * A new Injected holder is built on every call, and params of any other type make the cast
     * throw ClassCastException.
     */
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel =
        SimpleTheaterViewModel(
            TheaterViewModel.Injected(
                appConfig,
                appRepository,
                theaterRepository,
                requestParamsBuilder
            ),
            params as TheaterFragmentParams.Simple
        )

}
