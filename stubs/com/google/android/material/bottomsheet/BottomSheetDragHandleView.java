// Stand-in for BottomSheetDragHandleView (Material): toggles its sheet between expanded and collapsed.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.R;

public class BottomSheetDragHandleView extends View {
   public BottomSheetDragHandleView(Context c) {
      super(c);
   }

   public BottomSheetDragHandleView(Context c, AttributeSet a) {
      super(c, a);
   }

   public boolean b() {
      for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
         if (((View) p).getId() == R.id.design_bottom_sheet) {
            BottomSheetBehavior s = BottomSheetBehavior.D((View) p);
            s.L(s.getState() == 3 ? 4 : 3);
            return true;
         }
      }
      return false;
   }
}
