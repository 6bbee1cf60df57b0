package com.sollario.reader_sdk.component.images.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Subclass of AppGlideModule with no members of its own, so all behaviour comes from the parent type.
 */
public class PSGlideModule extends AppGlideModule {
}
