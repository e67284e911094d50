// Stand-in for LazyClassKeyMap (Dagger): class keys looked up by Class.getName().
package w2;

import java.util.Map;

/**
 * Looks up class keys by name but offers only containsKey, whereas Dagger's LazyClassKeyMap
 * implements Map.
 */
public final class b_2 {
   public final Map a;

   public b_2(Map a) {
      this.a = a;
   }

   public boolean containsKey(Class cls) {
      return a.containsKey(cls.getName());
   }
}
