package com.android.tools.ir.runtime;

/**
 * Stand-in for the Instant Run runtime's patch interface, which is not served. A class's static
 * $change field holds one while a patch is loaded; nothing here installs one, so the classes run
 * their own bodies.
 */
public interface IncrementalChange {
    Object _access$dispatch(String methodDescriptor, Object... args);
}
