// Renamed name of org.joda.time.base.BaseDateTime as the app uses it (g = getMillis): wraps the joda instant.
package i40;

import org.joda.time.DateTime;

public class c_2 {
    protected final DateTime dateTime;

    public c_2(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public long g() {
        return dateTime.getMillis();
    }

    public DateTime toDateTime() {
        return dateTime;
    }
}
