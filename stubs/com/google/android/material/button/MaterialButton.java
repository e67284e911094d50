// Stand-in for MaterialButton (Material): the icon is the start drawable.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
   private Drawable icon;

   public MaterialButton(Context c) {
      super(c);
   }

   public MaterialButton(Context c, AttributeSet a) {
      super(c, a);
   }

   public Drawable getIcon() {
      return icon;
   }

   public void setIcon(Drawable d) {
      icon = d;
      // The icon is always put at the start at its intrinsic size, whereas MaterialButton also
      // applies icon gravity, size and tint.
      setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
   }
}
