/*
 * Holds a month count; relativeTimeBetween creates it only for counts 1 to 12.
 */
package windowutils;

public final class MonthsAgo extends RelativeTime {

    private final long count;

    public MonthsAgo(long count) {
        super(null);
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

}
