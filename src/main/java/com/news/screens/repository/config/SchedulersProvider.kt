package com.news.screens.repository.config

import io.reactivex.Scheduler

/**
 * Where background work runs: loads the user waits for on the high priority scheduler, the rest on
 * the low priority one.
 */
interface SchedulersProvider {

    fun highPriorityScheduler(): Scheduler

    fun lowPriorityScheduler(): Scheduler
}
