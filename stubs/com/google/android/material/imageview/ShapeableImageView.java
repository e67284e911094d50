// Stand-in for ShapeableImageView (Material).
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws no shape or stroke, unlike Material's view.
 */
public class ShapeableImageView extends ImageView {
   public ShapeableImageView(Context c) {
      super(c);
   }

   public ShapeableImageView(Context c, AttributeSet a) {
      super(c, a);
   }
}
