/*
 * Throws an IllegalArgumentException with no message on every call.
 */
package documentfile;

public abstract class IllegalArgumentThrower {

  public static void throwIllegalArgument(Object r){
    throw new IllegalArgumentException();
  }

}
