package app.ui.exif;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.none.tom.rentevik.RenteVikActivity;

/**
 * The binding is set in onViewCreated and cleared in onDestroyView, so it is null outside the time
 * the view exists.
 */
public abstract class ViewBindingFragment extends Fragment {
   public I0.a_2 binding;

   public ViewBindingFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public abstract I0.a_2 createBinding(View view);

   /**
    * Casts the host to RenteVikActivity. Hosting elsewhere fails here.
    */
   public final boolean isWidthAtLeast(int widthClass) {
      return ((RenteVikActivity) this.requireActivity()).windowSizeClass.widthClass >= widthClass;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so the binding does not outlive its view.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding = this.createBinding(view);
   }
}
