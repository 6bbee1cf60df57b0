package windowutils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RelativeTime {
    private RelativeTime(){}

    // constructor used by the subclasses
    public RelativeTime(DefaultConstructorMarker marker) {
        // The marker argument is ignored; every subclass here passes null for it.
        this();
    }
}
