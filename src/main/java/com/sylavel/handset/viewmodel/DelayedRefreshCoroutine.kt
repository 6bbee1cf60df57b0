/*
 * Passes the sports type and series of a successful load, plus both delays, on to
 * scheduleScoreRefresh.
 */
package com.sylavel.handset.viewmodel

import sports.result.LoadResult

suspend fun IndexViewModel.delayedRefreshCoroutine(
    result: LoadResult.SuccessResult,
    fixtureDelay: Int,
    resultsDelay: Int
) =
    this.scheduleScoreRefresh(result.sportsType, result.series, fixtureDelay, resultsDelay)
