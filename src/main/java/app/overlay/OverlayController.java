/*
 * Builds a non-drawing OverlayView and inserts it as the first child of a container, caching the
 * container's solid background color for later comparison. That view carries the insets listener
 * and the animation callbacks. The entries list here is shared with OverlayCallbacks and
 * OverlayView, which both walk it.
 */
package app.overlay;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import app.ui.ViewCallback;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayController {
   public final OverlayView view;
   public final ArrayList entries;
   public Insets startBounds;
   public Insets endBounds;
   public int backgroundColor;

   public OverlayController(ViewGroup container) {
      this.entries = new ArrayList<>();
      this.startBounds = Insets.NONE;
      this.endBounds = Insets.NONE;
      Drawable background = container.getBackground();
      int color;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable) background).getColor();
      } else {
         // Any background that is not a ColorDrawable, including none, counts as color 0.
         color = 0;
      }

      this.backgroundColor = color;
      this.view = new OverlayView(this, container.getContext(), container);
      this.view.setWillNotDraw(true);
      ViewCallback callback = new ViewCallback(5, this);
      ViewCompat.setOnApplyWindowInsetsListener(this.view, callback);
      ViewCompat.setWindowInsetsAnimationCallback(this.view, new OverlayCallbacks(this));
      container.addView(this.view, 0);
   }
}
