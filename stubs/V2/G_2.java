// Stand-in for kotlinx.coroutines.Dispatchers.
package V2;

public final class G_2 {
   public static final c3.e_2 a = new c3.e_2();
}
