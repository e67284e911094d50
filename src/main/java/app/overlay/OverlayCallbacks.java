/*
 * Tracks window insets animations for the entries held by an OverlayController. onPrepare raises
 * each entry's running-animation count, and onStart records which inset sides each animation
 * changes. onProgress turns those records into per-side alpha values, and onEnd drops the record
 * and lowers every count again. Only animations whose type mask overlaps 519 are counted or
 * recorded. Entry listeners are never called directly: wherever an entry has at least one, the
 * code throws what k_2.d returns for its last listener.
 */
package app.overlay;

import A0.k_2;

import android.graphics.RectF;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OverlayCallbacks extends WindowInsetsAnimationCompat.Callback {
   public final OverlayController overlay;
   // Per animation: bit 1 left, 2 top, 4 right, 8 bottom side changes.
   public final HashMap itemFlags;

   public OverlayCallbacks(OverlayController overlay) {
      // DISPATCH_MODE_STOP keeps these animation callbacks from being passed on to child views of
      // the view this callback is set on.
      super(DISPATCH_MODE_STOP);
      this.overlay = overlay;
      this.itemFlags = new HashMap<>();
   }

   @Override
   public final void onEnd(WindowInsetsAnimationCompat animation) {
      ArrayList entries = this.overlay.entries;
      // Only animations whose type mask overlaps 519 are counted. onPrepare, onProgress and onStart
      // use the same mask, so starts and ends stay paired.
      if ((animation.getTypeMask() & 519) != 0) {
         this.itemFlags.remove(animation);

         for (int i = entries.size() - 1; i >= 0; --i) {
            OverlayEntry entry = (OverlayEntry) entries.get(i);
            int running = entry.runningAnimations;
            boolean wasRunning = running > 0;
            running--;
            entry.runningAnimations = running;
            // Each entry's count is lowered, but the listener step runs only when the count goes
            // from positive to zero. With a count of 2, an end leaves 1 and does nothing; with a
            // count of 1, it reaches 0 and goes on.
            if (wasRunning && running == 0) {
               ArrayList listeners = entry.listeners;
               int last = listeners.size() - 1;
               if (last >= 0) {
                  throw k_2.d(listeners, last);
               }
            }
         }
      }

   }

   @Override
   public final void onPrepare(WindowInsetsAnimationCompat animation) {
      ArrayList entries = this.overlay.entries;
      if ((animation.getTypeMask() & 519) != 0) {
         for (int i = entries.size() - 1; i >= 0; --i) {
            // Each entry is counted once per animation, to be matched by the decrement in onEnd.
            ++((OverlayEntry) entries.get(i)).runningAnimations;
         }
      }

   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
      ArrayList entries = this.overlay.entries;
      // Each side starts at 1. The loop runs from the last animation to the first, so when several
      // animations change the same side, the earliest one in the list writes last and its alpha
      // wins. Animations without a record from onStart leave all sides as they are.
      RectF fractions = new RectF(1.0F, 1.0F, 1.0F, 1.0F);

      for (int i = list.size() - 1; i >= 0; --i) {
         WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) list.get(i);
         Integer flags = (Integer) this.itemFlags.get(animation);
         if (flags != null) {
            int sides = flags;
            float fraction = animation.getAlpha();
            if ((sides & 1) != 0) {
               fractions.left = fraction;
            }

            if ((sides & 2) != 0) {
               fractions.top = fraction;
            }

            if ((sides & 4) != 0) {
               fractions.right = fraction;
            }

            if ((sides & 8) != 0) {
               fractions.bottom = fraction;
            }
         }
      }

      for (int i = entries.size() - 1; i >= 0; --i) {
         ArrayList listeners = ((OverlayEntry) entries.get(i)).listeners;
         int last = listeners.size() - 1;
         if (last >= 0) {
            throw k_2.d(listeners, last);
         }
      }

      // The insets are handed back unchanged.
      return insets;
   }

   @Override
   public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
      if ((animation.getTypeMask() & 519) != 0) {
         // For example, if only bottom differs the result is 8. If left and bottom both differ it is 9.
         int sides = 0;
         Insets startInsets = bounds.getLowerBound();
         Insets endInsets = bounds.getUpperBound();
         if (startInsets.left != endInsets.left) {
            sides = 1;
         }

         if (startInsets.top != endInsets.top) {
            sides |= 2;
         }

         if (startInsets.right != endInsets.right) {
            sides |= 4;
         }

         if (startInsets.bottom != endInsets.bottom) {
            sides |= 8;
         }

         // Replaces any earlier flags for this animation. The entry is removed in onEnd when the
         // animation ends.
         this.itemFlags.put(animation, sides);
      }

      return bounds;
   }
}
