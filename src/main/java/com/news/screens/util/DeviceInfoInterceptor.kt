/*
 * Adds headers describing the app and device to each request that passes through this OkHttp
 * interceptor: version, identifier, device type, OS level, model, brand and screen size. A copy is
 * built with newBuilder and then passed down the chain.
 */
package com.news.screens.util

import android.app.Application
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DeviceInfoInterceptor(private val app: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header the request already carries is sent
        // twice.
        val request =
            chain.request()
                .newBuilder()
                .addHeader("App-Version", 1.toString())
                .addHeader("App-Identifier", "com.news.screens")
                .addHeader("Device-Type", DeviceUtils.getDeviceType(app).toString())
                .addHeader("OS-Version", Build.VERSION.SDK_INT.toString())
                .addHeader("OS-Name", "Android")
                .addHeader("Device-Name", Build.MODEL)
                .addHeader("Device-Brand", Build.MANUFACTURER)
                .addHeader("Screen-Width", Util.getScreenWidth(app).toString())
                .addHeader("Screen-Height", Util.getScreenHeight(app).toString())
                .build()

        return chain.proceed(request)
    }

}
