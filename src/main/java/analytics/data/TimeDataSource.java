/*
 * A data source that passes the fixed name "TimeData" to its parent constructor.
 */
package analytics.data;

public final class TimeDataSource extends DataSource {
    public TimeDataSource() {
        super("TimeData");
    }
}
