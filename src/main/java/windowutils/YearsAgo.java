/*
 * Holds a year count; relativeTimeBetween creates it for counts of 1 or more.
 */
package windowutils;

public final class YearsAgo extends RelativeTime {

    private final long count;

    public YearsAgo(long count) {
        super(null);
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

}
