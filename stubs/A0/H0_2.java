// Stand-in for RecyclerView.ViewHolder (androidx.recyclerview).
package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class H0_2 extends RecyclerView.ViewHolder {
   public H0_2(View v) {
      super(v);
   }

   public int b() {
      return getBindingAdapterPosition();
   }
}
