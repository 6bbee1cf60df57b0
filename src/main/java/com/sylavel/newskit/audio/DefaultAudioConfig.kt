/*
 * Concrete audio config with no extra settings; its builder only closes the self-typed builder
 * chain.
 */
package com.sylavel.newskit.audio

class DefaultAudioConfig(builder: Builder) : AudioConfig(builder) {

    class Builder : AudioConfig.Builder<Builder>() {
        override fun build() = DefaultAudioConfig(this)
    }
}
