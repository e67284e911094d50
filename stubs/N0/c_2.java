// Stand-in for EventListener (Coil): no-op hooks a = fetchStart, b = decodeStart.
package N0;

public interface c_2 {
   c_2 NONE = new c_2() {};

   default void a(W0.j_2 request) {
   }

   default void b(W0.j_2 request) {
   }
}
