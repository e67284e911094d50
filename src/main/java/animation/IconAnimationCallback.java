/*
 * One callback with no overridden methods is made per holder; a() always returns that same
 * instance, so unregistering matches the earlier registering.
 */
package animation;

import android.graphics.drawable.Animatable2;

// Holds the one animation callback a button's icon registers on start and unregisters on stop.
public final class IconAnimationCallback {
   private final Animatable2.AnimationCallback callback = new Animatable2.AnimationCallback() {
   };

   public final Animatable2.AnimationCallback a() {
      return this.callback;
   }
}
