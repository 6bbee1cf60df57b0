package com.news.screens.transformer

open class VideoUriTransformer : UriTransformer(
    "local://",
    "file:///android_asset/videos/"
)
