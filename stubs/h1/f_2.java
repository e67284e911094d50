// Stand-in for BottomSheetDialog (Material): the content sits in a design_bottom_sheet frame.
package h1;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class f_2 extends Dialog {
   public e_2 o;
   public BottomSheetBehavior h;
   public View k;

   public f_2(Context c) {
      super(c);
   }

   public void setContentView(View v) {
      // This is only a bare sheet frame, whereas Material also wraps it in a CoordinatorLayout
      // with a touch-outside view.
      FrameLayout sheet = new FrameLayout(getContext());
      sheet.setId(R.id.design_bottom_sheet);
      sheet.addView(v);
      k = sheet;
      h = BottomSheetBehavior.D(sheet);
      super.setContentView(sheet);
   }
}
