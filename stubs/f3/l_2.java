// Stand-in for Headers (okhttp): name/value pairs in a flat array.
package f3;

public final class l_2 {
   public final String[] a;

   public l_2(String[] namesAndValues) {
      a = namesAndValues;
   }
}
