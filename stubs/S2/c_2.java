// Stand-in for kotlin.reflect.KProperty.
package S2;

public class c_2 {
   public final String a;
   public c_2(String a) { this.a = a; }
}
