// Stand-in for ImageRequest.Listener (Coil): f = onError, k = onSuccess.
package W0;

public interface i {
   void f();

   void k();
}
