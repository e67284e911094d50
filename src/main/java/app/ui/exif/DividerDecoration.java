/*
 * A RecyclerView item decoration with two behaviours, picked by constructor. The context
 * constructor makes room with getItemOffsets and paints a theme divider into that room in onDraw,
 * under each visible child except the last. The no-argument constructor draws lines over a
 * CarouselLayoutManager in onDrawOver, one pass per keyline in its list.
 */
package app.ui.exif;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Kind 0 draws list dividers, kind 1 draws carousel debug lines.
public final class DividerDecoration extends RecyclerView.ItemDecoration {
   public final int kind;
   // Divider drawable for kind 0, line paint for kind 1.
   public final Object painter;
   // Scratch bounds for kind 0, keyline list for kind 1.
   public final Object data;

   public DividerDecoration(Context context) {
      this.kind = 0;
      this.data = new Rect();
      // Reads android.R.attr.listDivider from the context's theme. A theme without it fails with
      // IllegalArgumentException; otherwise the array is recycled after the drawable is taken.
      TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
      Drawable drawable = array.getDrawable(0);
      if (drawable == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      this.painter = drawable;
      array.recycle();
   }

   /**
    * Kind 1 starts with an empty, unmodifiable keyline list, so onDrawOver draws nothing until the list
    * holds items.
    */
   public DividerDecoration() {
      this.kind = 1;
      // The 5-pixel width is overwritten from a dimension resource on every onDrawOver call.
      this.painter = new Paint();
      this.data = Collections.unmodifiableList(new ArrayList<>());
      ((Paint) this.painter).setStrokeWidth(5.0F);
      ((Paint) this.painter).setColor(Color.MAGENTA);
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      switch (kind) {
         case 0:
            // Each item gets extra space only at its bottom, equal to the divider's intrinsic
            // height. For example, a 2 px divider gives offsets (0, 0, 0, 2).
            outRect.set(0, 0, 0, ((Drawable) this.painter).getIntrinsicHeight());
            return;
         default:
            super.getItemOffsets(outRect, view, parent, state);
            return;
      }
   }

   @Override
   public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      switch (kind) {
         case 0:
            if (parent.getLayoutManager() != null) {
               Rect bounds = (Rect) this.data;
               Drawable divider = (Drawable) this.painter;
               // save and restore bracket the clip below, so the canvas leaves onDraw in the state
               // it entered.
               c.save();
               int left;
               int right;
               // With padding clipping on, dividers are clipped to the padded area and run from
               // the left padding to the width minus the right padding. Otherwise they span the
               // full width.
               if (parent.getClipToPadding()) {
                  left = parent.getPaddingLeft();
                  right = parent.getWidth() - parent.getPaddingRight();
                  int bottom = parent.getHeight() - parent.getPaddingBottom();
                  c.clipRect(left, parent.getPaddingTop(), right, bottom);
               } else {
                  left = 0;
                  right = parent.getWidth();
               }

               int index = 0;

               // The last child gets no divider below it.
               for (int childCount = parent.getChildCount() - 1; index < childCount; ++index) {
                  View child = parent.getChildAt(index);
                  // Decorated bounds include the bottom offset from getItemOffsets, so the divider
                  // fills exactly that reserved strip.
                  parent.getDecoratedBoundsWithMargins(child, bounds);
                  int childBottom = bounds.bottom;
                  float translationY = child.getTranslationY();
                  if (!Float.isNaN(translationY)) {
                     // Adding the rounded translationY keeps dividers moving with animated items.
                     // For example, bounds.bottom 300, translationY 10.4 and height 2 give a
                     // divider from 308 to 310.
                     childBottom += Math.round(translationY);
                     divider.setBounds(left, childBottom - divider.getIntrinsicHeight(), right, childBottom);
                     divider.draw(c);
                  } else {
                     throw new IllegalArgumentException("Cannot round NaN value.");
                  }
               }

               c.restore();
            }
            return;
         default:
            return;
      }
   }

   @Override
   public void onDrawOver(Canvas c, RecyclerView parent) {
      switch (kind) {
         case 1: {
            Paint paint = (Paint) this.painter;
            paint.setStrokeWidth(parent.getResources().getDimension(2131099895));
            // The layout manager must be a CarouselLayoutManager, or the casts below throw.
            for (k1.c_2 keyline : (List<k1.c_2>) this.data) {
               // blendARGB with ratio 0 returns the first color, so every line is magenta.
               paint.setColor(ColorUtils.blendARGB(Color.MAGENTA, Color.BLUE, 0.0F));
               if (((CarouselLayoutManager) parent.getLayoutManager()).L0()) {
                  k1.b_2 helper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                  int top;
                  // When L0() is true, a vertical line is drawn at x 0. It starts at 0 when
                  // helper.b is 0, otherwise at the top padding of helper.c.
                  switch (helper.b) {
                     case 0:
                        top = 0;
                        break;
                     default:
                        top = helper.c.getPaddingTop();
                        break;
                  }
                  float startPx = top;
                  k1.b_2 endHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                  int endPx;
                  // The end is the full height for helper.b 0, otherwise the height minus the
                  // bottom padding. For example, height 800 with bottom padding 24 gives 776.
                  switch (endHelper.b) {
                     case 0:
                        endPx = endHelper.c.getHeight();
                        break;
                     default: {
                        RecyclerView.LayoutManager layoutManager = endHelper.c;
                        endPx = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                        break;
                     }
                  }
                  c.drawLine(0.0F, startPx, 0.0F, (float) endPx, paint);
               } else {
                  k1.b_2 helper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                  int left;
                  // Otherwise the line is horizontal at y 0. It starts at the left padding for
                  // helper.b 0, otherwise at 0.
                  switch (helper.b) {
                     case 0:
                        left = helper.c.getPaddingLeft();
                        break;
                     default:
                        left = 0;
                        break;
                  }
                  float startPx = left;
                  k1.b_2 endHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                  int endPx;
                  // The end is the width minus the right padding for helper.b 0, otherwise the
                  // full width. For example, width 1080 with right padding 32 gives 1048.
                  switch (endHelper.b) {
                     case 0: {
                        RecyclerView.LayoutManager layoutManager = endHelper.c;
                        endPx = layoutManager.getWidth() - layoutManager.getPaddingRight();
                        break;
                     }
                     default:
                        endPx = endHelper.c.getWidth();
                        break;
                  }
                  c.drawLine(startPx, 0.0F, (float) endPx, 0.0F, paint);
               }
            }
            return;
         }
         default:
            return;
      }
   }
}
