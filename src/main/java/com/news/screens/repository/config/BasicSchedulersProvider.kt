package com.news.screens.repository.config

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * High priority work on RxJava's io threads; low priority work on one thread of minimum priority.
 */
open class BasicSchedulersProvider : SchedulersProvider {

    private val lowPriority: Scheduler by lazy {
        Schedulers.from(Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "sk-low-priority").apply {
                priority = Thread.MIN_PRIORITY
                isDaemon = true
            }
        })
    }

    override fun highPriorityScheduler(): Scheduler = Schedulers.io()

    override fun lowPriorityScheduler(): Scheduler = lowPriority
}
