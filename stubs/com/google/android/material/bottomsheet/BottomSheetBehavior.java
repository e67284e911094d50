// Stand-in for BottomSheetBehavior (Material): one per sheet view, kept in a view tag.
package com.google.android.material.bottomsheet;

import android.view.View;

import com.google.android.material.R;

import java.util.ArrayList;

public class BottomSheetBehavior {
   public final ArrayList a0 = new ArrayList();
   private int s = 4;

   public static BottomSheetBehavior D(View v) {
      Object b = v.getTag(R.id.design_bottom_sheet);
      // Any view gets a behavior made on demand and kept in its tag, whereas Material reads it
      // from the view's CoordinatorLayout layout params and throws when there is none.
      if (b == null) {
         v.setTag(R.id.design_bottom_sheet, b = new BottomSheetBehavior());
      }
      return (BottomSheetBehavior) b;
   }

   public void L(int state) {
      s = state;
   }

   public int getState() {
      return s;
   }
}
