/*
 * Binds the included toolbar's app bar and provides the inflation step that every binding shares.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.none.tom.rentevik.R;

public final class ToolbarLayoutBinding implements I0.a_2 {
   public final View root;
   public final AppBarLayout appBar;

   private ToolbarLayoutBinding(View root) {
      this.root = root;
      this.appBar = root.findViewById(R.id.app_bar);
   }

   // Inflates a layout the way every binding's inflate does.
   public static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach) {
      // Inflating with attachToRoot false still lets the parent supply layout params and returns
      // the inflated root rather than the parent. When attach is true, parent must be non-null.
      View view = inflater.inflate(layout, parent, false);
      if (attach) {
         parent.addView(view);
      }
      return view;
   }

   public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return bind(inflate(inflater, R.layout.toolbar_layout, parent, attach));
   }

   public static ToolbarLayoutBinding bind(View view) {
      return new ToolbarLayoutBinding(view);
   }
}
