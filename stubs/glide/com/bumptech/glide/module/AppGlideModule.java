// Stand-in for com.bumptech.glide.module.AppGlideModule (Glide): the base of an app's Glide
// module, which Glide reads its options from; the reader SDK's PSGlideModule sets none.
package com.bumptech.glide.module;

public abstract class AppGlideModule {
}
