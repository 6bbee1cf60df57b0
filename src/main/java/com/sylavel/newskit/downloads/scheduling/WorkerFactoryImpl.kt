/*
 * Creates WorkManager workers by handing the class name to the first injected WorkerProvider whose
 * canonicalName matches. Otherwise it builds the worker through its (Context, WorkerParameters)
 * constructor. The provider set is injected from the application's component on the first call.
 */
package com.sylavel.newskit.downloads.scheduling

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.downloads.provider.WorkerProvider

import javax.inject.Inject

open class WorkerFactoryImpl : WorkerFactory() {

    protected var isInjected = false

    @Inject
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>

    @Synchronized
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        // The method is synchronized, so this check-and-inject runs once even when workers start
        // together; the cast requires the application context to implement HasNewsKitComponent.
        if (!isInjected) {
            (appContext as HasNewsKitComponent).newsKitComponent.inject(this)
            isInjected = true
        }
        // Constructs the worker reflectively, as default creation does, when no provider's
        // canonicalName matches the requested worker class name.
        val provider = providers.firstOrNull { it.canonicalName == workerClassName }
            ?: return Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        return provider.provide(appContext, workerParameters)
    }
}
