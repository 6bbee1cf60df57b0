// Stand-in for the renamed com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
// (kf.h_2): m = withCrossFade().
package kf;

public final class h_2 {
    private h_2() {
    }

    public static h_2 m() {
        return new h_2();
    }
}
