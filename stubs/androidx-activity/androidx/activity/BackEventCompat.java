// Stand-in for androidx.activity.BackEventCompat (activity's predictive back event): the gesture's position, its
// progress from 0 to 1 (the member the project reads) and the edge it started from.
package androidx.activity;

public final class BackEventCompat {
    private final float touchX;
    private final float touchY;
    private final float progress;
    private final int swipeEdge;

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public float getProgress() {
        return progress;
    }
}
