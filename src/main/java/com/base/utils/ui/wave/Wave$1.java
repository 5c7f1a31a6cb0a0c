/*
 * Lets the IncrementalChange runtime reach this class's inherited Object methods by name, and
 * gives it a constructor that accepts a name-tagged argument array. access$super hashes the given
 * name, calls the matching private super$ bridge, then boxes the result or returns null for void
 * calls. Any failure, checked or not, leaves through rethrow$ unchanged.
 */
package com.base.utils.ui.wave;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class Wave$1 {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 3522265872734807167L;

	/**
	 * Accepts only the one signature hash tested below, and a match runs no further code; args[1]
	 * must be a String, or the cast throws ClassCastException.
	 */
	Wave$1(Object[] args, InstantReloadException exception) {
		String name = (String) args[1];
		if (name.hashCode() != -1968665286) {
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
					name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/wave/Wave$1"));
		}
	}

	// Dispatches a hot-swapped call to the matching Object super method by its hash code
	public static Object access$super(Wave$1 target, String name, Object... args) {
		try {
			switch (name.hashCode()) {
				case -2128160755:
					return target.super$toString();
				case -1554832987:
					target.super$finalize();
					return null;
				case -1021472056:
					// args[0] may be any boxed Number; longValue() turns it into the timeout in
					// milliseconds.
					target.super$wait(((Number) args[0]).longValue());
					return null;
				case 201261558:
					return target.super$getClass();
				case 1403628309: {
					int hashCode = target.super$hashCode();
					return new Integer(hashCode);
				}
				case 1814730534: {
					boolean equals = target.super$equals(args[0]);
					return new Boolean(equals);
				}
				case 2025021518:
					return target.super$clone();
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/wave/Wave$1"));
			}
		} catch (Throwable undeclared$) {
			// The outer throw is never reached, because rethrow$ always throws; it only tells the
			// compiler that this path ends. The InstantReloadException from the default case is
			// also caught here and leaves unchanged.
			throw rethrow$(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
