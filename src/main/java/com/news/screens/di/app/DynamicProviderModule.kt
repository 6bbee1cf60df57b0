package com.news.screens.di.app

/**
 * Holds a provider that is set at runtime for dependency injection.
 *
 * @param T
 * @constructor Create empty Dynamic provider module
 */
abstract class DynamicProviderModule<T> {

    /**
     * The object being dynamically provided.
     */
    private var provider: T? = null

    /**
     * Set the dynamic provider of type [T]
     *
     * @param provider
     */
    fun setDynamicProvider(provider: T) {
        // A later call replaces the earlier provider; passing null makes the getter throw again.
        this.provider = provider
    }

    /**
     * Get the dynamic provider or throw a null pointer exception
     *
     * @return [T]
     * @throws NullPointerException
     */
    protected fun getDynamicProviderOrThrow(): T = provider ?: throw kotlin.NullPointerException("uninitialized provider")
}
