// Stand-in for kotlin.jvm.internal.Reflection.
package M2;

public final class q_2 {
   public static e_2 a(Class c) { return new e_2(c); }
}
