// Stand-in for kotlin.jvm.functions.Function2.
package L2;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
