// Stand-in for androidx.recyclerview.widget.PagerSnapHelper: snaps one item at a time.
package androidx.recyclerview.widget;

public class PagerSnapHelper extends SnapHelper {
}
