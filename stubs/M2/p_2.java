// Stand-in for kotlin.jvm.internal.Ref.ObjectRef.
package M2;

public final class p_2 {
   public Object a;
}
