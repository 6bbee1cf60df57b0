// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed callback of a request (onSuccess; a = onFailure).
package ce;

public interface a_2<T, E> {
    void onSuccess(T result);

    void a(E error);
}
