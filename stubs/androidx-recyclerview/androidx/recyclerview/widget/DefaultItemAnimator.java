// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: the list's default animator (this
// stand-in rebinds items in place, without animation).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
