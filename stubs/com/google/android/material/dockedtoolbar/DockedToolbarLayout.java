// Stand-in for DockedToolbarLayout (Material): pads itself by the insets of the edge it is docked at.
package com.google.android.material.dockedtoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.details.TypedDelegate;

public class DockedToolbarLayout extends FrameLayout {
   public Boolean c, d;

   public DockedToolbarLayout(Context c) {
      this(c, null);
   }

   public DockedToolbarLayout(Context ctx, AttributeSet a) {
      super(ctx, a);
      TypedDelegate l = new TypedDelegate(0, this);
      int s = getPaddingStart(), t = getPaddingTop(), e = getPaddingEnd(), b = getPaddingBottom();
      ViewCompat.setOnApplyWindowInsetsListener(this, (v, i) -> l.d(v, i, new u1.t_2(s, t, e, b)));
   }

   public static boolean a(DockedToolbarLayout t, ViewGroup.LayoutParams p, int gravity) {
      return p instanceof FrameLayout.LayoutParams
            && (((FrameLayout.LayoutParams) p).gravity & Gravity.VERTICAL_GRAVITY_MASK) == gravity;
   }
}
