// Stand-in for kotlin.jvm.functions.Function1.
package L2;

public interface l_2 {
   Object j(Object o);
}
