package com.sylavel.newskit.extensions

import android.content.Context
import com.sylavel.newskit.NKAppConfig

/**
 * Extension that also contributes ad providers.
 */
interface NewskitAdExtension : NewskitExtension {

    /**
     * Registers ad providers on the given app config builder.
     */
    fun registerAdProviders(context: Context, appConfigBuilder: NKAppConfig.Builder<*>)
}
