// Stand-in for kotlin.jvm.internal.ClassReference.
package M2;

public final class e_2 implements S2.b_2 {
   private final Class c;
   public e_2(Class c) { this.c = c; }
   public Class a() { return c; }
}
