// Stand-in for androidx.recyclerview.widget.LinearSnapHelper: snaps the item nearest the start.
package androidx.recyclerview.widget;

public class LinearSnapHelper extends SnapHelper {
}
