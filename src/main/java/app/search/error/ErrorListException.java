/*
 * A Throwable that carries a list of errors, which is checked for null when constructed; no
 * message or cause is set.
 */
package app.search.error;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListException extends Throwable {
    private final List errors;

    public ErrorListException(List errors) {
        super();
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
    }
}
