/*
 * A view that never draws and only watches configuration changes for its OverlayController. After
 * each change it re-reads the container's background color. Only when that color differs from the
 * cached one does it store the new value and walk the controller's entries.
 */
package app.overlay;

import A0.k_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayView extends View {
   public final OverlayController overlay;
   public final ViewGroup container;

   public OverlayView(OverlayController overlay, Context context, ViewGroup container) {
      super(context);
      this.overlay = overlay;
      this.container = container;
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      OverlayController controller = this.overlay;
      ArrayList entries = controller.entries;
      Drawable background = this.container.getBackground();
      // A background that is not a ColorDrawable reads as 0, the same rule the controller uses at
      // construction. So a non-color background that stays the same never counts as a change.
      int color = 0;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable) background).getColor();
      }

      if (controller.backgroundColor != color) {
         controller.backgroundColor = color;

         for (int i = entries.size() - 1; i >= 0; --i) {
            ArrayList listeners = ((OverlayEntry) entries.get(i)).listeners;
            int last = listeners.size() - 1;
            // Any registered listener ends in the exception built by k_2.d.
            if (last >= 0) {
               throw k_2.d(listeners, last);
            }
         }
      }

   }
}
