// Stand-in for an R8 outline: reads the element, then builds the exception to throw.
package A0;

import java.util.List;

public final class k_2 {
   public static NullPointerException d(List list, int i) {
      list.get(i);
      return new NullPointerException();
   }
}
