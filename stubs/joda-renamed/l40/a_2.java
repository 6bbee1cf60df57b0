// Renamed name of org.joda.time.format.DateTimeFormat (b = forPattern) and its formatter (d = parseDateTime).
package l40;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class a_2 {
    private final DateTimeFormatter formatter;

    private a_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static a_2 b(String pattern) {
        return new a_2(DateTimeFormat.forPattern(pattern));
    }

    public h40.b_2 d(String text) {
        return new h40.b_2(formatter.parseDateTime(text));
    }
}
