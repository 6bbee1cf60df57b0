// Stand-in for Coil's ErrorResult (coil.request.ErrorResult; see coil.request.ImageRequest).
package coil.request;

@SuppressWarnings({"all"})
public final class ErrorResult {
    private final Throwable throwable;

    public ErrorResult(Throwable throwable) { this.throwable = throwable; }

    public Throwable getThrowable() { return throwable; }
}
