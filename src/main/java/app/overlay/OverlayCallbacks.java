package app.overlay;

import A0.e_2;
import A0.k_2;

import P.V_2;
import P.d0_2;
import P.w0_2;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tracks inset animations for the controller's entries. It counts running animations per entry and
 * records which sides each animation changes.
 */
public final class OverlayCallbacks extends V_2 {
   public final OverlayController overlay;
   // Per animation: bit 1 left, 2 top, 4 right, 8 bottom side changes.
   public final HashMap itemFlags;

   public OverlayCallbacks(OverlayController overlay) {
      super(0);
      this.overlay = overlay;
      this.itemFlags = new HashMap<>();
   }

   @Override
   public final void d(d0_2 animation) {
      ArrayList entries = this.overlay.entries;
      // Only animations whose type mask overlaps 519 are counted. e, f and g use the same mask, so
      // starts and ends stay paired.
      if ((animation.a.d() & 519) != 0) {
         this.itemFlags.remove(animation);

         for (int i = entries.size() - 1; i >= 0; --i) {
            OverlayEntry entry = (OverlayEntry) entries.get(i);
            // Listeners are reached only when the count falls from above zero to exactly zero.
            int running = entry.runningAnimations;
            boolean wasRunning = running > 0;
            running--;
            entry.runningAnimations = running;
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
   public final void e(d0_2 animation) {
      ArrayList entries = this.overlay.entries;
      if ((animation.a.d() & 519) != 0) {
         for (int i = entries.size() - 1; i >= 0; --i) {
            // Every entry counts every tracked animation, so each count equals the number in
            // progress.
            ++((OverlayEntry) entries.get(i)).runningAnimations;
         }
      }

   }

   @Override
   public final w0_2 f(w0_2 insets, List list) {
      ArrayList entries = this.overlay.entries;
      // Sides that no animation changes stay at 1.0. When several animations change one side, the
      // lowest-index one wins, because the loop runs backwards.
      RectF fractions = new RectF(1.0F, 1.0F, 1.0F, 1.0F);

      for (int i = list.size() - 1; i >= 0; --i) {
         d0_2 animation = (d0_2) list.get(i);
         Integer flags = (Integer) this.itemFlags.get(animation);
         if (flags != null) {
            int sides = flags;
            float fraction = animation.a.a();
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

      G.c_2.b(insets.a.f(519), insets.a.f(64));

      for (int i = entries.size() - 1; i >= 0; --i) {
         ArrayList listeners = ((OverlayEntry) entries.get(i)).listeners;
         int last = listeners.size() - 1;
         if (last >= 0) {
            throw k_2.d(listeners, last);
         }
      }

      return insets;
   }

   @Override
   public final e_2 g(d0_2 animation, e_2 bounds) {
      if ((animation.a.d() & 519) != 0) {
         // For example, if only field d differs the result is 8. If a and d both differ it is 9.
         int sides = 0;
         G.c_2 startInsets = (G.c_2) bounds.e;
         G.c_2 endInsets = (G.c_2) bounds.d_3;
         if (startInsets.a != endInsets.a) {
            sides = 1;
         }

         if (startInsets.b != endInsets.b) {
            sides |= 2;
         }

         if (startInsets.c != endInsets.c) {
            sides |= 4;
         }

         if (startInsets.d != endInsets.d) {
            sides |= 8;
         }

         // Replaces any earlier flags for this animation. The entry is removed in d when the
         // animation ends.
         this.itemFlags.put(animation, sides);
      }

      return bounds;
   }
}
