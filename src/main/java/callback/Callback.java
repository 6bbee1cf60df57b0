package callback;

/**
 * The result of an asynchronous job of the SSAI plugin: a value, or the error that ended it.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onError(Throwable error);
}
