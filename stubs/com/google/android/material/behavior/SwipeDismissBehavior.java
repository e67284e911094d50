// Stand-in for SwipeDismissBehavior (Material): e is the swipe direction, b the dismiss listener.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
   public int e;
   public E1.e_2 b;

   public boolean w(View v) {
      return true;
   }
}
