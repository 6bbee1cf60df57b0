/*
 * Gives AppConfig a builder whose build() wraps that builder in a new AppConfig.
 */
package com.sylavel.newskit

class AppConfig(builder: Builder) : NKAppConfig(builder) {

    class Builder : NKAppConfig.Builder<AppConfig.Builder>() {

        override fun build(): AppConfig {
            return AppConfig(this)
        }
    }
}
