// Stand-in for kotlin.reflect.KClass (yields the Java class).
package S2;

public interface b_2 {
   Class a();
}
