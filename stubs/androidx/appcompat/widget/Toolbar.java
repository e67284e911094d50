// Stand-in for Toolbar (AppCompat): its menu providers and item-click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
   public final P.s_2 I = new P.s_2();
   public m.X0_2 K;

   public Toolbar(Context c) {
      super(c);
   }

   public Toolbar(Context c, AttributeSet a) {
      super(c, a);
   }
}
