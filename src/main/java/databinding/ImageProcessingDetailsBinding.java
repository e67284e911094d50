/*
 * Binds the details layout: the included toolbar and the RecyclerView that the details fragment
 * fills. Both are looked up by id when the binding is created. list is null when the layout has no
 * view with that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.none.tom.rentevik.R;

public final class ImageProcessingDetailsBinding implements I0.a_2 {
   public final View root;
   public final ToolbarLayoutBinding toolbarLayout;
   public final androidx.recyclerview.widget.RecyclerView list;

   private ImageProcessingDetailsBinding(View root) {
      this.root = root;
      this.toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
      this.list = root.findViewById(R.id.list);
   }

   public static ImageProcessingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return bind(ToolbarLayoutBinding.inflate(inflater, R.layout.image_processing_details, parent, attach));
   }

   public static ImageProcessingDetailsBinding bind(View view) {
      return new ImageProcessingDetailsBinding(view);
   }
}
