/*
 * Fluent option set built on h_2: every override calls the superclass method and casts its result
 * back to GlideOptions, so a chain such as new GlideOptions().centerCrop().override(100, 100)
 * stays typed as GlideOptions. The static xxxOf factories each create a new instance and apply one
 * setting, so two calls never return the same object. Six no-argument presets instead build their
 * instance once, run it through autoClone, store it in a static field and hand that object to
 * later callers. Each cast succeeds only when the superclass call returns a GlideOptions;
 * otherwise it throws ClassCastException.
 */
package com.sollario.reader_sdk.component.images.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.h_2;

import ib.b_2;
import ib.e_2;
import ib.g_2;
import ib.l_2;

import kb.a_2;

/**
 * The {@link com.bumptech.glide.request.a_2} subclass for integration libraries in Glide's
 * generated API.
 *
 * @see GlideRequests
 */
public final class GlideOptions extends h_2 {
    /**
     * Lazily filled caches for the six shared presets; each stays null until its factory method
     * first runs and is never reset in this class.
     */
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions centerCropTransform2;
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions noTransformation4;
    private static GlideOptions noAnimation5;

    /**
     * Public no-argument constructor that every static factory uses as its starting point.
     */
    public GlideOptions() { super();
    }

    /**
     * Each xxxOf factory returns a fresh object, so changing the result does not affect another
     * caller's options.
     */
    public static GlideOptions decodeTypeOf(Class<?> clazz) {
        return (new GlideOptions()).decode(clazz);
    }

    public static GlideOptions diskCacheStrategyOf(a_2 strategy) {
        return (new GlideOptions()).diskCacheStrategy(strategy);
    }

    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return (new GlideOptions()).skipMemoryCache(skipMemoryCache);
    }

    /**
     * Width and height go to override unchanged; no range or sign check happens in this class.
     */
    public static GlideOptions overrideOf(int width, int height) {
        return (new GlideOptions()).override(width, height);
    }

    /**
     * Single-size form delegates to override(int), leaving how one value maps to both dimensions
     * to the superclass.
     */
    public static GlideOptions overrideOf(int size) {
        return (new GlideOptions()).override(size);
    }

    public static GlideOptions signatureOf(e_2 signature) {
        return (new GlideOptions()).signature(signature);
    }

    public static GlideOptions priorityOf(com.bumptech.glide.h_2 priority) {
        return (new GlideOptions()).priority(priority);
    }

    public static GlideOptions placeholderOf(Drawable drawable) {
        return (new GlideOptions()).placeholder(drawable);
    }

    public static GlideOptions placeholderOf(int resourceId) {
        return (new GlideOptions()).placeholder(resourceId);
    }

    public static GlideOptions errorOf(Drawable drawable) {
        return (new GlideOptions()).error(drawable);
    }

    public static GlideOptions errorOf(int resourceId) {
        return (new GlideOptions()).error(resourceId);
    }

    /**
     * Timeout and, below, quality values are passed through as given; this class applies no
     * bounds.
     */
    public static GlideOptions timeoutOf(int timeout) {
        return (new GlideOptions()).timeout(timeout);
    }

    public static GlideOptions encodeQualityOf(int quality) {
        return (new GlideOptions()).encodeQuality(quality);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return (new GlideOptions()).encodeFormat(format);
    }

    public static GlideOptions frameOf(long value) {
        return (new GlideOptions()).frame(value);
    }

    public static GlideOptions downsampleOf(n_2 strategy) {
        return (new GlideOptions()).downsample(strategy);
    }

    /**
     * The first call builds the preset with dontTransform followed by autoClone and keeps it;
     * later calls skip the build and return that same object, so all callers share one instance.
     */
    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            noTransformation4 = (new GlideOptions()).dontTransform().autoClone();
        }

        return noTransformation4;
    }

    /**
     * bitmapTransform differs from the other factories only in name; it calls transform on a fresh
     * instance.
     */
    public static GlideOptions bitmapTransform(l_2 transformation) {
        return (new GlideOptions()).transform(transformation);
    }

    public static GlideOptions formatOf(b_2 format) {
        return (new GlideOptions()).format(format);
    }

    /**
     * The generic value travels with the g_2 key into set; T is not checked against the key here.
     */
    public static <T> GlideOptions option(g_2 option, T value) {
        return (new GlideOptions()).set(option, value);
    }

    /**
     * Same build-once pattern as noTransformation, here for dontAnimate.
     */
    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            noAnimation5 = (new GlideOptions()).dontAnimate().autoClone();
        }

        return noAnimation5;
    }

    /**
     * The four transform presets below use the same pattern, each caching the result of one
     * transform call in its own field.
     */
    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = (new GlideOptions()).fitCenter().autoClone();
        }

        return fitCenterTransform0;
    }

    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            centerCropTransform2 = (new GlideOptions()).centerCrop().autoClone();
        }

        return centerCropTransform2;
    }

    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = (new GlideOptions()).centerInside().autoClone();
        }

        return centerInsideTransform1;
    }

    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            circleCropTransform3 = (new GlideOptions()).circleCrop().autoClone();
        }

        return circleCropTransform3;
    }

    /**
     * Narrows clone's return type so copies keep GlideOptions methods without a cast at the call
     * site.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * The overrides from here down only narrow the return type; the work and any state change
     * happen in the superclass call.
     */
    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideOptions diskCacheStrategy(a_2 strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions priority(com.bumptech.glide.h_2 priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public GlideOptions fallback(int fallbackResourceId) {
        return (GlideOptions) super.fallback(fallbackResourceId);
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions signature(e_2 signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public <Y> GlideOptions set(g_2 option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideOptions downsample(n_2 strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions timeout(int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideOptions frame(long value) {
        return (GlideOptions) super.frame(value);
    }

    @Override
    public GlideOptions format(b_2 format) {
        return (GlideOptions) super.format(format);
    }

    /**
     * Each optional transform and its required counterpart forward to separate superclass methods;
     * this class does not relate them.
     */
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(l_2... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * Varargs form forwards the whole array in one call, so the transformations reach the
     * superclass in the order given.
     */
    @Override
    @SafeVarargs
    public final GlideOptions transform(l_2... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    public GlideOptions transform(l_2 transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * Class-scoped form forwards resourceClass with the transformation; Y only ties the Class
     * parameter's type and is not used otherwise.
     */
    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, l_2 transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * optionalTransform overloads mirror transform but call the superclass's optional variants.
     */
    @Override
    public GlideOptions optionalTransform(l_2 transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> resourceClass, l_2 transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * lock and autoClone return the superclass result cast back; the presets above call autoClone
     * before caching.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * Takes the broader a_2 type so options of any a_2 subclass can be merged into this one; the
     * result is cast back to GlideOptions.
     */
    @Override
    public GlideOptions apply(com.bumptech.glide.request.a_2 other) {
        return (GlideOptions) super.apply(other);
    }
}
