/*
 * Routes the IncrementalChange runtime's super calls for this class to Object's own toString,
 * finalize, wait, getClass, hashCode, equals and clone. It also provides a constructor that checks
 * a signature name. Each private super$ method exists only so that the static access$super can
 * reach the inherited version from outside an instance method.
 */
package com.base.utils.ui.wave;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class WaveView$1 {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = -5681207312556428375L;

  /**
   * The name in args[1] must hash to the single accepted value or InstantReloadException is
   * thrown; a match leaves the object with no state set.
   */
  WaveView$1(Object[] args, InstantReloadException exception) {
    String name = (String) args[1];
    if (name.hashCode() != -1968665286) {
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
          name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/wave/WaveView$1"));
    }
  }

  // Dispatches a hot-swapped call to the matching Object super method by its hash code
  public static Object access$super(WaveView$1 target, String name, Object... args) {
    try {
      switch (name.hashCode()) {
        case -2128160755:
          return target.super$toString();
        case -1554832987:
          target.super$finalize();
          // finalize and wait return void, so these branches report null to the caller.
          return null;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          return null;
        case 201261558:
          return target.super$getClass();
        case 1403628309: {
          int hashCode = target.super$hashCode();
          // The primitive result is boxed, because access$super must return an Object; the equals
          // branch below does the same.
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
              name, Integer.valueOf(name.hashCode()), "com/base/utils/ui/wave/WaveView$1"));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Each call site infers T as RuntimeException, so the unchecked cast lets checked exceptions
   * such as InterruptedException or CloneNotSupportedException be thrown without being declared or
   * wrapped.
   */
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
