/*
 * Dagger module that provides a C3poRepo for the current host. HostUtil's current host id picks
 * the endpoint and API key, the product id comes from the short app name, and AuthAPI supplies the
 * id token when the repo is provided.
 */
package com.news.metroreel.di.c3po

import android.app.Application
import android.content.Context

import com.news.c3po.C3poHost
import com.news.c3po.C3poRepo
import com.news.metroreel.R
import com.news.screens.hostconfigutil.HostUtil
import com.sylavel.api.auth.AuthAPI

import dagger.Module
import dagger.Provides
import standin.StandInUrl

@Module
class C3poModule constructor() {

    // Host ids 0-5 use the base domain without an API key; any other host uses the fallback endpoint and key
    private val apiKey = when (HostUtil.instance.currentHostId) {
        0,
        1,
        2,
        3,
        4,
        5 -> null
        else -> "YOUR_API_KEY"
    }

    /**
     * Host ids 0, 4 and 5 fill the base_domain format with "sit", host 1 with "uat", and hosts 2
     * and 3 with an empty string.
     */
    private fun getApiEndpoint(context: Context) = when (HostUtil.instance.currentHostId) {
        0 -> context.getString(R.string.base_domain, "sit")
        1 -> context.getString(R.string.base_domain, "uat")
        2 -> context.getString(R.string.base_domain, "")
        3 -> context.getString(R.string.base_domain, "")
        4 -> context.getString(R.string.base_domain, "sit")
        5 -> context.getString(R.string.base_domain, "sit")
        else -> "https://appsync-api.example/graphql"
    }

    /**
     * For example, a short app name of "Reel" gives "android.reel".
     */
    private fun getProductId(context: Context) =
        "android.${context.getString(R.string.short_app_name).lowercase()}"

    /**
     * The method has no scope, so each injection builds a new repo and reads the id token at that
     * moment. apiKey, however, was fixed when the module was constructed.
     */
    @Provides
    fun getRepo(appContext: Application, authAPI: AuthAPI): C3poRepo = C3poRepo(
        C3poHost(
            StandInUrl.rebase(getApiEndpoint(appContext)),
            apiKey,
            authAPI.idToken,
            getProductId(appContext)
        )
    )
}
