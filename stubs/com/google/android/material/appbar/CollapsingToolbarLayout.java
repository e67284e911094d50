// Stand-in for CollapsingToolbarLayout (Material): keeps the last insets while fitting system windows.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
   public WindowInsetsCompat G;

   public CollapsingToolbarLayout(Context c) {
      this(c, null);
   }

   public CollapsingToolbarLayout(Context c, AttributeSet a) {
      super(c, a);
      ViewCompat.setOnApplyWindowInsetsListener(this, new app.details.TypedDelegate(5, this));
   }
}
