/*
 * Binds the image processing layout and its included toolbar. Inflation is shared with the other
 * bindings through ToolbarLayoutBinding.inflate, and the root must contain a toolbar_layout view,
 * or the toolbar binding's own lookup fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.none.tom.rentevik.R;

public final class ImageProcessingBinding implements I0.a_2 {
   public final View root;
   public final ToolbarLayoutBinding toolbarLayout;

   private ImageProcessingBinding(View root) {
      this.root = root;
      this.toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
   }

   public static ImageProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return bind(ToolbarLayoutBinding.inflate(inflater, R.layout.image_processing, parent, attach));
   }

   public static ImageProcessingBinding bind(View view) {
      return new ImageProcessingBinding(view);
   }
}
