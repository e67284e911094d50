// Stand-in for com.squareup.wire.internal.ImmutableList.
package k2;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Not Serializable, unlike Wire's list.
 */
public final class a_2 extends AbstractList implements RandomAccess {
   private final Object[] a;

   public a_2(List l) { a = l.toArray(); }

   public Object get(int i) { return a[i]; }

   public int size() { return a.length; }
}
