/*
 * Immutable holder that pairs a drawable with a placeholder flag, an O0.f_2 source and a label
 * string.
 */
package app.state;

import android.graphics.drawable.Drawable;

public final class DrawableResult {
   public final Drawable drawable;
   public final boolean isPlaceholder;
   public final O0.f_2 source;
   public final String label;

   public DrawableResult(Drawable drawable, boolean isPlaceholder, O0.f_2 source, String label) {
      this.drawable = drawable;
      this.isPlaceholder = isPlaceholder;
      this.source = source;
      this.label = label;
   }
}
