// Stand-in for the renamed com.bumptech.glide.request.RequestOptions (rf.h_2): g = diskCacheStrategy, g0 = priority,
// r0 = skipMemoryCache, f0 = placeholder, n = fallback, m = error. The stand-in's loads keep no cache and show no
// placeholder from options, so the options are only kept.
package rf;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

public class h_2 {
    private cf.a_2 mDiskCacheStrategy;
    private Priority mPriority = Priority.NORMAL;
    private boolean mSkipMemoryCache;
    private Drawable mPlaceholder;
    private Drawable mFallback;
    private Drawable mError;

    public h_2 g(cf.a_2 strategy) {
        mDiskCacheStrategy = strategy;
        return this;
    }

    public h_2 g0(Priority priority) {
        mPriority = priority;
        return this;
    }

    public h_2 r0(boolean skip) {
        mSkipMemoryCache = skip;
        return this;
    }

    public h_2 f0(Drawable placeholder) {
        mPlaceholder = placeholder;
        return this;
    }

    public h_2 n(Drawable fallback) {
        mFallback = fallback;
        return this;
    }

    public h_2 m(Drawable error) {
        mError = error;
        return this;
    }
}
