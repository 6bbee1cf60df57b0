/*
 * Holds an hour count; relativeTimeBetween creates it only for counts 1 to 23.
 */
package windowutils;

public final class HoursAgo extends RelativeTime {
    private final long count;

    public HoursAgo(long count) {
        super(null);
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

}
