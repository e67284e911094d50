// Stand-in for ActionMenuView (AppCompat): its item-click and menu callbacks.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
   public m.n_2 C;
   public l.j_2 x;

   public ActionMenuView(Context c) {
      super(c);
   }

   public ActionMenuView(Context c, AttributeSet a) {
      super(c, a);
   }
}
