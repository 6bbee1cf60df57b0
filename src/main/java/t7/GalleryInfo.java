package t7;

/*
 * Request info of a network fetch: the exception it failed with (null on success), the HTTP
 * response code and the error body the server sent.
 */
public class GalleryInfo implements HtmlFormatter {

    private final Exception exception;
    private final int responseCode;
    private final String errorBody;

    public GalleryInfo(Exception exception, int responseCode, String errorBody) {
        this.exception = exception;
        this.responseCode = responseCode;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return "NetworkRequestInfo{" +
                "mException=" + exception +
                ", mResponseCode=" + responseCode +
                ", mErrorBody='" + errorBody + '\'' +
                '}';
    }
}
