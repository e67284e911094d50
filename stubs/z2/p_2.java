// Stand-in for kotlin.collections.EmptyList.
package z2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class p_2 extends AbstractList implements RandomAccess {
   public static final p_2 c = new p_2();
   public Object get(int i) { throw new IndexOutOfBoundsException(); }
   public int size() { return 0; }
}
