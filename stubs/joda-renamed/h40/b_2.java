// Renamed name of org.joda.time.DateTime (r = now, g = getMillis): wraps the joda DateTime.
package h40;

import org.joda.time.DateTime;

public class b_2 extends i40.c_2 {
    public b_2(DateTime dateTime) {
        super(dateTime);
    }

    public static b_2 r() {
        return new b_2(DateTime.now());
    }
}
