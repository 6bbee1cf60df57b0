/*
 * A data source that passes the fixed name "Trace" to its parent constructor.
 */
package analytics.data;

public final class TraceSource extends DataSource {

    public TraceSource() {
        super("Trace");
    }
}
