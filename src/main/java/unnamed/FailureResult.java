/*
 * Pulls the exception out of a Kotlin Result value, returning null when the value is not a
 * Result.Failure.
 */
package unnamed;

import kotlin.Result;

import java.io.Serializable;

public abstract class FailureResult implements Serializable {
    public static final Throwable extractException(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
