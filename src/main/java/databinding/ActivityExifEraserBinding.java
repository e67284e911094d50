/*
 * Binds the activity layout whose root is a FrameLayout and exposes only that root. Inflation goes
 * through the shared ToolbarLayoutBinding helper. The one-argument inflate uses no parent and
 * never attaches the view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.none.tom.rentevik.R;

public final class ActivityExifEraserBinding implements I0.a_2 {
   public final FrameLayout root;

   private ActivityExifEraserBinding(FrameLayout root) {
      this.root = root;
   }

   public static ActivityExifEraserBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityExifEraserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return bind(ToolbarLayoutBinding.inflate(inflater, R.layout.activity_exif_eraser, parent, attach));
   }

   public static ActivityExifEraserBinding bind(View view) {
      // The cast throws if the layout's root is not a FrameLayout.
      return new ActivityExifEraserBinding((FrameLayout) view);
   }
}
