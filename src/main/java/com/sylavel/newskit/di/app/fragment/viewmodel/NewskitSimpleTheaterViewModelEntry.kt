package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple

import kotlin.reflect.KClass

/**
 * Returns an instance of [NewskitSimpleTheaterViewModel] and the [viewModelType] to
 * [NewskitTheaterFragmentSimple]
 *
 * @param appConfig delegated as-is to instance of [TheaterViewModel]
 * @param appRepository delegated as-is to instance of [TheaterViewModel]
 * @param theaterRepository delegated as-is to instance of [TheaterViewModel]
 * @param requestParamsBuilder delegated as-is to instance of [TheaterViewModel]
 *
 */
open class NewskitSimpleTheaterViewModelEntry(
    appConfig: NKAppConfig,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    requestParamsBuilder: RequestParamsBuilder
) : SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder) {

    /**
     * The param type is the fragment class itself, so the fragment instance serves as the params
     * object passed to createViewModel.
     */
    override val paramType: KClass<out NewskitTheaterFragmentSimple> get() =
        NewskitTheaterFragmentSimple::class

    /**
     * Must stay in step with the class built by createViewModel below.
     */
    override val viewModelType: KClass<out NewskitSimpleTheaterViewModel> get() =
        NewskitSimpleTheaterViewModel::class

    /**
     * The constructor arguments are read back from the superclass properties, and the cast fails
     * unless params is a NewskitTheaterFragmentSimple.
     */
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel =
        NewskitSimpleTheaterViewModel(
            TheaterViewModel.Injected(
                appConfig,
                appRepository,
                theaterRepository,
                requestParamsBuilder
            ),
            params as NewskitTheaterFragmentSimple
        )

}
