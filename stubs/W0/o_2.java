// Stand-in for MapBuilder (Dagger).
package W0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
   public final Map a = new LinkedHashMap();

   /**
    * The size is ignored here; Dagger's MapBuilder uses it to presize its LinkedHashMap.
    */
   public o_2(int size) {
   }
}
