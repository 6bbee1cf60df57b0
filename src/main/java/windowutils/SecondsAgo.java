/*
 * Holds a second count; relativeTimeBetween creates it for counts below 60.
 */
package windowutils;

public final class SecondsAgo extends RelativeTime {

    private final long count;

    public SecondsAgo(long count) {
        super(null);
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

}
