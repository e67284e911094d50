// Stand-in for CollapsingToolbarLayout (Material): keeps the last insets while fitting system windows.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import P.w0_2;

public class CollapsingToolbarLayout extends FrameLayout {
   public w0_2 G;

   public CollapsingToolbarLayout(Context c) {
      this(c, null);
   }

   public CollapsingToolbarLayout(Context c, AttributeSet a) {
      super(c, a);
      P.H_2.k(this, new app.details.TypedDelegate(5, this));
   }
}
