/*
 * Gives typed access to the image-details layout: the root ConstraintLayout, the image and both
 * buttons are looked up once, when the binding is made.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.none.tom.rentevik.R;

import databinding.ToolbarLayoutBinding;

public final class ImageDetailsBinding implements I0.a_2 {
   public final ConstraintLayout root;
   public final ShapeableImageView image;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;

   private ImageDetailsBinding(ConstraintLayout root) {
      this.root = root;
      this.image = root.findViewById(R.id.image);
      this.primaryButton = root.findViewById(R.id.primary_button);
      this.secondaryButton = root.findViewById(R.id.secondary_button);
   }

   public static ImageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      // Inflates through ToolbarLayoutBinding.inflate with the image_details layout, then bind
      // looks up the views.
      return bind(ToolbarLayoutBinding.inflate(inflater, R.layout.image_details, parent, attach));
   }

   public static ImageDetailsBinding bind(View view) {
      // The view must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ImageDetailsBinding((ConstraintLayout) view);
   }
}
