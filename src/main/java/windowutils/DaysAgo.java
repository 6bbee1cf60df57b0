/*
 * Holds a day count; relativeTimeBetween creates it only for counts 1 to 29.
 */
package windowutils;

public final class DaysAgo extends RelativeTime {

    private final long count;

    public DaysAgo(long count) {
        super(null);
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

}
