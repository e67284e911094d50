// Stand-in for AppBarLayout (Material): keeps the last insets while fitting system windows.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
   public WindowInsetsCompat i_2;
   public Drawable z;

   public AppBarLayout(Context c) {
      this(c, null);
   }

   public AppBarLayout(Context c, AttributeSet a) {
      super(c, a);
      setOrientation(VERTICAL);
      ViewCompat.setOnApplyWindowInsetsListener(this, new app.details.TypedDelegate(4, this));
   }

   public int getTopInset() {
      return i_2 != null ? i_2.getInsets(7).top : 0;
   }
}
