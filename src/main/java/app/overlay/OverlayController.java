package app.overlay;

import app.ui.ViewCallback;

import P.H_2;
import P.P_2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Adds a non-drawing OverlayView to the container and routes the view's inset animation callbacks
 * to OverlayCallbacks.
 */
public final class OverlayController {
   public final OverlayView view;
   public final ArrayList entries;
   public G.c_2 startBounds;
   public G.c_2 endBounds;
   public int backgroundColor;

   public OverlayController(ViewGroup container) {
      this.entries = new ArrayList<>();
      this.startBounds = G.c_2.e;
      this.endBounds = G.c_2.e;
      Drawable background = container.getBackground();
      int color;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable) background).getColor();
      } else {
         color = 0;
      }

      // Computed the same way as in OverlayView, so a later configuration change notifies entries
      // only if the color really changed.
      this.backgroundColor = color;
      this.view = new OverlayView(this, container.getContext(), container);
      this.view.setWillNotDraw(true);
      ViewCallback callback = new ViewCallback(5, this);
      // Touches P_2 so its static state is set up before use.
      WeakHashMap viewMap = P_2.a;
      H_2.k(this.view, callback);
      P_2.m(this.view, new OverlayCallbacks(this));
      // Index 0 puts the view first in drawing order, behind the existing children.
      container.addView(this.view, 0);
   }
}
