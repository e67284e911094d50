// Stand-in for an unidentified Material callback.
package u1;

public interface b_2 {
   void d();
}
