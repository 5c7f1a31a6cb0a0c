package com.android.tools.ir.runtime;

/**
 * Stand-in for the Instant Run runtime's exception, which is not served: thrown when a patched
 * call names a method or constructor that the class does not know.
 */
public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
