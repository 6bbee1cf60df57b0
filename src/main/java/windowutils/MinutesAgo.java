/*
 * Holds a minute count; relativeTimeBetween creates it only for counts 1 to 59.
 */
package windowutils;

public final class MinutesAgo extends RelativeTime {

    private final long count;

    public MinutesAgo(long count) {
        super(null);
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

}
