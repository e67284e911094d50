package app.ui.exif;

import android.os.Bundle;
import android.view.View;

import com.none.tom.rentevik.RenteVikActivity;

import m0.D_2;

/**
 * The binding is set in H and cleared in A, so it is null outside the time the view exists.
 */
public abstract class ViewBindingFragment extends D_2 {
   public I0.a_2 binding;

   public ViewBindingFragment(int contentLayoutId) {
      this.X = contentLayoutId;
   }

   public abstract I0.a_2 createBinding(View view);

   /**
    * Casts the host to RenteVikActivity. Hosting elsewhere fails here.
    */
   public final boolean isWidthAtLeast(int widthClass) {
      return ((RenteVikActivity) this.L()).windowSizeClass.b >= widthClass;
   }

   @Override
   public final void A() {
      this.H = true;
      // Cleared so the binding does not outlive its view.
      this.binding = null;
   }

   @Override
   public void H(View view, Bundle savedInstanceState) {
      this.binding = this.createBinding(view);
   }
}
