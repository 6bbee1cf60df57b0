package app.selritia.theme;

/**
 * Corner radius (a Dp float) of the live blog's rounded views. Written from its callers: the
 * live-blog fragment holds it and provides it to the screen, its injector sets it.
 */
public final class SelriTiaViewCornerRadius {
    private final float viewCornerRadius;

    public SelriTiaViewCornerRadius(float viewCornerRadius) {
        this.viewCornerRadius = viewCornerRadius;
    }

    public final float getViewCornerRadius() {
        return this.viewCornerRadius;
    }
}
