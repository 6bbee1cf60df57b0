/*
 * checkNotNull calls getClass, so a null argument throws NullPointerException; otherwise the
 * argument is returned.
 */
package app.stream;

public abstract class Preconditions {
   public static Object checkNotNull(Object obj) {
      obj.getClass();
      return obj;
   }
}
