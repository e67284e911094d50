// Stand-in for WindowInsetsAnimationCompat.Callback (androidx.core); maps the real calls to d/e/f/g.
package P;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class V_2 extends WindowInsetsAnimationCompat.Callback {
   // One wrapper per running animation, so callers can key maps by it.
   private final WeakHashMap<WindowInsetsAnimationCompat, d0_2> w = new WeakHashMap<>();

   public V_2(int dispatchMode) {
      super(dispatchMode);
   }

   public abstract void d(d0_2 animation);

   public abstract void e(d0_2 animation);

   public abstract w0_2 f(w0_2 insets, List running);

   public abstract A0.e_2 g(d0_2 animation, A0.e_2 bounds);

   private d0_2 w(WindowInsetsAnimationCompat a) {
      return w.computeIfAbsent(a, d0_2::new);
   }

   public void onPrepare(WindowInsetsAnimationCompat a) {
      e(w(a));
   }

   public BoundsCompat onStart(WindowInsetsAnimationCompat a, BoundsCompat b) {
      A0.e_2 r = g(w(a), new A0.e_2(0, new G.c_2(b.getUpperBound()), new G.c_2(b.getLowerBound())));
      return new BoundsCompat(((G.c_2) r.e).r(), ((G.c_2) r.d_3).r());
   }

   public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
      ArrayList<d0_2> list = new ArrayList<>();
      for (WindowInsetsAnimationCompat a : running) {
         list.add(w(a));
      }
      return f(new w0_2(insets), list).r;
   }

   public void onEnd(WindowInsetsAnimationCompat a) {
      d(w(a));
      w.remove(a);
   }
}
