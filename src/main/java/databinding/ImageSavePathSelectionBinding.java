/*
 * Binds the save path layout, whose root view is itself the Button. bind casts the view, so a
 * layout with a root of another type fails there. The save path fragment shows this view inside a
 * dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.none.tom.rentevik.R;

public final class ImageSavePathSelectionBinding implements I0.a_2 {
   public final Button root;

   private ImageSavePathSelectionBinding(Button root) {
      this.root = root;
   }

   public static ImageSavePathSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return bind(ToolbarLayoutBinding.inflate(inflater, R.layout.image_save_path_selection, parent, attach));
   }

   public static ImageSavePathSelectionBinding bind(View view) {
      return new ImageSavePathSelectionBinding((Button) view);
   }
}
