// Stand-in for Preconditions (Dagger).
package b2;

public final class i {
   public static Object i(Object o) {
      if (o == null) {
         throw new NullPointerException();
      }
      return o;
   }
}
