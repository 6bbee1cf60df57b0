/*
 * Records a request's type label and its exception for a CountdownFragment's info list. Its only
 * behaviour is toString, which shows both fields; the throwable is null when the request
 * succeeded.
 */
package t7;

/*
 * Simple request info that records only type and exception
 */

public class SimpleRequestInfo implements HtmlFormatter {

    private final String type;
    private final Throwable throwable;

    public SimpleRequestInfo(String requestType, Throwable throwable) {
        this.type = requestType;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "SimpleRequestInfo{" +
                "mRequestType='" + type + '\'' +
                ", mThrowable=" + throwable +
                '}';
    }
}
